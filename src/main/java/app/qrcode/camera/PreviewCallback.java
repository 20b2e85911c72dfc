/*
 * Forwards one preview frame per request. CameraManager.requestPreviewFrame sets the handler, and
 * the message carries the chosen preview width as arg1, the height as arg2 and the frame bytes as
 * obj.
 */
package app.qrcode.camera;

import android.graphics.Point;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Message;

/**
 * Hands one preview frame (data, width, height) to the decode handler, then forgets the handler.
 */
public final class PreviewCallback implements Camera.PreviewCallback {
    public final CameraConfig cameraConfig;
    public Handler previewHandler;
    public int previewMessage;

    public PreviewCallback(CameraConfig cameraConfig) {
        this.cameraConfig = cameraConfig;
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        // The size comes from the configured preview size, not from the frame data.
        Point resolution = cameraConfig.cameraResolution;
        if (previewHandler != null) {
            Message message = previewHandler.obtainMessage(previewMessage, resolution.x, resolution.y, data);
            message.sendToTarget();
            // Clearing the handler keeps later frames from producing more messages until the next
            // request.
            previewHandler = null;
        }
    }
}
