/*
 * Base binding for the delete-hint dialog. It keeps a Button, the ConstraintLayout and a TextView
 * in final fields, set once from the views passed by the subclass.
 */
package com.priderix.avatar.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class DialogDeleteHintBinding extends ViewDataBinding {

    @NonNull
    public final Button button;

    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final TextView textView;

    public DialogDeleteHintBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button button, ConstraintLayout constraintLayout, TextView textView, View lineView) {
        // The observable count goes to ViewDataBinding before the view fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.constraintLayout = constraintLayout;
        this.textView = textView;
    }
}
