/*
 * Wraps a constraint-layout root and two text views that the caller passes to the public
 * constructor. No layout is inflated and no ids are looked up here, so whoever constructs it must
 * supply views that belong together.
 */
package com.priderix.avatar.feature.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class LayoutCommendOperationPopwindowBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    public LayoutCommendOperationPopwindowBinding(@NonNull ConstraintLayout rootView,
                                                  @NonNull TextView firstText, @NonNull TextView secondText) {
        this.rootView = rootView;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    @NonNull
    @Override
    public View getRoot() {
        // Returns the root given to the constructor, typed as a plain View for the ViewBinding
        // interface.
        return rootView;
    }
}
