/*
 * Declares the theme tab's binding type: two RecyclerView fields fixed at construction, plus
 * static factories that inflate or bind the layout through DataBindingUtil.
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

/**
 * Data binding of the editor theme tab: the theme categories and their frames.
 */
public abstract class FragmentQrCodeEditThemeBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView firstRecyclerView;
    @NonNull
    public final RecyclerView secondRecyclerView;

    protected FragmentQrCodeEditThemeBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView firstRecyclerView, RecyclerView secondRecyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.firstRecyclerView = firstRecyclerView;
        this.secondRecyclerView = secondRecyclerView;
    }

    @NonNull
    public static FragmentQrCodeEditThemeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // DataBindingUtil.inflate infers the binding class from the layout and returns it as this
        // type. With attachToRoot false the view is not added to root, though root still supplies
        // its layout parameters.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_qr_code_edit_theme, root, attachToRoot);
    }

    @NonNull
    public static FragmentQrCodeEditThemeBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the layout's root gets no layout parameters from its XML.
        return inflate(inflater, null, false);
    }

    /**
     * Returns the binding already attached to this root, or creates one for it.
     */
    public static FragmentQrCodeEditThemeBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
