/*
 * Exposes two image views and a RecyclerView from the fragment_mine_visitor layout.
 * DataBindingUtil creates the generated subclass, which finds the three views and passes them to
 * the constructor in the order firstImageView, secondImageView, recyclerView.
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

public abstract class FragmentMineVisitorBinding extends ViewDataBinding {

    @NonNull
    public final ImageView firstImageView;

    @NonNull
    public final ImageView secondImageView;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * The argument order must match the subclass's slot order 1, 2, 3, or the views land in the
     * wrong fields.
     */
    protected FragmentMineVisitorBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView firstImageView, ImageView secondImageView, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstImageView = firstImageView;
        this.secondImageView = secondImageView;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static FragmentMineVisitorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The returned binding wraps the inflated layout; attachToRoot only decides whether it is
        // also added to root.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_mine_visitor, root, attachToRoot);
    }

    @NonNull
    public static FragmentMineVisitorBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent given, the caller adds getRoot() to a container.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_mine_visitor, null, false);
    }

    public static FragmentMineVisitorBinding bind(@NonNull View view) {
        // Returns the existing binding on the view or builds one; the cast assumes a
        // fragment_mine_visitor view.
        return DataBindingUtil.bind(view);
    }
}
