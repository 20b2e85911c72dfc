package cache;

import android.graphics.Bitmap;

/**
 * The decoded pictures of the eight comment expressions, each kept once decoded so that every
 * later comment reuses it.
 */
public final class DecorateFrameFactory {
    public static Bitmap helloBitmap;
    public static Bitmap pleaseBitmap;
    public static Bitmap cryBitmap;
    public static Bitmap coolBitmap;
    public static Bitmap shockBitmap;
    public static Bitmap angryBitmap;
    public static Bitmap likeBitmap;
    public static Bitmap cuteBitmap;

    private DecorateFrameFactory() {
    }
}
