/*
 * Holds typed references to the QR hub layout's views and offers the entry points that inflate or
 * bind that layout. A subclass constructor passes the views it found into the protected
 * constructor in a fixed argument order, and that constructor fills the final fields once. inflate
 * goes through DataBindingUtil with R.layout.activity_qr_code, while bind wraps a view tree that
 * was inflated elsewhere.
 */
package com.priderix.avatar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.priderix.avatar.R;

/**
 * Data binding of the QR hub: title bar, the beautify and make entries and the theme list.
 */
public abstract class ActivityQrCodeBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout relativeLayout;
    @NonNull
    public final ImageView firstImageView;
    @NonNull
    public final ImageView secondImageView;
    @NonNull
    public final ImageView imageButton;
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * The argument order must match the subclass casts: relativeLayout, the two image views,
     * imageButton, then recyclerView. Each field is final and is set only here.
     */
    protected ActivityQrCodeBinding(Object bindingComponent, View root, int localFieldCount, RelativeLayout relativeLayout, ImageView firstImageView, ImageView secondImageView, ImageView imageButton, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.relativeLayout = relativeLayout;
        this.firstImageView = firstImageView;
        this.secondImageView = secondImageView;
        this.imageButton = imageButton;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static ActivityQrCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // DataBindingUtil picks the binding class for this layout id and maps its views.
        // attachToRoot decides whether the new tree is added to root.
        return DataBindingUtil.inflate(inflater, R.layout.activity_qr_code, root, attachToRoot);
    }

    @NonNull
    public static ActivityQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and false, so the new tree is not attached and no parent layout params
        // are applied to its root. The caller must add it, for example with setContentView.
        return inflate(inflater, null, false);
    }

    public static ActivityQrCodeBinding bind(@NonNull View view) {
        // Reuses views already inflated from this layout instead of creating new ones.
        return DataBindingUtil.bind(view);
    }
}
