// Stands in for the QQ open SDK's scale-compress worker (named app.share.qq.ScaleRunnable by the
// app): scales the image to at most 10000 px a side into the app's Images/tmp folder.
package app.share.qq;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ScaleRunnable implements Runnable {
    public final String path;
    public final ScaleHandler handler;
    public final Activity activity;

    public ScaleRunnable(String path, ScaleHandler handler, Activity activity) {
        this.path = path;
        this.handler = handler;
        this.activity = activity;
    }

    @Override
    public void run() {
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        if (bitmap == null) {
            handler.obtainMessage(1, null).sendToTarget();
            return;
        }
        if (bitmap.getWidth() <= 10000 && bitmap.getHeight() <= 10000) {
            handler.obtainMessage(0, path).sendToTarget();
            return;
        }
        float scale = 10000f / Math.max(bitmap.getWidth(), bitmap.getHeight());
        Bitmap scaled = Bitmap.createScaledBitmap(bitmap, (int) (bitmap.getWidth() * scale),
                (int) (bitmap.getHeight() * scale), true);
        File dir = new File(activity.getExternalFilesDir("Images"), "tmp");
        File out = new File(dir, System.currentTimeMillis() + ".jpg");
        dir.mkdirs();
        try (FileOutputStream stream = new FileOutputStream(out)) {
            scaled.compress(Bitmap.CompressFormat.JPEG, 90, stream);
            handler.obtainMessage(0, out.getAbsolutePath()).sendToTarget();
        } catch (IOException e) {
            handler.obtainMessage(2, null).sendToTarget();
        }
    }
}
