package com.priderix.avatar.feature.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ViewSecondaryCommendBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Holds the root and the list exactly as passed; nulls are not rejected at runtime.
     */
    public ViewSecondaryCommendBinding(@NonNull FrameLayout rootView,
                                       @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    /**
     * Returns the root given at construction.
     */
    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

}
