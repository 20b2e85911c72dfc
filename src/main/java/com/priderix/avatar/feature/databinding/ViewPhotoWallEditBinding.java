package com.priderix.avatar.feature.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ViewPhotoWallEditBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final ImageView imageView;

    /**
     * Keeps the FrameLayout root and image as passed; no lookup or null check happens here.
     */
    public ViewPhotoWallEditBinding(@NonNull FrameLayout rootView,
                                    @NonNull ImageView imageView) {
        this.rootView = rootView;
        this.imageView = imageView;
    }

    /**
     * Returns the stored root.
     */
    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

}
