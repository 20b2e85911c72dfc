/*
 * Declares typed fields for the four views of the category layout. Static helpers inflate
 * fragment_category or bind an existing root through DataBindingUtil, which returns the matching
 * concrete subclass.
 */
package com.priderix.avatar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.priderix.avatar.R;

public abstract class FragmentCategoryBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout topLayout;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Called by the concrete subclass, which supplies each view already cast; the fields are final
     * and set once here.
     */
    protected FragmentCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout topLayout, Toolbar toolbar, LinearLayout contentLayout, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topLayout = topLayout;
        this.toolbar = toolbar;
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_category, root, attachToRoot);
    }

    @NonNull
    public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_category, null, false);
    }

    /**
     * Reuses a binding already attached to view, otherwise creates one.
     */
    public static FragmentCategoryBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
