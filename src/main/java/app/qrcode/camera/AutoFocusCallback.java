package app.qrcode.camera;

import android.hardware.Camera;
import android.os.Handler;
import android.os.Message;

/**
 * After each focus pass, asks the capture handler for the next one in 1.5 s.
 */
public final class AutoFocusCallback implements Camera.AutoFocusCallback {
    public static final long AUTO_FOCUS_INTERVAL_MS = 1500L;

    public Handler autoFocusHandler;
    public int autoFocusMessage;

    @Override
    public void onAutoFocus(boolean success, Camera camera) {
        if (autoFocusHandler != null) {
            Message message = autoFocusHandler.obtainMessage(autoFocusMessage, success);
            autoFocusHandler.sendMessageDelayed(message, AUTO_FOCUS_INTERVAL_MS);
            autoFocusHandler = null;
        }
    }
}
