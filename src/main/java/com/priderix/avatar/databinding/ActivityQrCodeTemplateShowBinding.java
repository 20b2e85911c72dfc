/*
 * Holds typed references to the template preview layout's four views: two images and two text
 * buttons. Unlike the other QR screens, it exposes no container field. The protected constructor
 * receives the views in a fixed order from a subclass and assigns each final field once. inflate
 * and bind go through DataBindingUtil with R.layout.activity_qr_code_template_show.
 */
package com.priderix.avatar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.priderix.avatar.R;

/**
 * Data binding of the template preview: back, the preview image and the two use buttons.
 */
public abstract class ActivityQrCodeTemplateShowBinding extends ViewDataBinding {
    @NonNull
    public final ImageView firstImage;
    @NonNull
    public final ImageView secondImage;
    @NonNull
    public final TextView firstButton;
    @NonNull
    public final TextView secondButton;

    /**
     * The four views arrive in the order the subclass casts them. Changing this order requires
     * changing those casts too.
     */
    protected ActivityQrCodeTemplateShowBinding(Object bindingComponent, View root, int localFieldCount, ImageView firstImage, ImageView secondImage, TextView firstButton, TextView secondButton) {
        super(bindingComponent, root, localFieldCount);
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
    }

    @NonNull
    public static ActivityQrCodeTemplateShowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // DataBindingUtil chooses the binding class from the layout id. attachToRoot controls
        // whether the tree is added to root.
        return DataBindingUtil.inflate(inflater, R.layout.activity_qr_code_template_show, root, attachToRoot);
    }

    @NonNull
    public static ActivityQrCodeTemplateShowBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach. The caller adds the returned root, and no parent layout params
        // are applied.
        return inflate(inflater, null, false);
    }

    public static ActivityQrCodeTemplateShowBinding bind(@NonNull View view) {
        // Wraps views already inflated from this layout rather than creating them.
        return DataBindingUtil.bind(view);
    }
}
