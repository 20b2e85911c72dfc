/*
 * Drives the camera scan loop on the UI thread as a small state machine, moving between PREVIEW
 * (waiting for a frame to decode) and SUCCESS (a result has arrived). Construction starts the
 * decode thread, starts the camera preview if it is not running and requests the first scan. Each
 * decode_failed message asks for another preview frame for the decode thread, and auto_focus
 * messages re-arm autofocus while in PREVIEW. A decode_succeeded message resets the inactivity
 * timer, may beep and reports the text to the fragment's callback. Scanning then pauses until
 * restart_preview arrives.
 */
package app.qrcode.decode;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.hardware.Camera;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import app.qrcode.camera.AutoFocusCallback;
import app.qrcode.camera.CameraManager;
import app.qrcode.scan.ViewfinderResultCallback;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.priderix.avatar.qrcode.R;
import com.priderix.avatar.qrcode.activity.CaptureFragment;
import com.priderix.avatar.qrcode.activity.QRCodeImageParser;
import com.priderix.avatar.qrcode.view.ViewfinderView;

import java.util.Vector;

/**
 * This class handles all the messaging which comprises the state machine for capture.
 */
public final class CaptureHandler extends Handler {

    public final CaptureFragment captureFragment;
    public final DecodeThread decodeThread;
    /**
     * requestNextScan acts only when this is SUCCESS, so repeated restart requests during a scan
     * do not queue extra frame requests.
     */
    public DecodeState state;

    public enum DecodeState {
        PREVIEW,
        SUCCESS,
        DONE
    }

    public CaptureHandler(CaptureFragment captureFragment, Vector<BarcodeFormat> decodeFormats,
                   String characterSet, ViewfinderView viewfinderView) {
        this.captureFragment = captureFragment;
        decodeThread = new DecodeThread(captureFragment, decodeFormats, characterSet,
                new ViewfinderResultCallback(viewfinderView));
        decodeThread.start();
        // Set to SUCCESS rather than PREVIEW so that the requestNextScan call below passes its
        // check and issues the first frame request.
        state = DecodeState.SUCCESS;
        // Start ourselves capturing previews and decoding.
        CameraManager cameraManager = CameraManager.cameraManager;
        Camera camera = cameraManager.camera;
        // The previewing flag keeps startPreview from being called on a preview that is already
        // running.
        if (camera != null && !cameraManager.previewing) {
            camera.startPreview();
            cameraManager.previewing = true;
        }
        requestNextScan();
    }

    @Override
    public void handleMessage(Message message) {
        int what = message.what;
        int autoFocus = R.id.auto_focus;
        // Autofocus is re-armed with this handler and the auto_focus id only while in PREVIEW;
        // after a success it is skipped.
        if (what == autoFocus) {
            if (state == DecodeState.PREVIEW) {
                CameraManager cameraManager = CameraManager.cameraManager;
                Camera camera = cameraManager.camera;
                if (camera != null && cameraManager.previewing) {
                    AutoFocusCallback autoFocusCallback = cameraManager.autoFocusCallback;
                    autoFocusCallback.autoFocusHandler = this;
                    autoFocusCallback.autoFocusMessage = autoFocus;
                    camera.autoFocus(autoFocusCallback);
                }
            }
        } else if (what == R.id.restart_preview) {
            requestNextScan();
        } else if (what == R.id.decode_succeeded) {
            // 扫描成功，回调扫码结果
            state = DecodeState.SUCCESS;
            // State is now SUCCESS, so no further frames are requested until a restart_preview
            // message calls requestNextScan.
            Bundle bundle = message.getData();
            // The cropped grey bitmap arrives from DecodeHandler under "barcode_bitmap"; it is
            // null if no bundle was attached.
            Bitmap barcode = bundle == null ? null : (Bitmap) bundle.getParcelable("barcode_bitmap");
            Result obj = (Result) message.obj;
            // A successful scan counts as activity and restarts the five-minute inactivity
            // countdown.
            captureFragment.inactivityTimer.rescheduleInactivity();
            if (captureFragment.playBeep) {
                MediaPlayer mediaPlayer = captureFragment.mediaPlayer;
                if (mediaPlayer != null) {
                    mediaPlayer.start();
                }
            }
            // A missing result or empty text is reported as a failure, not a success.
            if (obj != null && !TextUtils.isEmpty(obj.getText())) {
                QRCodeImageParser.AnalyzeCallback analyzeCallback = captureFragment.analyzeCallback;
                if (analyzeCallback != null) {
                    analyzeCallback.onAnalyzeSuccess(barcode, obj.getText());
                }
            } else {
                QRCodeImageParser.AnalyzeCallback analyzeCallback = captureFragment.analyzeCallback;
                if (analyzeCallback != null) {
                    analyzeCallback.onAnalyzeFailed();
                }
            }
        } else if (what == R.id.decode_failed) {
            // 预览模式
            state = DecodeState.PREVIEW;
            // A failed frame keeps state at PREVIEW and requests the next frame straight away,
            // which is what keeps the scan loop going.
            CameraManager.cameraManager.requestPreviewFrame(decodeThread.getHandler(), R.id.decode);
        } else if (what == R.id.return_scan_result) {
            // Returns the Intent carried in obj as the activity's OK result and closes the
            // activity.
            captureFragment.getActivity().setResult(Activity.RESULT_OK, (Intent) message.obj);
            captureFragment.getActivity().finish();
        } else if (what == R.id.launch_product_query) {
            String url = (String) message.obj;
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            // Lets the launched viewer be cleared from the task when the task is reset.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
            captureFragment.getActivity().startActivity(intent);
        }
    }

    /**
     * Works only from SUCCESS. It switches to PREVIEW, requests one preview frame for the decode
     * thread, restarts autofocus if the preview is running and redraws the viewfinder. In any
     * other state it does nothing.
     */
    public final void requestNextScan() {
        if (state == DecodeState.SUCCESS) {
            state = DecodeState.PREVIEW;
            // getHandler blocks until the decode thread has created its handler.
            CameraManager.cameraManager.requestPreviewFrame(decodeThread.getHandler(), R.id.decode);
            CameraManager cameraManager = CameraManager.cameraManager;
            int autoFocus = R.id.auto_focus;
            Camera camera = cameraManager.camera;
            if (camera != null && cameraManager.previewing) {
                AutoFocusCallback autoFocusCallback = cameraManager.autoFocusCallback;
                autoFocusCallback.autoFocusHandler = this;
                autoFocusCallback.autoFocusMessage = autoFocus;
                camera.autoFocus(autoFocusCallback);
            }
            captureFragment.viewfinderView.invalidate();
        }
    }

}
