/*
 * Shows a guide dialog from the clock layout with a cancel button and an open button, each handled
 * by a ClockGuideClickListener that gets this dialog and index 0 or 1. onCreate sets the untitled
 * BaseDialog theme, onCreateView inflates and wires the buttons, and onActivityCreated then styles
 * the dialog's window through DialogWindowUtils.
 */
package com.priderix.avatar.view.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import app.dialog.ClockGuideClickListener;
import app.dialog.listeners.DialogWindowUtils;

import com.priderix.avatar.R;
import com.priderix.avatar.core.base.BaseDialog;

public class ClockGuideDialog extends BaseDialog{
    public static final int DEFAULT_CODE = 0;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        final Dialog dialog;
        dialog = getDialog();
        // No dialog, as when the fragment is not shown as one, or a dialog without a window, skips
        // the styling instead of failing.
        if (dialog == null) {
            return;
        }
        final Window window = dialog.getWindow();
        if(window == null) {
            return;
        }
        DialogWindowUtils.applyDialogStyle(DEFAULT_CODE,window,0);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.BaseDialog);
    }
    @Nullable
    @Override
    public View onCreateView( @NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_clock_guide,container,false);

        view.findViewById(R.id.button_cancel).setOnClickListener(new ClockGuideClickListener(this, 0));

        view.findViewById(R.id.button_open).setOnClickListener(new ClockGuideClickListener(this, 1));

        return view;
    }
}
