/*
 * Holds typed references to the QR result layout's views: a content container, three images, two
 * text buttons and a ShareSelectView. It also offers static ways to inflate that layout or bind an
 * existing tree. A subclass constructor passes the found views into the protected constructor in a
 * fixed order, and that constructor fills the final fields once. Both inflate overloads end in
 * DataBindingUtil.inflate with R.layout.activity_qr_code_convert_result.
 */
package com.priderix.avatar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.priderix.avatar.R;
import com.priderix.avatar.core.ui.view.ShareSelectView;

/**
 * Data binding of the QR result screen: back, the QR image, save and beautify, and the share row.
 */
public abstract class ActivityQrCodeConvertResultBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final ImageView firstImage;
    @NonNull
    public final ImageView secondImage;
    @NonNull
    public final ImageView thirdImage;
    @NonNull
    public final TextView firstButton;
    @NonNull
    public final TextView secondButton;
    /**
     * Typed as the app's own ShareSelectView, so the view at this id in the layout must be that
     * class or a subclass.
     */
    @NonNull
    public final ShareSelectView shareView;

    /**
     * The argument order must match the subclass casts. firstButton and secondButton are TextViews
     * rather than Button widgets, so they offer only TextView methods.
     */
    protected ActivityQrCodeConvertResultBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout contentLayout, ImageView firstImage, ImageView secondImage, ImageView thirdImage, TextView firstButton, TextView secondButton, ShareSelectView shareView) {
        super(bindingComponent, root, localFieldCount);
        this.contentLayout = contentLayout;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.shareView = shareView;
    }

    @NonNull
    public static ActivityQrCodeConvertResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // DataBindingUtil returns the binding class registered for this layout id. attachToRoot
        // controls whether the new tree joins root.
        return DataBindingUtil.inflate(inflater, R.layout.activity_qr_code_convert_result, root, attachToRoot);
    }

    @NonNull
    public static ActivityQrCodeConvertResultBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and does not attach. The caller adds the returned root itself, and no
        // parent layout params are applied.
        return inflate(inflater, null, false);
    }

    public static ActivityQrCodeConvertResultBinding bind(@NonNull View view) {
        // Wraps a tree already inflated from this layout rather than creating one.
        return DataBindingUtil.bind(view);
    }
}
