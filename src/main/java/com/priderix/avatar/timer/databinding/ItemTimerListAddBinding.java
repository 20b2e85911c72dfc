/*
 * Implements ViewBinding through getRoot alone; it declares no view fields and no inflate or bind
 * methods.
 */
package com.priderix.avatar.timer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * 列表添加Binding
 */
public final class ItemTimerListAddBinding implements ViewBinding {
    @NonNull
    @Override
    public View getRoot() {
        return null;
    }
}
