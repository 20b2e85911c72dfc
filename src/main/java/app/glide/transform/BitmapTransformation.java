package app.glide.transform;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;

import d2.f_2;

import h1.g_2;

import j1.j_2;

import k1.d_2;

import q1.e_2;

public abstract class BitmapTransformation implements g_2<Bitmap> {

    public abstract Bitmap transformBitmap(@NonNull Context context, @NonNull d_2 bitmapPool,
                                           @NonNull Bitmap bitmap, int outWidth, int outHeight);

    /**
     * Sizes rejected by f_2.k cause an IllegalArgumentException that names both values.
     */
    @Override
    @NonNull
    public final j_2<Bitmap> b(@NonNull Context context,
                               @NonNull j_2<Bitmap> resource, int outWidth, int outHeight) {
        if (!f_2.k(outWidth, outHeight)) {
            throw new IllegalArgumentException("Cannot apply transformation on width: " + outWidth + " or height: " + outHeight + " less than or equal to zero and not Target.SIZE_ORIGINAL");
        }
        d_2 bitmapPool = Glide.b(context).a;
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
        // Only a bitmap that differs from the input goes through e_2.d with the pool. If the
        // subclass returns the input itself, the incoming resource is returned as is.
        return !bitmap.equals(transformBitmap) ? e_2.d(transformBitmap,
                bitmapPool) : resource;
    }

    /**
     * Copies only the density, from the first bitmap onto the second.
     */
    public void copyDensity(@NonNull Bitmap bitmap, @NonNull Bitmap bitmap2) {
        bitmap2.setDensity(bitmap.getDensity());
    }

}
