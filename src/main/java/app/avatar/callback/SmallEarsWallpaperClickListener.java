/*
 * Shared click handler for the small-ears wallpaper screen; mode, fixed at construction, picks the
 * action. Mode 0 closes the screen. Mode 1 requests storage permission with an explanation and
 * passes the result to WallpaperPermissionCallback. Mode 2 shows the preview, and mode 3 opens
 * SelectWallpaperDialog. Mode 4 runs a gated save, and any other mode hides the preview if it is
 * visible.
 */
package app.avatar.callback;

import android.view.View;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SPUtils;
import com.priderix.avatar.core.ui.dialog.RewardVideoHintDialog;
import com.priderix.avatar.view.activity.SmallEarsWallpaperActivity;
import com.priderix.avatar.view.dialog.SelectWallpaperDialog;

import app.listener.PermissionExplainer;
import app.session.UserManager;
import app.util.CommonUtils;

import java.util.Objects;

public final class SmallEarsWallpaperClickListener implements View.OnClickListener {
    public final int mode;
    public final SmallEarsWallpaperActivity activity;

    public SmallEarsWallpaperClickListener(SmallEarsWallpaperActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                activity.finish();
                return;
            case 1:
                SmallEarsWallpaperActivity activity = this.activity;
                int defaultPosition = SmallEarsWallpaperActivity.DEFAULT_POSITION;
                Objects.requireNonNull(activity);
                PermissionUtils.permission("STORAGE")
                        .explain(PermissionExplainer.storageExplain)
                        .callback(new WallpaperPermissionCallback(activity))
                        .request();
                return;
            case 2:
                this.activity.viewModel.previewVisible.setValue(Boolean.TRUE);
                return;
            case 3:
                activity = this.activity;
                defaultPosition = SmallEarsWallpaperActivity.DEFAULT_POSITION;
                Objects.requireNonNull(activity);
                new SelectWallpaperDialog().show(activity.getSupportFragmentManager(), "SelectWallpaperDialog");
                return;
            case 4:
                activity = this.activity;
                defaultPosition = SmallEarsWallpaperActivity.DEFAULT_POSITION;
                Objects.requireNonNull(activity);
                // Save gate, in order. The first save ever goes through and clears the first-time
                // flag. Next comes a true flag under "small_ear_wallpaper" plus today's date, then
                // VIP. Otherwise the reward dialog opens with a WallpaperRewardCallback. Example:
                // a second save by a non-VIP user with today's key unset opens the dialog.
                if (SPUtils.getInstance().getBoolean("is_first_small_ear_wallpaper", true)) {
                    activity.reportSave();
                    SPUtils.getInstance().put("is_first_small_ear_wallpaper", false);
                } else if (SPUtils.getInstance().getBoolean("small_ear_wallpaper" + CommonUtils.getTodayDate(), false)) {
                    activity.reportSave();
                } else if (UserManager.isVip()) {
                    activity.reportSave();
                } else {
                    RewardVideoHintDialog dialog = new RewardVideoHintDialog();
                    dialog.show(activity.getSupportFragmentManager(), "RewardVideoHintDialog");
                    dialog.listener = new WallpaperRewardCallback(activity);
                }
                return;
            default:
                activity = this.activity;
                // previewVisible must already hold a value when this mode runs, because its
                // getValue() result is unboxed directly.
                if (activity.viewModel.previewVisible.getValue().booleanValue()) {
                    activity.viewModel.previewVisible.setValue(Boolean.FALSE);
                }
        }
    }
}
