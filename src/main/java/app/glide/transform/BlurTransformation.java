/*
 * Makes a blurred, downscaled copy of a bitmap for the Glide pipeline. The inherited transform
 * resolves the size and passes the bitmap to transformBitmap, which draws it into a pooled bitmap
 * smaller by the factor sampling. It then blurs that copy with RSBlur. If RenderScript throws, it
 * runs a two-pass stack blur on the CPU: a horizontal pass into per-channel arrays, then a
 * vertical pass back into the pixels. radius and sampling drive the disk cache key, equals and
 * hashCode together, so Glide treats instances with the same pair as the same transformation.
 */
package app.glide.transform;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.renderscript.RSRuntimeException;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import jp.wasabeef.glide.transformations.internal.RSBlur;

import java.lang.reflect.Array;
import java.security.MessageDigest;

public class BlurTransformation extends BitmapTransformation {

    /**
     * Blur radius in pixels of the downscaled bitmap, used both by RSBlur and as the stack blur
     * radius; the no-argument constructor uses 25.
     */
    public final int radius;
    /**
     * Integer divisor for both dimensions; 0 throws ArithmeticException when the scaled size is
     * computed in transformBitmap.
     */
    public final int sampling;

    public BlurTransformation() {
        this(25, 1);
    }

    public BlurTransformation(int radius, int sampling) {
        this.radius = radius;
        this.sampling = sampling;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // The key holds radius and sampling, so each setting gets its own disk cache entry,
        // matching the fields equals compares.
        messageDigest.update(new StringBuilder("jp.wasabeef.glide.transformations.BlurTransformation.1").append(radius).append(sampling).toString().getBytes(Key.CHARSET));
    }

