package imaging;

import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.ImageViewTarget;

/**
 * Glide target that hands each loaded bitmap to onBitmapReady, which shows it in the view.
 */
public class BitmapTarget extends ImageViewTarget<Bitmap> {
    public BitmapTarget(ImageView view) {
        super(view);
    }

    @Override
    protected void setResource(@Nullable Bitmap resource) {
        if (resource == null) {
            view.setImageBitmap(null);
        } else {
            onBitmapReady(resource);
        }
    }

    public void onBitmapReady(Bitmap bitmap) {
        view.setImageBitmap(bitmap);
    }
}
