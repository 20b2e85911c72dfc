/*
 * Rounds a bitmap's corners through Glide's TransformationUtils. It identifies itself to Glide's
 * caches by its class name and its radius, so results with different radii are cached apart.
 */
package transformation;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Glide bitmap transformation that rounds the corners of an image; the radius is in pixels.
 */
public class RoundedCornersTransform extends BitmapTransformation {
    private static final byte[] ID_BYTES = "transformation.RoundedCornersTransform".getBytes(StandardCharsets.UTF_8);

    private final int roundingRadius;

    public RoundedCornersTransform(int roundingRadius) {
        this.roundingRadius = roundingRadius;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // outWidth and outHeight are unused: the bitmap keeps its size and only its corners are
        // clipped.
        return TransformationUtils.roundedCorners(pool, toTransform, roundingRadius);
    }

    @Override
    public boolean equals(Object o) {
        // Equal radius means an equal transformation, which lets Glide's memory cache reuse an
        // earlier result.
        return o instanceof RoundedCornersTransform && ((RoundedCornersTransform) o).roundingRadius == roundingRadius;
    }

    @Override
    public int hashCode() {
        // Consistent with equals because only the radius varies: the name is 38 bytes, so radius 8
        // gives 38 * 31 + 8 = 1186.
        return ID_BYTES.length * 31 + roundingRadius;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
        // The radius goes in as four big-endian bytes, so each radius gives a distinct disk cache
        // key.
        messageDigest.update(ByteBuffer.allocate(4).putInt(roundingRadius).array());
    }
}
