/*
 * Keeps two Button views, a message TextView and a ConstraintLayout from a dialog layout as public
 * final fields. The constructor first forwards the binding component, root view and int to
 * ViewDataBinding, then assigns each field by parameter name, because the declaration order
 * differs from the parameter order.
 */
package com.priderix.avatar.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class DialogShortcutPermissionBinding extends ViewDataBinding {
    @NonNull
    public final Button cancelButton;
    @NonNull
    public final Button confirmButton;
    @NonNull
    public final TextView messageText;
    @NonNull
    public final ConstraintLayout rootLayout;

    public DialogShortcutPermissionBinding(Object obj, View view, int i, Button confirmButton, Button cancelButton, ConstraintLayout rootLayout, TextView messageText, TextView titleText, View backgroundView) {
        super(obj, view, i);
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
        this.rootLayout = rootLayout;
        this.messageText = messageText;
    }
}
