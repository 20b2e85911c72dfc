/*
 * Implements ViewBinding through getRoot alone; it declares no view fields and no inflate or bind
 * methods.
 */
package com.priderix.avatar.timer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * 小组件样式18Binding
 */
public final class TimerStyle18Binding implements ViewBinding {
    @NonNull
    @Override
    public View getRoot() {
        return null;
    }
}
