package com.priderix.avatar.qrcode.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.util.Hashtable;

/**
 * Reads a QR code from an image file, and the callbacks through which the parser and the camera
 * scanner report what they found.
 */
public final class QRCodeImageParser {
    private QRCodeImageParser() {
    }

    public interface QRCodeParseCallback {
        void onParseSuccess(Bitmap bitmap, String result);

        void onParseFailed();
    }

    public interface AnalyzeCallback {
        void onAnalyzeSuccess(Bitmap bitmap, String result);

        void onAnalyzeFailed();
    }

    /**
     * Decodes the image at path (scaled down to at most about 800 px a side) and reports its text,
     * or a failure when the file can't be read or holds no code.
     */
    public static void parse(String path, QRCodeParseCallback callback) {
        Bitmap bitmap = null;
        if (!TextUtils.isEmpty(path)) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, options);
            int sampleSize = 1;
            while (options.outWidth / sampleSize > 800 || options.outHeight / sampleSize > 800) {
                sampleSize *= 2;
            }
            options.inJustDecodeBounds = false;
            options.inSampleSize = sampleSize;
            bitmap = BitmapFactory.decodeFile(path, options);
        }
        if (bitmap == null) {
            callback.onParseFailed();
            return;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        Hashtable<DecodeHintType, Object> hints = new Hashtable<>();
        hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        try {
            MultiFormatReader reader = new MultiFormatReader();
            Result result = reader.decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels))), hints);
            callback.onParseSuccess(bitmap, result.getText());
        } catch (Exception e) {
            callback.onParseFailed();
        }
    }
}
