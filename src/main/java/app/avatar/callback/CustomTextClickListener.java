/*
 * One listener class serves three buttons of CustomTextActivity, picked by the mode given at
 * construction: 0 closes the screen, 1 renders the SVG preview to a PNG and returns its path to
 * the caller, and any other value switches the activity into input mode.
 */
package app.avatar.callback;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.priderix.avatar.view.activity.CustomTextActivity;

public final class CustomTextClickListener implements View.OnClickListener {
    public final CustomTextActivity activity;
    public final int mode;

    public CustomTextClickListener(CustomTextActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                int defaultIndex = CustomTextActivity.defaultIndex;
                activity.finish();
                return;
            }
            case 1: {
                CustomTextActivity activity = this.activity;
                // The bitmap matches the preview's current size, so the view must already be laid
                // out; a zero width or height makes createBitmap throw.
                Bitmap captureBitmap = Bitmap.createBitmap(activity.binding.svgPreview.getWidth(), activity.binding.svgPreview.getHeight(), Bitmap.Config.ARGB_8888);
                activity.binding.svgPreview.draw(new Canvas(captureBitmap));

                // A timestamped name under the app's external data folder gives each saved icon
                // its own file.
                String outputFile = PathUtils.getExternalAppDataPath() + "/AppIcon/" + TimeUtils.getNowString() + ".png";
                ImageUtils.save(captureBitmap, outputFile, Bitmap.CompressFormat.PNG);

                Intent intent = new Intent();
                intent.putExtra("iconPath", outputFile);
                // Result code 1003 with the iconPath extra is the same pairing IconSaveCallback
                // returns, so the caller can handle both sources alike.
                activity.setResult(1003, intent);
                activity.finish();
                return;
            }
            default: {
                CustomTextActivity activity = this.activity;
                int defaultIndex =CustomTextActivity.defaultIndex;
                activity.switchInputMode(true);
                return;
            }
        }
    }
}
