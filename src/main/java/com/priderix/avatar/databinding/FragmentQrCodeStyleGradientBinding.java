/*
 * Declares the gradient tab's binding type holding one RecyclerView. DataBindingUtil creates it
 * from fragment_qr_code_style_gradient, either by inflating the layout or by binding an existing
 * root.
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
 * Data binding of an editor tab: the gradient colours.
 */
public abstract class FragmentQrCodeStyleGradientBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    protected FragmentQrCodeStyleGradientBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static FragmentQrCodeStyleGradientBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // The layout id picks the generated implementation, and the result is returned as this
        // abstract type.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_qr_code_style_gradient, root, attachToRoot);
    }

    @NonNull
    public static FragmentQrCodeStyleGradientBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and no attach, the caller places the returned root itself.
        return inflate(inflater, null, false);
    }

    /**
     * The view must be the root of this layout for the returned binding to have this type.
     */
    public static FragmentQrCodeStyleGradientBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
