/*
 * Gives typed, final access to the views of activity_select_app, each set once from the
 * constructor arguments in the order a subclass passes them. Instances are created by inflating
 * that layout or by attaching to a view already inflated from it.
 */
package com.priderix.avatar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.priderix.avatar.R;

public abstract class ActivitySelectAppBinding extends ViewDataBinding {

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final RecyclerView firstRecyclerView;

    @NonNull
    public final RecyclerView secondRecyclerView;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final LinearLayout hotAppLayout;

    @NonNull
    public final LinearLayout appLayout;

    /**
     * Arguments map one to one onto the fields of the same name. Three LinearLayouts and two
     * RecyclerViews share types, so a swapped pair compiles but wires each name to the other view.
     */
    protected ActivitySelectAppBinding(Object _bindingComponent, View _root, int _localFieldCount, Toolbar toolbar, LinearLayout contentLayout, RecyclerView firstRecyclerView, RecyclerView secondRecyclerView, ProgressBar progressBar, LinearLayout hotAppLayout, LinearLayout appLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.contentLayout = contentLayout;
        this.firstRecyclerView = firstRecyclerView;
        this.secondRecyclerView = secondRecyclerView;
        this.progressBar = progressBar;
        this.hotAppLayout = hotAppLayout;
        this.appLayout = appLayout;
    }

    @NonNull
    public static ActivitySelectAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, the parent is used only for layout parameters and the caller
        // must add the root view.
        return DataBindingUtil.inflate(inflater, R.layout.activity_select_app, root, attachToRoot);
    }

    @NonNull
    public static ActivitySelectAppBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach: the root view gets no layout parameters from a parent.
        return DataBindingUtil.inflate(inflater, R.layout.activity_select_app, null, false);
    }

    public static ActivitySelectAppBinding bind(@NonNull View view) {
        // Not marked @NonNull, unlike the inflate overloads. The view must come from
        // activity_select_app.
        return DataBindingUtil.bind(view);
    }
}
