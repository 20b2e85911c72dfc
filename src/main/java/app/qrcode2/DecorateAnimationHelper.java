package app.qrcode2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import java.io.InputStream;

/**
 * Loads the pictures of a QR frame theme (code eye, dot icons) from the app's assets.
 */
public final class DecorateAnimationHelper {
    private DecorateAnimationHelper() {
    }

    /**
     * The bitmap at the asset path, or null when the path is empty or the asset can't be read.
     */
    public static Bitmap loadBitmap(Context context, String assetPath) {
        if (TextUtils.isEmpty(assetPath)) {
            return null;
        }
        try (InputStream input = context.getAssets().open(assetPath)) {
            return BitmapFactory.decodeStream(input);
        } catch (Exception e) {
            return null;
        }
    }
}
