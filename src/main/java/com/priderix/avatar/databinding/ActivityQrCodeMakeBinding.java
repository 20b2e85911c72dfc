/*
 * Holds typed references to the QR maker layout's views: a content container, a back image, a
 * radio group and three radio buttons. A seventh field, secondRadioButton, is not passed in but
 * copied from rbUrl. The protected constructor gets six views from a subclass in a fixed order and
 * assigns all seven final fields. inflate and bind go through DataBindingUtil with
 * R.layout.activity_qr_code_make.
 */
package com.priderix.avatar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.priderix.avatar.R;

/**
 * Data binding of the QR maker: back and the URL/text/card tabs over the fragment container. secondRadioButton is the URL tab, checked first.
 */
public abstract class ActivityQrCodeMakeBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final ImageView firstImage;
    @NonNull
    public final RadioGroup modeRadioGroup;
    @NonNull
    public final RadioButton rbUrl;
    @NonNull
    public final RadioButton rbText;
    @NonNull
    public final RadioButton rbCard;
    /**
     * No view of its own backs this field; it is assigned the rbUrl reference.
     */
    @NonNull
    public final RadioButton secondRadioButton;

    /**
     * Six views arrive in the order the subclass casts them, while seven fields are filled, since
     * one field reuses a parameter.
     */
    protected ActivityQrCodeMakeBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout contentLayout, ImageView firstImage, RadioGroup modeRadioGroup, RadioButton rbUrl, RadioButton rbText, RadioButton rbCard) {
        super(bindingComponent, root, localFieldCount);
        this.contentLayout = contentLayout;
        this.firstImage = firstImage;
        this.modeRadioGroup = modeRadioGroup;
        this.rbUrl = rbUrl;
        this.rbText = rbText;
        this.rbCard = rbCard;
        // Both names point to one RadioButton, so checking or changing it through either name
        // affects the same view.
        this.secondRadioButton = rbUrl;
    }

    @NonNull
    public static ActivityQrCodeMakeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // DataBindingUtil picks the binding class from the layout id. attachToRoot decides whether
        // the new tree joins root.
        return DataBindingUtil.inflate(inflater, R.layout.activity_qr_code_make, root, attachToRoot);
    }

    @NonNull
    public static ActivityQrCodeMakeBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach. The caller adds the returned root, and no parent layout params
        // are applied to it.
        return inflate(inflater, null, false);
    }

    public static ActivityQrCodeMakeBinding bind(@NonNull View view) {
        // Wraps a tree already inflated from this layout rather than inflating a new one.
        return DataBindingUtil.bind(view);
    }
}
