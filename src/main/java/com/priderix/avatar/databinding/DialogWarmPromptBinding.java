/*
 * Holds final references to the prompt dialog's message text and its two buttons, each set once
 * from the constructor. No inflate or bind helper is present, so instances come from a subclass.
 */
package com.priderix.avatar.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Exposes the message text that carries the policy links and the agree and decline buttons.
 */
public abstract class DialogWarmPromptBinding extends ViewDataBinding {

    @NonNull
    public final TextView messageText;

    @NonNull
    public final Button negativeButton;

    @NonNull
    public final Button positiveButton;

    /**
     * The two Button arguments are adjacent, so swapping them compiles but makes each name refer
     * to the other button.
     */
    public DialogWarmPromptBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView messageText, Button negativeButton, Button positiveButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.messageText = messageText;
        this.negativeButton = negativeButton;
        this.positiveButton = positiveButton;
    }
}
