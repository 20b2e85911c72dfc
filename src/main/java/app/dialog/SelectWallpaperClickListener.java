/*
 * Handles the wallpaper dialog buttons by action code. Code 0 closes the dialog. Code 1 downloads
 * the selected wallpaper through Glide into a WallpaperImageTarget, which goes on to the
 * permission request and the save. Any other code shows the loading indicator and reloads the list
 * after a short delay.
 */
package app.dialog;

import android.view.View;

import com.bumptech.glide.Glide;
import com.priderix.avatar.view.dialog.SelectWallpaperDialog;

import app.avatar2.AvatarImage;
import app.dispatch.DispatchRunnable;

public final class SelectWallpaperClickListener implements View.OnClickListener {
    public final int action;
    public final SelectWallpaperDialog dialog;

    public SelectWallpaperClickListener(SelectWallpaperDialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        switch (this.action) {
            case 0:
                this.dialog.dismiss();
                return;
            case 1:
                SelectWallpaperDialog selectWallpaperDialog = this.dialog;
                AvatarImage avatarImage = selectWallpaperDialog.listener;
                // With no wallpaper tapped yet the listener field is null and the button does
                // nothing.
                if (avatarImage != null) {
                    // Uses the loong image URL only when getIsLoong is non-null and true; null or
                    // false falls back to the plain URL.
                    String loongImageUrl = (avatarImage.getIsLoong() == null || !avatarImage.getIsLoong().booleanValue()) ? avatarImage.getUrl() : avatarImage.getLoongImageUrl();
                    Glide.with(selectWallpaperDialog).downloadOnly().load(loongImageUrl).into(new WallpaperImageTarget(selectWallpaperDialog));
                    return;
                }
                return;
            default:
                SelectWallpaperDialog selectWallpaperDialog2 = this.dialog;
                selectWallpaperDialog2.emptyView.showLoadingIndicator();
                // postDelayed runs the DispatchRunnable on the UI thread 300 ms after the
                // indicator is shown.
                selectWallpaperDialog2.binding.wallpaperList.postDelayed(new DispatchRunnable(selectWallpaperDialog2), 300);
                return;
        }
    }
}
