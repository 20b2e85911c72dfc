/*
 * Exposes four views of the QR code beautify layout as final fields and provides inflate and bind
 * methods that return this binding type. A subclass passes in the views, found by id, through the
 * protected constructor.
 */
package com.priderix.avatar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.priderix.avatar.R;

/**
 * Data binding of the beautify screen: back, and the gallery and scan buttons.
 */
public abstract class ActivityQrCodeBeautifyBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout relativeLayout;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView firstButton;
    @NonNull
    public final TextView secondButton;

    /**
     * Sets each field once; localFieldCount is passed on to the base class as the number of
     * observable fields.
     */
    protected ActivityQrCodeBeautifyBinding(Object bindingComponent, View root, int localFieldCount, RelativeLayout relativeLayout, ImageView imageView, TextView firstButton, TextView secondButton) {
        super(bindingComponent, root, localFieldCount);
        this.relativeLayout = relativeLayout;
        this.imageView = imageView;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
    }

    @NonNull
    public static ActivityQrCodeBeautifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // root supplies layout params and receives the layout only when attachToRoot is true.
        return DataBindingUtil.inflate(inflater, R.layout.activity_qr_code_beautify, root, attachToRoot);
    }

    @NonNull
    public static ActivityQrCodeBeautifyBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the three-argument form with no parent and no attaching, so the caller adds
        // the returned view itself.
        return inflate(inflater, null, false);
    }

    public static ActivityQrCodeBeautifyBinding bind(@NonNull View view) {
        // view must be the root of this layout; a binding already stored on it is returned rather
        // than a new one.
        return DataBindingUtil.bind(view);
    }
}
