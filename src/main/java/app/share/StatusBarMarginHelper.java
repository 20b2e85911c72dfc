/*
 * Moves a view below the status bar by adding the bar height to its top margin.
 */
package app.share;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.BarUtils;

/**
 * 状态栏的边距辅助
 */
public class StatusBarMarginHelper {

    /**
     * 在顶部外边距上加上状态栏高度
     */
    public static void applyStatusBarTopMargin(@NonNull View view) {
        // The view must already have layout params, and they must be MarginLayoutParams, or this
        // line throws.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        int left = layoutParams.leftMargin;
        int top = layoutParams.topMargin;
        int right = layoutParams.rightMargin;
        int bottom = layoutParams.bottomMargin;
        top += BarUtils.getStatusBarHeight();
        // The height is added to the current margin, so applying the helper twice adds it twice.
        layoutParams.setMargins(left, top, right, bottom);
    }

}
