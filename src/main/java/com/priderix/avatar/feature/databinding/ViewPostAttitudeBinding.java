/*
 * getRoot returns the public, non-final rootView field, which nothing here assigns, so callers
 * must set it before use.
 */
package com.priderix.avatar.feature.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ViewPostAttitudeBinding implements ViewBinding {
    @NonNull
    public LinearLayout rootView;

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

}
