package com.priderix.avatar.feature.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ViewSecondaryCommendFooterBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final TextView textView;

    /**
     * Stores both views as given; final fields keep them fixed for the life of this binding.
     */
    public ViewSecondaryCommendFooterBinding(@NonNull FrameLayout rootView,
                                             @NonNull TextView textView) {
        this.rootView = rootView;
        this.textView = textView;
    }

    /**
     * Returns the stored FrameLayout root.
     */
    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

}
