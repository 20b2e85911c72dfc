package app.glide.transform;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;

import com.bumptech.glide.util.Util;

import com.bumptech.glide.load.Transformation;

import com.bumptech.glide.load.engine.Resource;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import com.bumptech.glide.load.resource.bitmap.BitmapResource;

public abstract class BitmapTransformation implements Transformation<Bitmap> {

    public abstract Bitmap transformBitmap(@NonNull Context context, @NonNull BitmapPool bitmapPool,
                                           @NonNull Bitmap bitmap, int outWidth, int outHeight);

    /**
     * Sizes rejected by Util.isValidDimensions cause an IllegalArgumentException that names both values.
     */
    @Override
    @NonNull
    public final Resource<Bitmap> transform(@NonNull Context context,
                               @NonNull Resource<Bitmap> resource, int outWidth, int outHeight) {
        if (!Util.isValidDimensions(outWidth, outHeight)) {
            throw new IllegalArgumentException("Cannot apply transformation on width: " + outWidth + " or height: " + outHeight + " less than or equal to zero and not Target.SIZE_ORIGINAL");
        }
        BitmapPool bitmapPool = Glide.get(context).getBitmapPool();
        Bitmap bitmap = resource.get();
        // Integer.MIN_VALUE stands for the original size of the bitmap
        if (outWidth == Integer.MIN_VALUE) {
            outWidth = bitmap.getWidth();
        }
        int width = outWidth;
        if (outHeight == Integer.MIN_VALUE) {
            outHeight = bitmap.getHeight();
        }
        // The subclass gets the application context and real pixel sizes, never Integer.MIN_VALUE.
        Bitmap transformBitmap = transformBitmap(context.getApplicationContext(), bitmapPool, bitmap,
                width, outHeight);
        // Only a bitmap that differs from the input goes through BitmapResource.obtain with the pool. If the
        // subclass returns the input itself, the incoming resource is returned as is.
        return !bitmap.equals(transformBitmap) ? BitmapResource.obtain(transformBitmap,
                bitmapPool) : resource;
    }

    /**
     * Copies only the density, from the first bitmap onto the second.
     */
    public void copyDensity(@NonNull Bitmap bitmap, @NonNull Bitmap bitmap2) {
        bitmap2.setDensity(bitmap.getDensity());
    }

}
