/*
 * Exposes two Button views of a dialog layout as public final fields, set once in the constructor
 * after the binding component, root view and int are forwarded to ViewDataBinding.
 */
package com.priderix.avatar.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogExitLoginBinding extends ViewDataBinding {
    @NonNull
    public final Button negativeButton;
    @NonNull
    public final Button positiveButton;

    public DialogExitLoginBinding(Object obj, View view, int i, Button negativeButton, Button positiveButton, LinearLayout linearLayout, TextView titleText) {
        super(obj, view, i);
        this.negativeButton = negativeButton;
        this.positiveButton = positiveButton;
    }
}
