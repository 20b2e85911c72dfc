/*
 * Exposes the nickname layout's six views as final fields, including two separate RecyclerViews
 * and a banner container. Static inflate and bind methods give back this type. A subclass finds
 * the views by id and hands them over through the protected constructor.
 */
package com.priderix.avatar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.priderix.avatar.R;

public abstract class ActivityNickNameBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout relativeLayout;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final RecyclerView firstRecyclerView;

    @NonNull
    public final RecyclerView secondRecyclerView;

    @NonNull
    public final FrameLayout bannerContainer;

    @NonNull
    public final android.widget.TextView searchTypeView;

    /**
     * The order of the assignments does not matter; each final field is set exactly once.
     */
    protected ActivityNickNameBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout relativeLayout, ImageView imageView, RecyclerView firstRecyclerView, RecyclerView secondRecyclerView, FrameLayout bannerContainer, android.widget.TextView searchTypeView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchTypeView = searchTypeView;
        this.relativeLayout = relativeLayout;
        this.imageView = imageView;
        this.firstRecyclerView = firstRecyclerView;
        this.secondRecyclerView = secondRecyclerView;
        this.bannerContainer = bannerContainer;
    }

    @NonNull
    public static ActivityNickNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Only when attachToRoot is true does the layout get added to root; otherwise root just
        // supplies layout params.
        return DataBindingUtil.inflate(inflater, R.layout.activity_nick_name, root, attachToRoot);
    }

    @NonNull
    public static ActivityNickNameBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the caller attaches the returned view.
        return DataBindingUtil.inflate(inflater, R.layout.activity_nick_name, null, false);
    }

    public static ActivityNickNameBinding bind(@NonNull View view) {
        // view has to be the root of this layout. A binding already stored on it is returned.
        return DataBindingUtil.bind(view);
    }
}
