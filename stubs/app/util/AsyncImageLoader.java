// Stands in for the QQ open SDK's image downloader (AsynLoadImg, named app.util.AsyncImageLoader by
// the app): loadTask downloads imageUrl into tempDirPath and reports 0 and the path, or 2.
package app.util;

import android.app.Activity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.net.URL;

public class AsyncImageLoader {
    public interface Callback {
        void onResult(int code, String path);
    }

    public static String tempDirPath;

    public final WeakReference<Activity> activityRef;
    public long startTime;
    public String imageUrl;
    public Callback callback;
    public final Runnable loadTask = this::load;

    public AsyncImageLoader(Activity activity) {
        activityRef = new WeakReference<>(activity);
    }

    private void load() {
        File dir = new File(tempDirPath);
        File out = new File(dir, Integer.toHexString(imageUrl.hashCode()) + ".jpg");
        dir.mkdirs();
        try (InputStream in = new URL(imageUrl).openStream(); OutputStream os = new FileOutputStream(out)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) os.write(buffer, 0, n);
            callback.onResult(0, out.getAbsolutePath());
        } catch (Exception e) {
            callback.onResult(2, null);
        }
    }
}
