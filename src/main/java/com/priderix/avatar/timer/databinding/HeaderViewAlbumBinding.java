/*
 * Implements ViewBinding through getRoot alone; it declares no view fields or inflate methods.
 */
package com.priderix.avatar.timer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * 相册头部
 */
public final class HeaderViewAlbumBinding implements ViewBinding {
    @NonNull
    @Override
    public View getRoot() {
        return null;
    }
}
