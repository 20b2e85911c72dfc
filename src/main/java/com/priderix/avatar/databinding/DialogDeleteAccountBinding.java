/*
 * Base binding for the delete-account dialog. Of the views passed to its constructor it exposes
 * only the two buttons, each in a final field.
 */
package com.priderix.avatar.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogDeleteAccountBinding extends ViewDataBinding {

    @NonNull
    public final Button button;

    @NonNull
    public final Button button2;

    public DialogDeleteAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button button, Button button2, LinearLayout linear, TextView textView2,
            TextView textView11) {
        // The observable count goes to ViewDataBinding before the buttons are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.button2 = button2;
    }
}
