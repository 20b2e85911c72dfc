/*
 * Dedicated thread that hosts DecodeHandler on its own looper, so decoding runs off the UI thread.
 * The constructor builds the decode hints. run creates the handler and then releases a latch.
 * getHandler waits on that latch, so callers block until the thread has started and its handler
 * exists.
 */
package app.qrcode.decode;

import android.os.Handler;
import android.os.Looper;


import com.google.zxing.BarcodeFormat;
import com.google.zxing.DecodeHintType;
import com.google.zxing.ResultPointCallback;
import com.priderix.avatar.qrcode.activity.CaptureFragment;

import java.util.Hashtable;
import java.util.Vector;
import java.util.concurrent.CountDownLatch;

/**
 * 负责扫描二维码任务的线程
 */
public final class DecodeThread extends Thread {

    public final CaptureFragment captureFragment;
    public final Hashtable<DecodeHintType, Object> hints;
    public Handler handler;
    public final CountDownLatch handlerInitLatch;

    public DecodeThread(CaptureFragment captureFragment, Vector<BarcodeFormat> decodeFormats,
                 String characterSet, ResultPointCallback resultPointCallback) {

        this.captureFragment = captureFragment;
        handlerInitLatch = new CountDownLatch(1);

        // The hints are the formats to try, an optional character set and a callback for result
        // points found while decoding.
        hints = new Hashtable<DecodeHintType, Object>(3);

        // A null or empty format list falls back to all 1D, QR and Data Matrix formats.
        if (decodeFormats == null || decodeFormats.isEmpty()) {
            decodeFormats = new Vector<BarcodeFormat>();
            decodeFormats.addAll(DecodeFormats.oneDFormats);
            decodeFormats.addAll(DecodeFormats.qrFormats);
            decodeFormats.addAll(DecodeFormats.dataMatrixFormats);
        }

        hints.put(DecodeHintType.POSSIBLE_FORMATS, decodeFormats);

        if (characterSet != null) {
            hints.put(DecodeHintType.CHARACTER_SET, characterSet);
        }
        hints.put(DecodeHintType.NEED_RESULT_POINT_CALLBACK, resultPointCallback);
    }

    public Handler getHandler() {
        try {
            handlerInitLatch.await();
        } catch (InterruptedException ie) {
        }
        return handler;
    }

    @Override
    public void run() {
        // The looper must be prepared before the handler is created so the handler binds to this
        // thread; the latch is released only after the handler field is set.
        Looper.prepare();
        handler = new DecodeHandler(captureFragment, hints);
        handlerInitLatch.countDown();
        Looper.loop();
    }

}
