/*
 * Exposes the seven views of the group image details layout as final fields, among them a
 * ViewPager2 and a LoadingView. Static inflate and bind methods return this type for that layout.
 * The subclass looks up each view by id and hands them all to the protected constructor in its
 * parameter order.
 */
package com.priderix.avatar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.priderix.avatar.R;
import com.priderix.avatar.core.ui.view.LoadingView;

public abstract class ActivityGroupImageDetailsBinding extends ViewDataBinding {

    @NonNull
    public final ImageView firstImageView;

    @NonNull
    public final ImageView secondImageView;

    @NonNull
    public final ViewPager2 viewPager;

    @NonNull
    public final Button firstButton;

    @NonNull
    public final Button secondButton;

    @NonNull
    public final TextView collectButton;

    @NonNull
    public final LoadingView loadingView;

    /**
     * Each field is set once here, so the fields keep the views found when the binding was built.
     * _localFieldCount is handed on to the base class.
     */
    protected ActivityGroupImageDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView firstImageView, ImageView secondImageView, ViewPager2 viewPager, Button firstButton, Button secondButton, TextView collectButton, LoadingView loadingView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstImageView = firstImageView;
        this.secondImageView = secondImageView;
        this.viewPager = viewPager;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.collectButton = collectButton;
        this.loadingView = loadingView;
    }

    @NonNull
    public static ActivityGroupImageDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The layout is added to root only when attachToRoot is true; otherwise root just supplies
        // layout params.
        return DataBindingUtil.inflate(inflater, R.layout.activity_group_image_details, root, attachToRoot);
    }

    @NonNull
    public static ActivityGroupImageDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the caller has to attach the returned root view.
        return DataBindingUtil.inflate(inflater, R.layout.activity_group_image_details, null, false);
    }

    public static ActivityGroupImageDetailsBinding bind(@NonNull View view) {
        // Returns the binding already stored on view if there is one; view has to be the root of
        // this layout.
        return DataBindingUtil.bind(view);
    }
}
