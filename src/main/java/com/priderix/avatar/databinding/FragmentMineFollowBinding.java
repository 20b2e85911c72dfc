/*
 * Gives typed access to the one list view in the fragment_mine_follow layout. Callers get an
 * instance from a static inflate or bind method. These hand the work to DataBindingUtil, which
 * builds the generated subclass; that subclass finds the view by id and passes it to the
 * constructor here.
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

public abstract class FragmentMineFollowBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    protected FragmentMineFollowBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static FragmentMineFollowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot only decides whether the inflated tree is also added to root. The returned
        // binding wraps the inflated layout either way.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_mine_follow, root, attachToRoot);
    }

    @NonNull
    public static FragmentMineFollowBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_mine_follow, null, false);
    }

    public static FragmentMineFollowBinding bind(@NonNull View view) {
        // Returns the binding already stored on the view, or builds one. The cast assumes the view
        // was inflated from fragment_mine_follow.
        return DataBindingUtil.bind(view);
    }
}
