/*
 * A frame that pads its top by the system status bar height so its children sit below the status
 * bar. Each constructor calls setPadding with zero left, right and bottom, which replaces any
 * padding given in XML attributes.
 */
package com.priderix.avatar.core.ui.view;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.Utils;

public class TitleLayout extends FrameLayout {
    public TitleLayout(@NonNull Context context) {
        super(context);
        setPadding(0, getStatusBarHeight(), 0, 0);
    }

    public TitleLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setPadding(0, getStatusBarHeight(), 0, 0);
    }

    public TitleLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setPadding(0, getStatusBarHeight(), 0, 0);
    }

    private int getStatusBarHeight() {
        // 获得状态栏高度
        Resources resources = Utils.getApp().getResources();
        // Looks up the framework dimen by name through the application's resources, not this
        // view's context; if the name is not found, the id is 0 and getDimensionPixelSize throws
        // Resources.NotFoundException.
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        return resources.getDimensionPixelSize(resourceId);
    }
}
