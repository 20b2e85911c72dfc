package util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

/**
 * Decodes the app's own pictures.
 */
public final class BitmapUtils {
    private BitmapUtils() {
    }

    /**
     * Decodes a picture shipped in the assets (e.g. expression/1.png); null when it cannot be read.
     */
    public static Bitmap decodeResource(String assetPath, Context context) {
        try (InputStream in = context.getAssets().open(assetPath)) {
            return BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            return null;
        }
    }
}
