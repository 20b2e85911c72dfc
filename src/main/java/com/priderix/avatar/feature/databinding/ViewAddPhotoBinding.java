/*
 * getRoot returns the public, non-final rootView field, which nothing here assigns, so callers
 * must set it before use.
 */
package com.priderix.avatar.feature.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ViewAddPhotoBinding implements ViewBinding {
    @NonNull
    public ConstraintLayout rootView;

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
