/*
 * Launches the app whose package name arrives in the "packageName" extra and then finishes at
 * once, so it only passes through. Any exception thrown by the launch is caught and ignored.
 */
package com.priderix.avatar.view.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.AppUtils;

public class ShortcutNavigationActivity extends AppCompatActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        String packName = getIntent().getStringExtra("packageName");
        try {
            AppUtils.launchApp(packName);
        } catch (Exception ignored) {

        }
        finish();
    }
}
