/*
 * Limits how fast the wallpaper list can be flung by replacing a large vertical fling with one at
 * the cap.
 */
package app.dialog;

import androidx.recyclerview.widget.RecyclerView;

import com.priderix.avatar.view.dialog.SelectWallpaperDialog;

public class WallpaperFlingLimiter extends RecyclerView.OnFlingListener {
    public final SelectWallpaperDialog dialog;

    public WallpaperFlingLimiter(SelectWallpaperDialog dialog) {
        this.dialog = dialog;
    }

    // Caps the vertical fling velocity at 6000 in either direction.
    @Override // androidx.recyclerview.widget.RecyclerView.OnFlingListener
    public boolean onFling(int velocityX, int velocityY) {
        // For example, a velocityY of 9000 re-flings at 6000 and returns true to consume the
        // original fling, 4000 returns false so the list flings normally, and -7000 re-flings at
        // -6000. Horizontal velocity always passes through unchanged.
        if (velocityY > 6000) {
            this.dialog.binding.wallpaperList.fling(velocityX, 6000);
            return true;
        } else if (velocityY >= -6000) {
            return false;
        } else {
            this.dialog.binding.wallpaperList.fling(velocityX, -6000);
            return true;
        }
    }
}
