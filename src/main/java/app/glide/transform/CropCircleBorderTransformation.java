/*
 * Crops a bitmap to a circle of the requested size and strokes a coloured ring along its edge.
 * transformBitmap takes Glide's circle crop, copies the source density, and draws an anti-aliased
 * stroke inset by half the border width. The border width and colour feed the cache key, equals
 * and hashCode alike.
 */
package app.glide.transform;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import java.security.MessageDigest;

public class CropCircleBorderTransformation extends BitmapTransformation {
    /**
     * Stroke colour of the ring.
     */
    public final int borderColor;
    /**
     * Ring thickness in pixels; the no-argument constructor derives it from 4 times the system
     * display density.
     */
    public final int borderWidth;

    public CropCircleBorderTransformation() {
        float density = Resources.getSystem().getDisplayMetrics().density;
        // density is applied before truncating, so 2.75 gives 4 * 2.75 = 11 px.
        this.borderWidth = (int) (4 * density);
        this.borderColor = -16777216;
    }

    public CropCircleBorderTransformation(int borderWidth, @ColorInt int borderColor) {
        this.borderWidth = borderWidth;
        this.borderColor = borderColor;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Both border fields go into the key, so each width and colour combination is cached
        // separately.
        messageDigest.update(new StringBuilder("jp.wasabeef.glide.transformations.CropCircleWithBorderTransformation.1").append(this.borderWidth).append(this.borderColor).toString().getBytes(Key.CHARSET));
    }

    @Override
    public Bitmap transformBitmap(@NonNull Context context, @NonNull BitmapPool bitmapPool, @NonNull Bitmap bitmap, int outWidth, int outHeight) {
        // circleCrop gives a bitmap of exactly outWidth by outHeight, so the ring below is centred
        // on that size.
        Bitmap outBitmap = TransformationUtils.circleCrop(bitmapPool, bitmap, outWidth, outHeight);
        outBitmap.setDensity(bitmap.getDensity());
        Paint paint = new Paint();
        paint.setColor(this.borderColor);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth((float) this.borderWidth);
        paint.setAntiAlias(true);
        // A stroke is centred on its path, so the radius is shrunk by half the width: at 200x200
        // with an 11 px border the radius is 94.5 and the ring spans 89 to 100 px, inside the
        // edge.
        new Canvas(outBitmap).drawCircle(((float) outWidth) / 2.0f, ((float) outHeight) / 2.0f, (((float) Math.max(outWidth, outHeight)) / 2.0f) - (((float) this.borderWidth) / 2.0f), paint);
        return outBitmap;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof CropCircleBorderTransformation) {
            CropCircleBorderTransformation cropCircleWithBorderTransformation = (CropCircleBorderTransformation) obj;
            if (cropCircleWithBorderTransformation.borderWidth == this.borderWidth && cropCircleWithBorderTransformation.borderColor == this.borderColor) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Combines the same two fields that equals compares.
        return (this.borderWidth * 100) + 882652245 + this.borderColor + 10;
    }
}
