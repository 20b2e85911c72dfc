/*
 * Declares the setting screen's binding type: eleven view fields, from a RelativeLayout and six
 * FrameLayouts to a RecyclerView and a LoadingView. Each field is assigned once in the
 * constructor, and static DataBindingUtil factories inflate fragment_setting or bind an existing
 * root.
 */
package com.priderix.avatar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.priderix.avatar.R;
import com.priderix.avatar.core.ui.view.LoadingView;

public abstract class FragmentSettingBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout relativeLayout;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView textView;

    /**
     * The six FrameLayouts are told apart only by their ordinal names, which follow view arguments
     * 4 to 9.
     */
    @NonNull
    public final FrameLayout firstFrameLayout;

    @NonNull
    public final FrameLayout secondFrameLayout;

    @NonNull
    public final FrameLayout thirdFrameLayout;

    @NonNull
    public final FrameLayout fourthFrameLayout;

    @NonNull
    public final FrameLayout fifthFrameLayout;

    @NonNull
    public final FrameLayout sixthFrameLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final LoadingView loadingView;

    /**
     * The first three parameters go to ViewDataBinding; the eleven views follow, and each is
     * stored in the field of the same name.
     */
    protected FragmentSettingBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout relativeLayout, ImageView imageView, TextView textView, FrameLayout firstFrameLayout, FrameLayout secondFrameLayout, FrameLayout thirdFrameLayout, FrameLayout fourthFrameLayout, FrameLayout fifthFrameLayout, FrameLayout sixthFrameLayout, RecyclerView recyclerView, LoadingView loadingView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.relativeLayout = relativeLayout;
        this.imageView = imageView;
        this.textView = textView;
        this.firstFrameLayout = firstFrameLayout;
        this.secondFrameLayout = secondFrameLayout;
        this.thirdFrameLayout = thirdFrameLayout;
        this.fourthFrameLayout = fourthFrameLayout;
        this.fifthFrameLayout = fifthFrameLayout;
        this.sixthFrameLayout = sixthFrameLayout;
        this.recyclerView = recyclerView;
        this.loadingView = loadingView;
    }

    @NonNull
    public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The layout id selects the implementation DataBindingUtil builds, and the result is
        // returned as this type. With attachToRoot false, root only lends layout parameters.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_setting, root, attachToRoot);
    }

    @NonNull
    public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with a null parent and no attach; the caller must place
        // the returned root.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_setting, null, false);
    }

    /**
     * Returns the binding stored on this root or creates one for it.
     */
    public static FragmentSettingBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
