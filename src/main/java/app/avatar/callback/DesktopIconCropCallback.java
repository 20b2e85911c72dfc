/*
 * Receives the bitmap from the image cut dialog and saves it as a PNG named after the current
 * millisecond, in a cut folder under the app's internal files. Only if the save succeeds does it
 * record the path on DesktopIconActivity, show the image, set the hint text to black and refresh
 * the confirm button.
 */
package app.avatar.callback;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PathUtils;
import com.bumptech.glide.Glide;
import com.priderix.avatar.core.ui.dialog.ImageCutDialog;
import com.priderix.avatar.view.activity.DesktopIconActivity;

import java.util.Objects;

public final class DesktopIconCropCallback implements ImageCutDialog.BitmapCallback, app.config.holder.ConfigHolder.Callback {
    public final DesktopIconActivity activity;

    @Override
    public void onBitmapReady(Bitmap bitmap) {
        DesktopIconActivity activity = this.activity;
        int i = DesktopIconActivity.defaultIndex;
        Objects.requireNonNull(activity);
        final String internalAppFilesPath = PathUtils.getInternalAppFilesPath();
        final String folder = internalAppFilesPath + "/cut/";
        FileUtils.createOrExistsDir(folder);
        final String path = folder + System.currentTimeMillis() + ".png";
        // On a failed save nothing changes, so iconPath keeps any earlier value and the confirm
        // button is left as it was. Two crops within the same millisecond write the same file
        // name.
        if (ImageUtils.save(bitmap, path, Bitmap.CompressFormat.PNG)) {
            activity.iconPath = path;
            Glide.with(activity.binding.iconImage)
        .load(activity.iconPath)
        .into(activity.binding.iconImage);
            activity.binding.hintText.setText(activity.getString(2131886120));
            activity.binding.hintText.setTextColor(Color.parseColor("#000000"));

            activity.updateConfirmButton();
        }
    }

    public DesktopIconCropCallback(DesktopIconActivity activity, int i) {
        this.activity = activity;
    }
}
