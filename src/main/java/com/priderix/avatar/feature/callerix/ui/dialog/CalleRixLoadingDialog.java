/*
 * Shows a centred spinner as a dialog. Its FrameLayout root sends clicks to a MultiClickListener
 * built around the dialog. onClose starts as a function that does nothing and returns Unit, and
 * callers replace it with their own.
 */
package com.priderix.avatar.feature.callerix.ui.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import app.listener.MultiClickListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A loading indicator the user may close; onClose is told before it goes.
 */
public class CalleRixLoadingDialog extends DialogFragment {

    /**
     * Function0<Unit> is how a Kotlin () -> Unit appears in Java, so Kotlin code can assign a
     * lambda here directly.
     */
    public Function0<Unit> onClose = () -> Unit.INSTANCE;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(inflater.getContext());
        ProgressBar progressBar = new ProgressBar(inflater.getContext());
        root.addView(progressBar, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        root.setOnClickListener(new MultiClickListener(this));
        return root;
    }
}
