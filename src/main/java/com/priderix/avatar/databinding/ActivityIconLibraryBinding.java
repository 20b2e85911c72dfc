/*
 * Exposes four views of the icon library layout as final fields and provides inflate and bind
 * methods that return this binding type. A subclass supplies the views through the protected
 * constructor once it has found them by id.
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

public abstract class ActivityIconLibraryBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout relativeLayout;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final FrameLayout contentView;

    /**
     * Stores each view once; these fields never change for the life of the binding.
     */
    protected ActivityIconLibraryBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout relativeLayout, ImageView imageView, RecyclerView recyclerView, FrameLayout contentView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.relativeLayout = relativeLayout;
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.contentView = contentView;
    }

    @NonNull
    public static ActivityIconLibraryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the layout to root only when attachToRoot is true; otherwise root just provides
        // layout params.
        return DataBindingUtil.inflate(inflater, R.layout.activity_icon_library, root, attachToRoot);
    }

    @NonNull
    public static ActivityIconLibraryBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so nothing is attached and the root's layout_ attributes have
        // no parent to apply to.
        return DataBindingUtil.inflate(inflater, R.layout.activity_icon_library, null, false);
    }

    public static ActivityIconLibraryBinding bind(@NonNull View view) {
        // view must be the root of this layout. An existing binding on it is reused.
        return DataBindingUtil.bind(view);
    }
}
