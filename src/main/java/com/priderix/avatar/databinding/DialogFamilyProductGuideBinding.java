/*
 * Holds a ConstraintLayout and three ImageView references from a dialog layout as public final
 * fields, assigned once in the constructor after the base ViewDataBinding is built. DEFAULT_VALUE
 * is a public constant set to 0 in a static block. The class has no mutable state; callers reach
 * the views through the fields.
 */
package com.priderix.avatar.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class DialogFamilyProductGuideBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    @NonNull
    public final ConstraintLayout constraintLayout;
    @NonNull
    public final ImageView firstImage;
    @NonNull
    public final ImageView secondImage;
    @NonNull
    public final ImageView thirdImage;

    static {
        DEFAULT_VALUE = 0;
    }

    public DialogFamilyProductGuideBinding(Object obj, View view, int i, ConstraintLayout constraintLayout, Guideline guideline, ImageView firstImage, ImageView secondImage, ImageView thirdImage) {
        super(obj, view, i);
        this.constraintLayout = constraintLayout;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
    }
}
