/*
 * Handles the memo dialog's buttons, with the action index chosen at construction. Action 0 closes
 * the dialog. Action 1 requests storage permission and lets MemoSaveCallback save the current
 * memo. Any other action animates the layout into a share panel and loads the current memo into
 * it. Both save and share do nothing when the dialog has no memo layouts.
 */
package app.avatar.callbacks;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.transition.TransitionManager;

import app.dialog.listeners.DispatchListener;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.priderix.avatar.core.ui.view.ShareSelectView;
import com.priderix.avatar.view.custom.memo.BaseMemoLayout;
import com.priderix.avatar.view.fragment.MemoDialog;

import java.io.File;
import java.util.List;

public final class MemoDialogClickListener implements View.OnClickListener {
    public final int action;
    public final MemoDialog dialog;

    public MemoDialogClickListener(MemoDialog memoDialog, int action) {
        this.action = action;
        this.dialog = memoDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                dialog.dismiss();
                return;
            }
            case 1: {
                if (dialog.memoLayouts.size() != 0) {
                    PermissionUtils.permission("STORAGE")
                            .explain(DispatchListener.memoExplainCase)
                            .callback(new MemoSaveCallback(dialog))
                            .request();
                }
                return;
            }
            default: {
                if (dialog.memoLayouts.size() != 0) {
                    ConstraintLayout rootLayout = dialog.binding.rootLayout;
                    // The set starts as a copy of the root layout's current constraints, so only
                    // the visibility and scale changes below differ. applyTo then commits them
                    // together.
                    ConstraintSet set = new ConstraintSet();
                    set.clone(rootLayout);
                    set.setVisibility(2131298458, View.GONE);
                    set.setVisibility(2131298456, View.GONE);
                    set.setVisibility(2131298457, View.GONE);
                    set.setVisibility(2131298673, View.VISIBLE);
                    int screenHeight = ScreenUtils.getScreenHeight();
                    int measuredHeight = dialog.binding.memoContainer.getMeasuredHeight();
                    // measure(0, 0) uses UNSPECIFIED specs, which gives the share panel its
                    // natural height even while it is still hidden.
                    dialog.binding.shareSelectView.measure(0, 0);
                    // Shrink the memo when it and the share panel do not fit on screen together
                    if (dialog.binding.shareSelectView.getMeasuredHeight() + measuredHeight > screenHeight) {
                        set.setScaleX(2131296609, 0.8F);
                        set.setScaleY(2131296609, 0.8F);
                    }
                    // The transition must be started before applyTo, so the visibility and scale
                    // changes are animated rather than applied instantly.
                    TransitionManager.beginDelayedTransition(rootLayout);
                    set.applyTo(rootLayout);
                    dialog.memoLayouts.size();
                    if (dialog.memoLayouts.size() != 0) {
                        List<BaseMemoLayout> memoLayouts = dialog.memoLayouts;
                        // The modulo wraps the running index onto the list. For example, index 5
                        // with 3 layouts selects layout 2.
                        BaseMemoLayout layout = memoLayouts.get(dialog.currentIndex % memoLayouts.size());
                        File screenShotFile = layout.getScreenShotFile();
                        screenShotFile.getAbsolutePath();
                        dialog.binding.shareSelectView.setShareInfo(screenShotFile.getAbsolutePath(),
                                ShareSelectView.ShareType.MEMO);
                        dialog.binding.shareSelectView.refresh();
                        // The memo object is passed for reporting, together with the screenshot
                        // path set above.
                        dialog.binding.shareSelectView.setAvatarMemoReport(layout.getMemo());
                    }
                }
                return;
            }
        }
    }
}
