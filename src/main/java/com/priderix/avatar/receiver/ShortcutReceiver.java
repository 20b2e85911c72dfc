/*
 * Reacts to each broadcast delivered to it by showing a CreateDesktopShortcutSuccessDialog on the
 * activity held by the callback in ConfigHolder.INSTANCE. When that callback is null, the
 * broadcast is ignored and nothing is shown.
 */
package com.priderix.avatar.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.priderix.avatar.view.activity.DesktopIconActivity;
import com.priderix.avatar.view.dialog.CreateDesktopShortcutSuccessDialog;

import java.util.Objects;

import app.avatar.callback.DesktopIconCropCallback;
import app.config.holder.ConfigHolder;

/**
 * 桌面快捷方式广播接收器
 */
public class ShortcutReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        new StringBuilder().append("onReceive: 桌面快捷方式广播接收器: ").append(intent);
        ConfigHolder.Callback callback = ConfigHolder.INSTANCE.callback;
        if (callback != null) {
            // The held callback must be a DesktopIconCropCallback, or this cast throws
            // ClassCastException. Its activity supplies the fragment manager that hosts the
            // dialog.
            FragmentActivity activity = ((DesktopIconCropCallback) callback).activity;
            int defaultIndex = DesktopIconActivity.defaultIndex;
            // A null activity throws NullPointerException here, before any dialog is built.
            Objects.requireNonNull(activity);
            new CreateDesktopShortcutSuccessDialog()
                    .show(activity.getSupportFragmentManager(), "CreateDesktopShortcutSuccessDialog");
        }
    }
}
