/*
 * Exposes the image, text and list views of the fragment_star_category_details layout as final
 * fields and provides static factories to inflate that layout or bind an existing view.
 * FragmentStarCategoryDetailsBindingImpl locates the views and passes them to the protected
 * constructor in a fixed order.
 */
package com.priderix.avatar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.priderix.avatar.R;

public abstract class FragmentStarCategoryDetailsBinding extends ViewDataBinding {

    @NonNull
    public final ImageView firstImageView;

    @NonNull
    public final ImageView secondImageView;

    @NonNull
    public final RoundedImageView roundedImageView;

    @NonNull
    public final TextView titleTextView;

    @NonNull
    public final TextView subtitleTextView;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Arguments are assigned by position, so the subclass must pass views in exactly this order;
     * swapping the two ImageView or the two TextView arguments would compile but wire the wrong
     * views.
     */
    protected FragmentStarCategoryDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView firstImageView, ImageView secondImageView, RoundedImageView roundedImageView, TextView titleTextView, TextView subtitleTextView, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstImageView = firstImageView;
        this.secondImageView = secondImageView;
        this.roundedImageView = roundedImageView;
        this.titleTextView = titleTextView;
        this.subtitleTextView = subtitleTextView;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static FragmentStarCategoryDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_star_category_details, root, attachToRoot);
    }

    /**
     * The parent is null, so the view comes back unattached and its root layout parameters are not
     * applied.
     */
    @NonNull
    public static FragmentStarCategoryDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_star_category_details, null, false);
    }

    public static FragmentStarCategoryDetailsBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
