/*
 * Fits a loaded bitmap into the crop frame once the activity's view hierarchy has been laid out.
 * On the first global layout pass it unregisters itself and reads the frame rectangle from
 * activity.g. It stores that rectangle on both the activity and its crop view, activity.d. When
 * that view holds a bitmap, it builds a matrix that scales the image to cover the frame and
 * centers it, records that scale in field e, and sets a zoom cap in field d that is never below
 * it.
 */
package app.avatar.layout;

import android.view.ViewTreeObserver;

import com.tencent.connect.avatar.ImageActivity;
import com.tencent.connect.avatar.c_2;

public class ImageLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final ImageActivity activity;


    public ImageLayoutListener(ImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGlobalLayout() {
        // Unregistering first makes the fitting happen once; every later layout pass would
        // otherwise overwrite the matrix again.
        activity.q.getViewTreeObserver().removeGlobalOnLayoutListener(this);

        activity.n = activity.g.a();

        c_2 cropMonitorView = activity.d;
        cropMonitorView.n = activity.n;

        // 根据图片原来的宽高和需要展示的宽高来初始化图片初始化时应该放大的倍数，让图片至少能够铺满图片框
        if (cropMonitorView.f != null) {
            // Reading the current values first keeps the matrix entries that are not rewritten
            // below (skew and perspective) as they were.
            float[] values = new float[9];
            cropMonitorView.a.getValues(values);

            float widthScale = (float) cropMonitorView.n.width() / (float) cropMonitorView.f.getWidth();
            float heightScale = (float) cropMonitorView.n.height() / (float) cropMonitorView.f.getHeight();
            // The larger ratio makes the scaled image cover the frame in both directions. Example:
            // a 100x50 bitmap in a 200x200 frame gives ratios 2 and 4, so the scale is 4 and the
            // image becomes 400x200.
            float max = Math.max(widthScale, heightScale);
            // Half of the overflow is shifted off each side to center the image; in the example
            // the x offset is left - (400 - 200) / 2 = left - 100, and the y offset is top - 0.
            cropMonitorView.h = cropMonitorView.n.left - ((cropMonitorView.f.getWidth() * max) - (float) cropMonitorView.n.width()) / 2.0F;
            float width = cropMonitorView.n.top - ((cropMonitorView.f.getHeight() * max) - (float) cropMonitorView.n.height()) / 2.0F;
            // In an Android Matrix array, indices 0 and 4 are the x and y scale, and 2 and 5 are
            // the x and y translation.
            values[4] = max;
            values[0] = max;
            values[2] = cropMonitorView.h;
            values[5] = width;
            cropMonitorView.a.setValues(values);

            // 最大缩放倍数使图片的宽高都不超过2048像素
            cropMonitorView.d = Math.min(2048.0F / (float) cropMonitorView.f.getWidth(), 2048.0F / (float) cropMonitorView.f.getHeight());

            // 最大缩放倍数至少为初始缩放倍数
            cropMonitorView.e = max;
            // A large bitmap can give a cap below the cover scale, for example 0.5 against 1.2.
            // The cap is raised to the cover scale in that case, so the two limits never cross.
            if (cropMonitorView.d < max) {
                cropMonitorView.d = max;
            }
            cropMonitorView.setImageMatrix(cropMonitorView.a);
        }
    }
}