    @Override
    public Bitmap transformBitmap(@NonNull Context context, @NonNull BitmapPool bitmapPool, @NonNull Bitmap bitmap, int outWidth, int outHeight) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int scale = sampling;
        // Integer division drops the remainder: a 1000x750 source with sampling 4 gives 250x187,
        // so the output is a different bitmap and the base class wraps it in a new resource.
        Bitmap scaledBitmap = bitmapPool.get(width / scale, height / scale, Bitmap.Config.ARGB_8888);
        copyDensity(bitmap, scaledBitmap);
        Canvas canvas = new Canvas(scaledBitmap);
        int canvasScale = sampling;
        // Scaling by 1/sampling lets the full source drawn at 0,0 fill the smaller bitmap.
        // Paint.FILTER_BITMAP_FLAG smooths the downscale.
        canvas.scale(1.0F / canvasScale, 1.0F / canvasScale);
        Paint paint = new Paint();
        paint.setFlags(Paint.FILTER_BITMAP_FLAG);
        canvas.drawBitmap(bitmap, 0.0F, 0.0F, paint);
        try {
            // The return value is ignored; the method returns scaledBitmap itself.
            RSBlur.blur(context, scaledBitmap, radius);
        } catch (RSRuntimeException e) {
            // RenderScript failed: blur on the CPU with a stack blur instead
            int blurRadius = radius;
            if (blurRadius < 1) {
                scaledBitmap = null;
            } else {
                int w = scaledBitmap.getWidth();
                int h = scaledBitmap.getHeight();
                int pixelCount = w * h;
                int[] pixels = new int[pixelCount];
                scaledBitmap.getPixels(pixels, 0, w, 0, 0, w, h);
                int widthMax = w - 1;
                int heightMax = h - 1;
                // Window width of the stack blur, for example 51 when the radius is 25.
                int div = blurRadius + blurRadius + 1;
                int[] reds = new int[pixelCount];
                int[] greens = new int[pixelCount];
                int[] blues = new int[pixelCount];
                int[] vmin = new int[Math.max(w, h)];
                // The triangle weights radius+1-|i| over the window add up to (radius+1)^2, which
                // equals halfDiv squared: for radius 25, halfDiv is 26 and divSum is 676.
                int halfDiv = div + 1 >> 1;
                int divSum = halfDiv * halfDiv;
                int dvLength = divSum * 256;
                // dv[sum] is sum/divSum, a precomputed division from weighted sum to average; one
                // channel is at most 255, so the largest sum, 255*676, stays below the table
                // length 676*256.
                int[] dv = new int[dvLength];
                for (int index = 0; index < dvLength; index++) {
                    dv[index] = index / divSum;
                }
                int[] stackDimensions = new int[2];
                stackDimensions[1] = 3;
                stackDimensions[0] = div;
                // Ring buffer of div entries with 3 channels each, the same shape as new
                // int[div][3].
                int[][] stack = (int[][]) Array.newInstance(int.class, stackDimensions);
                int radiusPlusOne = blurRadius + 1;
                int yi = 0;
                int yw = 0;
                // horizontal pass
                for (int y = 0; y < h; y++) {
                    int rSum = 0;
                    int gSum = 0;
                    int bSum = 0;
                    int rOutSum = 0;
                    int gOutSum = 0;
                    int bOutSum = 0;
                    int rInSum = 0;
                    int gInSum = 0;
                    int bInSum = 0;
                    for (int i = -blurRadius; i <= blurRadius; i++) {
                        // Offsets outside the row repeat the edge pixel: with radius 25, offsets
                        // -25 to 0 all read column 0, and offsets past widthMax read the last
                        // column.
                        int pixel = pixels[Math.min(widthMax, Math.max(i, 0)) + yi];
                        int[] sir = stack[i + blurRadius];
                        sir[0] = (pixel & 0xff0000) >> 16;
                        sir[1] = (pixel & 0xff00) >> 8;
                        sir[2] = pixel & 0xff;
                        // Weight falls off linearly from radius+1 at the centre to 1 at the window
                        // edges.
                        int rbs = radiusPlusOne - Math.abs(i);
                        rSum = sir[0] * rbs + rSum;
                        gSum = sir[1] * rbs + gSum;
                        bSum = sir[2] * rbs + bSum;
                        // outSum collects the centre and left half, the entries that lose weight
                        // as the window moves; inSum collects the right half, the entries that
                        // gain weight.
                        if (i > 0) {
                            rInSum += sir[0];
                            gInSum += sir[1];
                            bInSum += sir[2];
                        } else {
                            rOutSum += sir[0];
                            gOutSum += sir[1];
                            bOutSum += sir[2];
                        }
                    }
                    // The stack pointer marks the centre entry; the oldest entry sits radius slots
                    // behind it, taken modulo div.
                    int stackPointer = blurRadius;
                    for (int x = 0; x < w; x++) {
                        reds[yi] = dv[rSum];
                        greens[yi] = dv[gSum];
                        blues[yi] = dv[bSum];
                        // Each step subtracts outSum, replaces the oldest entry with the pixel
                        // radius+1 to the right, adds inSum, then moves the new centre from the in
                        // side to the out side; reordering these steps gives wrong weights.
                        rSum -= rOutSum;
                        gSum -= gOutSum;
                        bSum -= bOutSum;
                        int[] sir = stack[(stackPointer - blurRadius + div) % div];
                        rOutSum -= sir[0];
                        gOutSum -= sir[1];
                        bOutSum -= sir[2];
                        if (y == 0) {
                            // The clamped incoming column depends only on x, so it is computed on
                            // the first row and reused by every later row.
                            vmin[x] = Math.min(x + blurRadius + 1, widthMax);
                        }
                        int pixel = pixels[yw + vmin[x]];
                        sir[0] = (pixel & 0xff0000) >> 16;
                        sir[1] = (pixel & 0xff00) >> 8;
                        sir[2] = pixel & 0xff;
                        rInSum += sir[0];
                        gInSum += sir[1];
                        bInSum += sir[2];
                        rSum += rInSum;
                        gSum += gInSum;
                        bSum += bInSum;
                        stackPointer = (stackPointer + 1) % div;
                        sir = stack[stackPointer % div];
                        rOutSum += sir[0];
                        gOutSum += sir[1];
                        bOutSum += sir[2];
                        rInSum -= sir[0];
                        gInSum -= sir[1];
                        bInSum -= sir[2];
                        yi++;
                    }
                    yw += w;
                }
                // vertical pass
                for (int x = 0; x < w; x++) {
                    int i = -blurRadius;
                    int bSum = 0;
                    int rOutSum = 0;
                    int gOutSum = 0;
                    int bOutSum = 0;
                    int rInSum = 0;
                    int gInSum = 0;
                    int bInSum = 0;
                    // yp starts radius rows above the top, and Math.max(0, yp) turns those rows
                    // into row 0.
                    int yp = i * w;
                    int gSum = 0;
                    int rSum = 0;
                    for (; i <= blurRadius; i++) {
                        int index = Math.max(0, yp) + x;
                        int[] sir = stack[i + blurRadius];
                        sir[0] = reds[index];
                        sir[1] = greens[index];
                        sir[2] = blues[index];
                        int rbs = radiusPlusOne - Math.abs(i);
                        rSum = reds[index] * rbs + rSum;
                        gSum = greens[index] * rbs + gSum;
                        bSum = blues[index] * rbs + bSum;
                        if (i > 0) {
                            rInSum += sir[0];
                            gInSum += sir[1];
                            bInSum += sir[2];
                        } else {
                            rOutSum += sir[0];
                            gOutSum += sir[1];
                            bOutSum += sir[2];
                        }
                        // yp stops advancing at heightMax, so window rows below the image repeat
                        // the last row.
                        if (i < heightMax) {
                            yp += w;
                        }
                    }
                    int position = x;
                    int stackPointer = blurRadius;
                    for (int y = 0; y < h; y++) {
                        // keep the alpha channel, replace the colour channels
                        pixels[position] = pixels[position] & ~0xffffff | dv[rSum] << 16 | dv[gSum] << 8 | dv[bSum];
                        rSum -= rOutSum;
                        gSum -= gOutSum;
                        bSum -= bOutSum;
                        int[] sir = stack[(stackPointer - blurRadius + div) % div];
                        rOutSum -= sir[0];
                        gOutSum -= sir[1];
                        bOutSum -= sir[2];
                        if (x == 0) {
                            // vmin now holds row offsets (row times w), computed on the first
                            // column; both passes share the array, which is why it has length
                            // max(w, h).
                            vmin[y] = Math.min(y + radiusPlusOne, heightMax) * w;
                        }
                        int source = vmin[y] + x;
                        sir[0] = reds[source];
                        sir[1] = greens[source];
                        sir[2] = blues[source];
                        rInSum += sir[0];
                        gInSum += sir[1];
                        bInSum += sir[2];
                        rSum += rInSum;
                        gSum += gInSum;
                        bSum += bInSum;
                        stackPointer = (stackPointer + 1) % div;
                        sir = stack[stackPointer];
                        rOutSum += sir[0];
                        gOutSum += sir[1];
                        bOutSum += sir[2];
                        rInSum -= sir[0];
                        gInSum -= sir[1];
                        bInSum -= sir[2];
                        position += w;
                    }
                }
                // Writes the blurred colours into the downscaled bitmap, which is then returned.
                scaledBitmap.setPixels(pixels, 0, w, 0, 0, w, h);
            }
        }
        return scaledBitmap;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof BlurTransformation) {
            BlurTransformation blurTransformation = (BlurTransformation) obj;
            // Equality uses the same two fields as the cache key and hashCode.
            if (blurTransformation.radius == radius && blurTransformation.sampling == sampling) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Built from the same fields as equals, so equal instances hash alike; the default 25 and
        // 1 give 25000 + 10 plus the constant.
        return sampling * 10 + (radius * 1000) + 737513610;
    }

    @Override
    public String toString() {
        return new StringBuilder("BlurTransformation(radius=").append(radius).append(", sampling=").append(sampling).append(")").toString();
    }
}
