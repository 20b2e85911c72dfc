/*
 * Gives typed, final access to the image view and RecyclerView of the fragment_space_like_text
 * layout, with static factories that inflate the layout or bind a view already inflated from it;
 * FragmentSpaceLikeTextBindingImpl supplies the found views to the protected constructor.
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

public abstract class FragmentSpaceLikeTextBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final RecyclerView recyclerView;

    protected FragmentSpaceLikeTextBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.recyclerView = recyclerView;
    }

    /**
     * Resolves the binding class from the fixed layout resource; root only lends layout parameters
     * unless attachToRoot is true.
     */
    @NonNull
    public static FragmentSpaceLikeTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_space_like_text, root, attachToRoot);
    }

    @NonNull
    public static FragmentSpaceLikeTextBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_space_like_text, null, false);
    }

    /**
     * Reuses any binding already on view instead of creating a second one.
     */
    public static FragmentSpaceLikeTextBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
