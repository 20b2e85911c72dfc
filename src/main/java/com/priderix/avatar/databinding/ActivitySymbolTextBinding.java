/*
 * Base binding for a layout whose code needs an ImageView, a RecyclerView and a RelativeLayout. A
 * subclass finds the views and passes them to the constructor, which stores them in final fields.
 */
package com.priderix.avatar.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivitySymbolTextBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RelativeLayout relativeLayout;

    public ActivitySymbolTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView imageView, RecyclerView recyclerView, RelativeLayout relativeLayout,
            TextView textView) {
        // The observable count goes to ViewDataBinding before any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.relativeLayout = relativeLayout;
    }
}
