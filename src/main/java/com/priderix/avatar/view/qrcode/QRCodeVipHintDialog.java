/*
 * A dialog fragment with no title and a transparent-background style. Its action button and
 * background view share VipHintClickListener and are told apart by index 1 and 0. After the
 * activity is created, the dialog window is styled through DialogWindowUtils, and this step is
 * skipped when there is no dialog or window.
 */
package com.priderix.avatar.view.qrcode;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.priderix.avatar.R;
import com.priderix.avatar.core.base.BaseDialog;
import com.priderix.avatar.databinding.DialogQrCodeVipBinding;

import app.qrcode.VipHintClickListener;

import app.dialog.listeners.DialogWindowUtils;

public class QRCodeVipHintDialog extends BaseDialog {

    public DialogQrCodeVipBinding binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set in onCreate because DialogFragment reads its style when it builds the dialog, which
        // happens after this call.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.TransparentBgDialog);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_qr_code_vip, container, false);

        binding.actionButton.setOnClickListener(new VipHintClickListener(this, 1));
        binding.backgroundView.setOnClickListener(new VipHintClickListener(this, 0));

        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        Dialog dialog = getDialog();
        // getDialog returns null when the fragment is not shown as a dialog; styling is then
        // skipped.
        if (null == dialog) {
            return;
        }

        Window window = dialog.getWindow();
        // The window can also be missing, and the style call needs a non-null window.
        if (null == window) {
            return;
        }

        DialogWindowUtils.applyDialogStyle(0, window, 0f);
    }
}
