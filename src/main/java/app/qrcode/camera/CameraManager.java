/*
 * Holds the one scanner camera as a static instance made by init. Callers open the driver onto a
 * surface, start the preview, then call requestPreviewFrame for each frame they want, which
 * reaches their handler through PreviewCallback. stopPreview clears the handlers of both
 * callbacks, and closeDriver releases the camera and drops the cached framing rectangles.
 * getFramingRect depends on the screen size that openDriver records.
 */
package app.qrcode.camera;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.hardware.Camera;
import android.os.Handler;
import android.view.SurfaceHolder;

import java.io.IOException;

/**
 * The back camera shared by the scanner: opens it onto the preview surface, hands single preview
 * frames to the decoder, and gives the square framing rectangle in the middle of the screen.
 */
public final class CameraManager {
    /**
     * Stays null until init has run.
     */
    public static CameraManager cameraManager;

    public final Context context;
    public final CameraConfig cameraConfig;
    public final PreviewCallback previewCallback;
    public final AutoFocusCallback autoFocusCallback;
    public Camera camera;
    public boolean previewing;
    public Rect framingRect;
    public Rect framingRectInPreview;

    private CameraManager(Context context) {
        this.context = context;
        cameraConfig = new CameraConfig(context);
        previewCallback = new PreviewCallback(cameraConfig);
        autoFocusCallback = new AutoFocusCallback();
    }

    public static void init(Context context) {
        if (cameraManager == null) {
            // Keeping the application context means the static instance holds no activity.
            cameraManager = new CameraManager(context.getApplicationContext());
        }
    }

    public void openDriver(SurfaceHolder holder) throws IOException {
        // Calling this while a camera is already held does nothing.
        if (camera == null) {
            // Camera.open returns null when the device has no back camera, and that case becomes
            // an IOException.
            camera = Camera.open();
            if (camera == null) {
                throw new IOException("No camera");
            }
            camera.setPreviewDisplay(holder);
            cameraConfig.initFromCameraParameters(camera);
            cameraConfig.setDesiredCameraParameters(camera);
        }
    }

    public void closeDriver() {
        if (camera != null) {
            camera.release();
            camera = null;
            previewing = false;
            // Clearing the rectangles makes the next getFramingRect call rebuild them from a fresh
            // screen size.
            framingRect = null;
            framingRectInPreview = null;
        }
    }

    public void startPreview() {
        if (camera != null && !previewing) {
            camera.startPreview();
            previewing = true;
        }
    }

    public void stopPreview() {
        if (camera != null && previewing) {
            camera.stopPreview();
            // Clearing both handlers means a frame or focus result that arrives after the stop
            // reaches no one.
            previewCallback.previewHandler = null;
            autoFocusCallback.autoFocusHandler = null;
            previewing = false;
        }
    }

    /**
     * Asks for one preview frame; it arrives at handler as message what with the frame size.
     */
    public void requestPreviewFrame(Handler handler, int what) {
        // Outside a running preview the request is dropped, and the caller gets no message.
        if (camera != null && previewing) {
            // The handler and message code are set before the callback is registered, because the
            // callback reads them when the frame arrives.
            previewCallback.previewHandler = handler;
            previewCallback.previewMessage = what;
            camera.setOneShotPreviewCallback(previewCallback);
        }
    }

    /**
     * A square of 3/5 of the screen width, centred, in screen coordinates.
     */
    public Rect getFramingRect() {
        // Computed once and cached until closeDriver resets it.
        if (framingRect == null) {
            Point screen = cameraConfig.screenResolution;
            // The screen size is null before openDriver has read the camera parameters.
            if (screen == null) {
                return null;
            }
            // On a 1080 by 2340 screen, side is 648, left is 216 and top is 846, which gives
            // Rect(216, 846, 864, 1494).
            int side = screen.x * 3 / 5;
            int left = (screen.x - side) / 2;
            int top = (screen.y - side) / 2;
            framingRect = new Rect(left, top, left + side, top + side);
        }
        return framingRect;
    }
}
