// Stands in for Glide's BitmapResource statics (minified name q1.e_2); d is BitmapResource.obtain.
package q1;

import android.graphics.Bitmap;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;

public final class e_2 {
    private e_2() {
    }

    @Nullable
    public static BitmapResource d(@Nullable Bitmap bitmap, BitmapPool bitmapPool) {
        return BitmapResource.obtain(bitmap, bitmapPool);
    }
}
