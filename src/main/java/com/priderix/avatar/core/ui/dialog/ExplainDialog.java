/*
 * Shows, in a styled dialog, a title and an explanation passed to the constructor. The two strings
 * live in final fields rather than in arguments, so only the instance the caller built can show
 * them. onCreateView copies them into the layout, and onActivityCreated styles the window.
 */
package com.priderix.avatar.core.ui.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import app.dialog.listeners.DialogWindowUtils;

import com.priderix.avatar.core.R;
import com.priderix.avatar.core.base.BaseDialog;
import com.priderix.avatar.core.databinding.DialogExplainBinding;

/**
 * Explains why a permission is asked for while the system request is on screen.
 */
public class ExplainDialog extends BaseDialog {

    public static final int DEFAULT_CODE = 0;
    public final String title;
    public final String explain;
    public DialogExplainBinding binding;

    /**
     * Used when the system re-creates the fragment; both texts are then null.
     */
    public ExplainDialog() {
        this(null, null);
    }

    public ExplainDialog(String title, String explain) {
        this.title = title;
        this.explain = explain;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A saved state means this instance was re-created through the no-argument constructor and
        // has no texts. It therefore dismisses itself at once instead of showing an empty
        // explanation.
        if (savedInstanceState != null) {
            dismiss();
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        final Dialog dialog = getDialog();
        if (dialog == null) {
            return;
        }
        final Window window = dialog.getWindow();
        if (window == null) {
            return;
        }
        DialogWindowUtils.applyDialogStyle(DEFAULT_CODE, window, 0.5f);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_explain, container, false);
        binding.tvTitle.setText(title);
        binding.tvExplain.setText(explain);
        return binding.getRoot();
    }
}
