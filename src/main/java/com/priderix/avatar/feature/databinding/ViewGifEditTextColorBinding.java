package com.priderix.avatar.feature.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ViewGifEditTextColorBinding implements ViewBinding {
    /**
     * All fields are final, so the held views cannot be replaced after construction.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final EditText editText;

    @NonNull
    public final ImageView firstImage;

    @NonNull
    public final ImageView secondImage;

    @NonNull
    public final RecyclerView firstRecycler;

    @NonNull
    public final RecyclerView secondRecycler;

    /**
     * Arguments of equal type must keep their order, first before second for both images and both
     * recyclers; swapped arguments still compile.
     */
    public ViewGifEditTextColorBinding(@NonNull ConstraintLayout rootView,
                                       @NonNull EditText editText,
                                       @NonNull ImageView firstImage, @NonNull ImageView secondImage,
                                       @NonNull RecyclerView firstRecycler, @NonNull RecyclerView secondRecycler,
                                       @NonNull TextView textView) {
        this.rootView = rootView;
        this.editText = editText;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.firstRecycler = firstRecycler;
        this.secondRecycler = secondRecycler;
    }

    /**
     * Returns the ConstraintLayout root stored by the constructor, never a new view.
     */
    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
