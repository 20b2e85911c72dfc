/*
 * A bottom-anchored dialog whose window is stretched to the whole screen, so its root layout can
 * catch taps outside the three buttons. The window is styled first in onActivityCreated and then
 * given its gravity and size. The root and the three buttons share one click handler class, told
 * apart by codes 0 to 3. listener is assigned by the host and set to null again on detach.
 */
package com.priderix.avatar.view.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import app.dialog.SelectDesktopIconModeClickListener;
import app.dialog.listeners.DialogWindowUtils;

import com.priderix.avatar.R;
import com.priderix.avatar.core.base.BaseDialog;
import com.priderix.avatar.databinding.DialogSelectDesktopIconModeBinding;

/**
 * Bottom sheet offering where a desktop icon comes from: the icon library, a custom text icon or
 * the photo album. A tap outside the buttons closes it. The host sets listener.
 */
public class SelectDesktopIconModeDialog extends BaseDialog {
    public DialogSelectDesktopIconModeBinding binding;
    public DesktopIconModeListener listener;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Dialog dialog = getDialog();
        if (dialog == null) {
            return;
        }
        Window window = dialog.getWindow();
        if (window == null) {
            return;
        }
        DialogWindowUtils.applyDialogStyle(0, window, 0);
        // Gravity and size are set after the style call, so they hold even if that call set its
        // own.
        window.setGravity(Gravity.BOTTOM);
        // MATCH_PARENT in both directions makes the window cover the screen. Without it, taps on
        // the background would fall outside the dialog and never reach rootLayout.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_select_desktop_icon_mode, container, false);
        // Code 0 goes on the whole root, so a tap on any empty area is handled.
        binding.rootLayout.setOnClickListener(new SelectDesktopIconModeClickListener(this, 0));
        // The codes do not follow the view names: secondButton is 1 and firstButton is 2. Swapping
        // them would swap the two actions.
        binding.secondButton.setOnClickListener(new SelectDesktopIconModeClickListener(this, 1));
        binding.firstButton.setOnClickListener(new SelectDesktopIconModeClickListener(this, 2));
        binding.thirdButton.setOnClickListener(new SelectDesktopIconModeClickListener(this, 3));
        return binding.getRoot();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared on detach so the dialog stops holding the host. A dialog that is attached again
        // needs listener set again.
        listener = null;
    }

    public interface DesktopIconModeListener {
    }
}
