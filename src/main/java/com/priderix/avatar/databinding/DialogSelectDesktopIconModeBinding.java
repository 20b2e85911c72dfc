/*
 * Holds three Button views and a ConstraintLayout from a dialog layout as public final fields. The
 * constructor passes the binding component, root view and int to ViewDataBinding first, then
 * assigns each field from its argument, so the fields are set before any caller can read them.
 */
package com.priderix.avatar.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class DialogSelectDesktopIconModeBinding extends ViewDataBinding {
    @NonNull
    public final Button firstButton;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final Button secondButton;
    @NonNull
    public final Button thirdButton;

    public DialogSelectDesktopIconModeBinding(Object obj, View view, int i, Button firstButton, Button secondButton, Button thirdButton, ConstraintLayout rootLayout, View backgroundView) {
        super(obj, view, i);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.rootLayout = rootLayout;
    }
}
