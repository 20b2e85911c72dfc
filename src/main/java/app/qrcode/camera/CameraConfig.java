/*
 * Reads the camera's preview format and picks the preview size whose width and height are closest
 * to the screen's, then applies that size to the camera. initFromCameraParameters has to run
 * before setDesiredCameraParameters, because cameraResolution stays null until then.
 */
package app.qrcode.camera;

import android.content.Context;
import android.graphics.Point;
import android.hardware.Camera;
import android.util.DisplayMetrics;

import java.util.List;

/**
 * The screen size and the camera's chosen preview size and format. The preview is taken in
 * landscape, so the preview size closest to the screen's long by short side is chosen.
 */
public final class CameraConfig {
    public final Context context;
    public Point screenResolution;
    public Point cameraResolution;
    public int previewFormat;
    public String previewFormatString;

    public CameraConfig(Context context) {
        this.context = context;
    }

    public void initFromCameraParameters(Camera camera) {
        Camera.Parameters parameters = camera.getParameters();
        previewFormat = parameters.getPreviewFormat();
        previewFormatString = parameters.get("preview-format");
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        screenResolution = new Point(metrics.widthPixels, metrics.heightPixels);
        // For a portrait screen of 1080 by 2340 this gives longSide 2340 and shortSide 1080, so
        // the fallback size is 2340 by 1080 when the camera lists no sizes.
        int longSide = Math.max(metrics.widthPixels, metrics.heightPixels);
        int shortSide = Math.min(metrics.widthPixels, metrics.heightPixels);
        cameraResolution = new Point(longSide, shortSide);
        List<Camera.Size> sizes = parameters.getSupportedPreviewSizes();
        if (sizes != null) {
            // Starting at Long.MAX_VALUE lets the first listed size always win; after that, only a
            // strictly smaller distance replaces it, so the earliest of equal sizes is kept.
            long best = Long.MAX_VALUE;
            for (Camera.Size size : sizes) {
                // The distance is the sum of both side gaps. Against 2340 by 1080, a 1920 by 1080
                // size scores 420 and an exact 2340 by 1080 scores 0.
                long diff = Math.abs(size.width - longSide) + Math.abs(size.height - shortSide);
                if (diff < best) {
                    best = diff;
                    cameraResolution = new Point(size.width, size.height);
                }
            }
        }
    }

    public void setDesiredCameraParameters(Camera camera) {
        Camera.Parameters parameters = camera.getParameters();
        parameters.setPreviewSize(cameraResolution.x, cameraResolution.y);
        camera.setParameters(parameters);
        // The preview is shown in portrait.
        camera.setDisplayOrientation(90);
    }
}
