/*
 * Holds the RecyclerView of fragment_qr_code_edit_logo, filled by the generated subclass through
 * the constructor. The static helpers obtain that subclass via DataBindingUtil, and the
 * one-argument inflate calls the three-argument one with no parent.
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
 * Data binding of an editor tab: the logo list.
 */
public abstract class FragmentQrCodeEditLogoBinding extends ViewDataBinding {
    /**
     * Final and set once, so it keeps pointing at the same list view for the life of the binding.
     */
    @NonNull
    public final RecyclerView recyclerView;

    protected FragmentQrCodeEditLogoBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static FragmentQrCodeEditLogoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // attachToRoot only controls whether the tree is added to root; the binding wraps the
        // layout either way.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_qr_code_edit_logo, root, attachToRoot);
    }

    @NonNull
    public static FragmentQrCodeEditLogoBinding inflate(@NonNull LayoutInflater inflater) {
        // With null and false, the caller must add getRoot() to a container itself.
        return inflate(inflater, null, false);
    }

    public static FragmentQrCodeEditLogoBinding bind(@NonNull View view) {
        // The cast assumes the view was inflated from fragment_qr_code_edit_logo.
        return DataBindingUtil.bind(view);
    }
}
