/*
 * Exposes two image views and a list view of the fragment_make layout as final fields, set once in
 * the constructor. It also offers static inflate and bind entry points backed by DataBindingUtil.
 */
package com.priderix.avatar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.priderix.avatar.R;

public abstract class FragmentMakeBinding extends ViewDataBinding {

    @NonNull
    public final ImageView firstImage;

    @NonNull
    public final ImageView secondImage;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * The image views come before the list, in the same order as slots 1, 2 and 3 in the subclass.
     */
    protected FragmentMakeBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView firstImage, ImageView secondImage, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static FragmentMakeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When root is null, attachToRoot has no effect and no layout parameters come from a
        // parent.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_make, root, attachToRoot);
    }

    @NonNull
    public static FragmentMakeBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_make, null, false);
    }

    public static FragmentMakeBinding bind(@NonNull View view) {
        // Only the top view of fragment_make is accepted.
        return DataBindingUtil.bind(view);
    }
}
