/*
 * Keeps a Button, a ConstraintLayout and a plain background View of a dialog as public final
 * fields, assigned once in the constructor after the component, view and int are forwarded to
 * ViewDataBinding.
 */
package com.priderix.avatar.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class DialogQrCodeVipBinding extends ViewDataBinding {
    @NonNull
    public final Button actionButton;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final View backgroundView;

    public DialogQrCodeVipBinding(Object obj, View view, int i, Button actionButton, ConstraintLayout rootLayout, TextView titleText, View backgroundView) {
        super(obj, view, i);
        this.actionButton = actionButton;
        this.rootLayout = rootLayout;
        this.backgroundView = backgroundView;
    }
}
