/*
 * Keeps the text input layout above the soft keyboard by setting its bottom margin to the reported
 * keyboard height. When the reported height is zero, the keyboard is closed and the layout is
 * hidden.
 */
package app.avatar.callbacks;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.KeyboardUtils;
import com.priderix.avatar.view.fragment.AvatarEditFragment;

public final class SoftInputMarginListener implements KeyboardUtils.OnSoftInputChangedListener {
    public final AvatarEditFragment fragment ;

    @Override
    public void onSoftInputChanged(int height) {

        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) fragment.binding.layoutInput.getLayoutParams();
        params.bottomMargin = height;
        // The params are assigned back so the view is laid out again with the new margin.
        fragment.binding.layoutInput.setLayoutParams(params);

        // 软键盘收起时隐藏
        if (height == 0) {
            fragment.binding.layoutInput.setVisibility(View.GONE);
        }
    }

    public SoftInputMarginListener(AvatarEditFragment f, int unused) {
        this.fragment = f;
    }
}
