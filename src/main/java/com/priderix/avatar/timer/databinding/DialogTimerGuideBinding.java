package com.priderix.avatar.timer.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binds the guide dialog: a root layout and the guide image.
 */
public final class DialogTimerGuideBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView guideImage;

    /**
     * Unlike the other bindings, view comes last and is taken but not stored. Only rootView and
     * guideImage remain reachable.
     */
    public DialogTimerGuideBinding(@NonNull ConstraintLayout rootView,
                                   @NonNull ImageView guideImage, @NonNull View view) {
        this.rootView = rootView;
        this.guideImage = guideImage;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
