/*
 * Hosts CaptureFragment in a container built in code and serves as its AnalyzeCallback, turning
 * the scan outcome into this activity's result. Success and failure both return RESULT_OK, so
 * callers must tell them apart by result_type in the extras. The activity finishes as soon as
 * either outcome arrives.
 */
package com.priderix.avatar.qrcode.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.priderix.avatar.qrcode.R;

/**
 * Hosts the camera scanner and returns what it read: result_type 1 with the text in
 * result_string, or result_type 2 when nothing could be read.
 */
public class CaptureActivity extends AppCompatActivity implements QRCodeImageParser.AnalyzeCallback {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        // The fragment transaction below locates the container by this id, so the id must be set
        // before the replace.
        container.setId(R.id.container);
        setContentView(container);
        CaptureFragment fragment = new CaptureFragment();
        // Assigned before the commit, so the callback is in place before the camera opens; a
        // camera that fails to open reports straight to onAnalyzeFailed.
        fragment.analyzeCallback = this;
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
    }

    @Override
    public void onAnalyzeSuccess(Bitmap bitmap, String result) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putInt("result_type", 1);
        bundle.putString("result_string", result);
        intent.putExtras(bundle);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public void onAnalyzeFailed() {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putInt("result_type", 2);
        bundle.putString("result_string", "");
        intent.putExtras(bundle);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }
}
