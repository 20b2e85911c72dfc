/*
 * Gives typed final fields for the views of the fragment_text_nine_grid_save layout, including a
 * ShareSelectView from the app's core UI package, plus static factories to inflate that layout or
 * bind an existing view. FragmentTextNineGridSaveBindingImpl locates the views and calls the
 * protected constructor.
 */
package com.priderix.avatar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.priderix.avatar.R;
import com.priderix.avatar.core.ui.view.ShareSelectView;

public abstract class FragmentTextNineGridSaveBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout relativeLayout;

    @NonNull
    public final ImageView firstImageView;

    @NonNull
    public final ImageView secondImageView;

    @NonNull
    public final ImageView thirdImageView;

    @NonNull
    public final Button button;

    @NonNull
    public final ShareSelectView shareSelectView;

    /**
     * Views are matched by position, and the three ImageView parameters share a type, so passing
     * them out of order would compile yet swap firstImageView, secondImageView and thirdImageView.
     */
    protected FragmentTextNineGridSaveBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout relativeLayout, ImageView firstImageView, ImageView secondImageView, ImageView thirdImageView, Button button, ShareSelectView shareSelectView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.relativeLayout = relativeLayout;
        this.firstImageView = firstImageView;
        this.secondImageView = secondImageView;
        this.thirdImageView = thirdImageView;
        this.button = button;
        this.shareSelectView = shareSelectView;
    }

    @NonNull
    public static FragmentTextNineGridSaveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_text_nine_grid_save, root, attachToRoot);
    }

    /**
     * Inflates with no parent and without attaching, so the root view is returned detached for the
     * caller to place.
     */
    @NonNull
    public static FragmentTextNineGridSaveBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_text_nine_grid_save, null, false);
    }

    public static FragmentTextNineGridSaveBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
