/*
 * Screen with no state of its own: it shows a fixed layout and attaches
 * WaterMarkDownloadClickListener to two views, with indices 0 and 1 selecting each view's action.
 */
package com.priderix.avatar.view.activity;

import android.os.Bundle;
import android.view.View;

import app.avatar.callback.WaterMarkDownloadClickListener;

import com.priderix.avatar.core.base.BaseActivity;

public class WaterMarkDownloadActivity extends BaseActivity {
    public static final int DEFAULT_POSITION = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131492919);

        View v1 = findViewById(2131296932);
        v1.setOnClickListener(new WaterMarkDownloadClickListener(this, 0));
        View v2 = findViewById(2131296504);
        v2.setOnClickListener(new WaterMarkDownloadClickListener(this, 1));
    }
}
