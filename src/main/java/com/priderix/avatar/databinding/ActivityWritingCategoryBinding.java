/*
 * Base binding for the writing-category layout. It exposes a FrameLayout under two names, two
 * ImageViews, two RecyclerViews, a RelativeLayout and a TextView. The subclass passes the views
 * positionally, and the constructor stores them once in final fields.
 */
package com.priderix.avatar.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.priderix.avatar.core.ui.view.TitleLayout;

public abstract class ActivityWritingCategoryBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout frameLayout;
    public final FrameLayout bannerContainer;

    @NonNull
    public final ImageView imageView;


    @NonNull

    public final ImageView imageView2;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RecyclerView recyclerView2;

    @NonNull
    public final RelativeLayout relativeLayout;

    @NonNull
    public final TextView textView;

    public ActivityWritingCategoryBinding(Object _bindingComponent, View _root,
            int _localFieldCount, FrameLayout frameLayout, TextView textView,
            ImageView imageView, ImageView imageView2, RecyclerView recyclerView,
            RecyclerView recyclerView2, RelativeLayout relativeLayout,
            TitleLayout titleLayout, TextView textView2) {
        // The observable count goes to ViewDataBinding before the fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
        // Aliases the frameLayout argument. It is not a separate view.
        this.bannerContainer = frameLayout;
        this.imageView = imageView;
        this.imageView2 = imageView2;
        this.recyclerView = recyclerView;
        this.recyclerView2 = recyclerView2;
        this.relativeLayout = relativeLayout;
        // The textView field takes the last constructor argument, textView2, not the TextView
        // passed second.
        this.textView = textView2;
    }
}
