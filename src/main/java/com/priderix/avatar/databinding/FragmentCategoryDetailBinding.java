/*
 * Declares typed fields for the category detail layout. Static helpers inflate
 * fragment_category_detail or bind an existing root via DataBindingUtil. The concrete subclass
 * passes eight views in parameter order, and the constructor stores each one. The second list is
 * stored twice, as secondRecyclerView and labelRecyclerView.
 */
package com.priderix.avatar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.priderix.avatar.R;

public abstract class FragmentCategoryDetailBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout topLayout;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final RecyclerView firstRecyclerView;

    @NonNull
    public final RecyclerView secondRecyclerView;
    public final RecyclerView labelRecyclerView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ImageView sharedImage;

    /**
     * Parameter order must match the slot order used by the subclass. The three RecyclerView
     * parameters share a type, so a mix-up would not be caught by a cast.
     */
    protected FragmentCategoryDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout topLayout, Toolbar toolbar, TextView titleText, LinearLayout contentLayout, RecyclerView firstRecyclerView, RecyclerView secondRecyclerView, RecyclerView recyclerView, ImageView sharedImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topLayout = topLayout;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.contentLayout = contentLayout;
        this.firstRecyclerView = firstRecyclerView;
        this.secondRecyclerView = secondRecyclerView;
        this.labelRecyclerView = secondRecyclerView;
        this.recyclerView = recyclerView;
        this.sharedImage = sharedImage;
    }

    @NonNull
    public static FragmentCategoryDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_category_detail, root, attachToRoot);
    }

    @NonNull
    public static FragmentCategoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the result is detached and its root layout params are not
        // set from a container.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_category_detail, null, false);
    }

    public static FragmentCategoryDetailBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
