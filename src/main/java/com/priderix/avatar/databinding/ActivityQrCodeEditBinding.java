/*
 * Holds typed references to the QR editor layout's views, including the editing workspace, a radio
 * group with one directly exposed button, and a loading view. The protected constructor takes the
 * views in a fixed order from a subclass and assigns each final field once. The static inflate and
 * bind methods go through DataBindingUtil with R.layout.activity_qr_code_edit, so the binding's
 * concrete type comes from that layout id.
 */
package com.priderix.avatar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.priderix.avatar.R;
import com.priderix.avatar.core.ui.view.LoadingView;
import com.priderix.avatar.view.qrcode.QRCodeEditWorkspaceView;

/**
 * Data binding of the QR editor: back, save, the workspace, the theme/style/logo tabs, the loading cover.
 */
public abstract class ActivityQrCodeEditBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final ImageView firstImage;
    @NonNull
    public final TextView firstButton;
    @NonNull
    public final FrameLayout qrCodeLayout;
    /**
     * Typed as QRCodeEditWorkspaceView, so the layout must hold that class at this id or
     * construction fails on the cast.
     */
    @NonNull
    public final QRCodeEditWorkspaceView workspaceView;
    @NonNull
    public final RadioGroup modeRadioGroup;
    /**
     * Only one button of the group is exposed here. Other buttons in modeRadioGroup are reachable
     * only through the group's own child views.
     */
    @NonNull
    public final RadioButton modeRadioButton;
    /**
     * Typed as the app's LoadingView; a different class at this id makes construction fail on the
     * cast.
     */
    @NonNull
    public final LoadingView loadingView;

    /**
     * Eight views arrive in the order the subclass casts them, and that order must match when a
     * view is added or removed. Each field is final and assigned only in this constructor.
     */
    protected ActivityQrCodeEditBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout contentLayout, ImageView firstImage, TextView firstButton, FrameLayout qrCodeLayout, QRCodeEditWorkspaceView workspaceView, RadioGroup modeRadioGroup, RadioButton modeRadioButton, LoadingView loadingView) {
        super(bindingComponent, root, localFieldCount);
        this.contentLayout = contentLayout;
        this.firstImage = firstImage;
        this.firstButton = firstButton;
        this.qrCodeLayout = qrCodeLayout;
        this.workspaceView = workspaceView;
        this.modeRadioGroup = modeRadioGroup;
        this.modeRadioButton = modeRadioButton;
        this.loadingView = loadingView;
    }

    @NonNull
    public static ActivityQrCodeEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // attachToRoot decides whether the inflated tree is added to root; DataBindingUtil picks
        // the binding class from the layout id.
        return DataBindingUtil.inflate(inflater, R.layout.activity_qr_code_edit, root, attachToRoot);
    }

    @NonNull
    public static ActivityQrCodeEditBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach, so the caller places the returned root, for instance through
        // setContentView.
        return inflate(inflater, null, false);
    }

    public static ActivityQrCodeEditBinding bind(@NonNull View view) {
        // Binds a tree already inflated from this layout without inflating a new one.
        return DataBindingUtil.bind(view);
    }
}
