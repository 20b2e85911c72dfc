/*
 * Wraps the fragment_mine_like layout, whose only exposed view is a RecyclerView. Instances come
 * from the static inflate and bind helpers, which delegate to DataBindingUtil to build the
 * generated subclass.
 */
package com.priderix.avatar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.priderix.avatar.R;

public abstract class FragmentMineLikeBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    protected FragmentMineLikeBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static FragmentMineLikeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The result wraps the inflated layout whether or not attachToRoot also adds it to root.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_mine_like, root, attachToRoot);
    }

    @NonNull
    public static FragmentMineLikeBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the caller has to place getRoot() in a container.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_mine_like, null, false);
    }

    public static FragmentMineLikeBinding bind(@NonNull View view) {
        // Reuses the binding stored on the view if there is one; the cast requires a view inflated
        // from fragment_mine_like.
        return DataBindingUtil.bind(view);
    }
}
