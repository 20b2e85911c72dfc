/*
 * Runs the live camera scan: a full-screen SurfaceView for the preview with the ViewfinderView
 * laid over it. The camera opens only once the fragment is resumed and the preview surface exists.
 * onResume opens it at once if the surface is already there; otherwise it registers for
 * surfaceCreated, which opens it then. A successful open creates a CaptureHandler from this
 * fragment, decodeFormats, characterSet and the viewfinder. onPause sends the quit message to the
 * handler's decode thread and closes the camera driver, and onDestroy shuts down the inactivity
 * timer. If the camera cannot open, analyzeCallback hears onAnalyzeFailed.
 */
package com.priderix.avatar.qrcode.activity;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.zxing.BarcodeFormat;
import com.priderix.avatar.qrcode.R;
import com.priderix.avatar.qrcode.view.ViewfinderView;

import java.util.Vector;

import app.qrcode.camera.CameraManager;
import app.qrcode.decode.CaptureHandler;
import app.qrcode.decode.InactivityTimer;

/**
 * The camera scanner: the preview with the viewfinder over it. The capture handler drives the
 * decode loop; a found code or a failure goes to analyzeCallback.
 */
public class CaptureFragment extends Fragment implements SurfaceHolder.Callback {
    /**
     * Non-null from a successful camera open until onPause, which clears it so the next open
     * builds a fresh handler.
     */
    public CaptureHandler handler;
    public ViewfinderView viewfinderView;
    public InactivityTimer inactivityTimer;
    public MediaPlayer mediaPlayer;
    /**
     * True only when the ringer is in normal mode; recomputed on every onResume.
     */
    public boolean playBeep;
    public QRCodeImageParser.AnalyzeCallback analyzeCallback;
    /**
     * decodeFormats and characterSet are passed unchanged to CaptureHandler when the camera opens,
     * so set them before that happens.
     */
    public Vector<BarcodeFormat> decodeFormats;
    public String characterSet;
    /**
     * Tells onResume whether it can open the camera now or has to wait for surfaceCreated.
     */
    private boolean hasSurface;
    private SurfaceView surfaceView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before onPause and initCamera reach CameraManager.cameraManager.
        CameraManager.init(requireContext());
        inactivityTimer = new InactivityTimer(requireActivity());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(inflater.getContext());
        surfaceView = new SurfaceView(inflater.getContext());
        surfaceView.setId(R.id.preview_view);
        viewfinderView = new ViewfinderView(inflater.getContext());
        viewfinderView.setId(R.id.viewfinder_view);
        root.addView(surfaceView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        root.addView(viewfinderView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        SurfaceHolder holder = surfaceView.getHolder();
        if (hasSurface) {
            initCamera(holder);
        } else {
            holder.addCallback(this);
        }
        AudioManager audioManager = (AudioManager) requireContext().getSystemService(Context.AUDIO_SERVICE);
        playBeep = audioManager != null && audioManager.getRingerMode() == AudioManager.RINGER_MODE_NORMAL;
    }

    @Override
    public void onPause() {
        super.onPause();
        if (handler != null) {
            // The quit message goes to the decode thread's own handler; clearing the field drops
            // this fragment's reference to the old handler.
            Message.obtain(handler.decodeThread.getHandler(), R.id.quit).sendToTarget();
            handler = null;
        }
        // The camera is released on every pause and reopened through onResume.
        CameraManager.cameraManager.closeDriver();
    }

    @Override
    public void onDestroy() {
        inactivityTimer.inactivityTimer.shutdownNow();
        super.onDestroy();
    }

    private void initCamera(SurfaceHolder holder) {
        try {
            CameraManager.cameraManager.openDriver(holder);
        } catch (Exception e) {
            // On failure no handler is made, and the host hears onAnalyzeFailed; CaptureActivity
            // then finishes with result_type 2.
            if (analyzeCallback != null) {
                analyzeCallback.onAnalyzeFailed();
            }
            return;
        }
        // The guard keeps one handler per open.
        if (handler == null) {
            handler = new CaptureHandler(this, decodeFormats, characterSet, viewfinderView);
        }
    }

    @Override
    public void surfaceCreated(@NonNull SurfaceHolder holder) {
        // The flag stops a repeated surfaceCreated from opening the camera a second time.
        if (!hasSurface) {
            hasSurface = true;
            initCamera(holder);
        }
    }

    @Override
    public void surfaceChanged(@NonNull SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(@NonNull SurfaceHolder holder) {
        // Cleared so the next onResume waits for a new surface instead of opening the camera on
        // one that is gone.
        hasSurface = false;
    }
}
