/*
 * Holds final references to the image and list views of the fragment_setting_more layout and
 * offers static factories that inflate that layout or bind one already inflated.
 * FragmentSettingMoreBindingImpl locates the two views and passes them to the protected
 * constructor.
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

public abstract class FragmentSettingMoreBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final RecyclerView recyclerView;

    protected FragmentSettingMoreBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static FragmentSettingMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_setting_more, root, attachToRoot);
    }

    /**
     * With a null parent the inflated view is returned unattached, and its root layout parameters
     * are not resolved against any container.
     */
    @NonNull
    public static FragmentSettingMoreBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_setting_more, null, false);
    }

    /**
     * Gives back the binding already stored on view, or creates one if none exists.
     */
    public static FragmentSettingMoreBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
