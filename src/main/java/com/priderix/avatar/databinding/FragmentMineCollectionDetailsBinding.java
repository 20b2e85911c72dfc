/*
 * Exposes an image view, a list view, a relative layout and a title text view from
 * fragment_mine_collection_details, all final and set once by the subclass constructor. It also
 * provides static helpers that inflate the layout or attach to one already inflated.
 */
package com.priderix.avatar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.priderix.avatar.R;

public abstract class FragmentMineCollectionDetailsBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RelativeLayout relativeLayout;

    @NonNull
    public final TextView tvTitle;

    /**
     * The argument order imageView, recyclerView, relativeLayout, tvTitle follows slots 1 to 4 of
     * the subclass, where each argument is cast to exactly this parameter type.
     */
    protected FragmentMineCollectionDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView, RecyclerView recyclerView, RelativeLayout relativeLayout, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.relativeLayout = relativeLayout;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static FragmentMineCollectionDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root may be null, in which case attachToRoot is ignored and the tree stays detached.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_mine_collection_details, root, attachToRoot);
    }

    @NonNull
    public static FragmentMineCollectionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_mine_collection_details, null, false);
    }

    public static FragmentMineCollectionDetailsBinding bind(@NonNull View view) {
        // Accepts only the top view of this layout.
        return DataBindingUtil.bind(view);
    }
}
