/*
 * Shows a delete-account confirmation built with data binding, and exposes the binding and an
 * OnDeleteAccountListener as public fields for other code to use. Its two buttons pass this dialog
 * to DeleteAccountClickListener, with index 0 for button2 and 1 for button. onDetach clears the
 * listener, so a host must set it again each time the dialog is attached.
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
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import app.dialog.DeleteAccountClickListener;
import app.dialog.listeners.DialogWindowUtils;

import com.priderix.avatar.R;
import com.priderix.avatar.core.base.BaseDialog;
import com.priderix.avatar.databinding.DialogDeleteAccountBinding;

public class DeleteAccountDialog extends BaseDialog{


        public static final int DEFAULT_CODE = 0;
        public DialogDeleteAccountBinding binding;
        /**
         * Assigned from outside; it becomes null once the fragment detaches, so anything reading
         * it must check for null.
         */
        public OnDeleteAccountListener listener;

        @Override
        public void onActivityCreated(@Nullable Bundle savedInstanceState) {
            super.onActivityCreated(savedInstanceState);
            final Dialog dialog = getDialog();
            // The window style is applied only when both the dialog and its window exist.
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
        public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

            binding = DataBindingUtil.inflate(inflater, R.layout.dialog_delete_account,container, true);

            binding.button2.setOnClickListener(new DeleteAccountClickListener(this, 0));
            binding.button.setOnClickListener(new DeleteAccountClickListener(this, 1));

            return binding.getRoot();
        }

        @Override
        public void onDetach() {
            super.onDetach();
            listener = null;
        }

        /**
         * A single confirmation callback that takes no arguments, held in listener.
         */
        public interface OnDeleteAccountListener {
            void onConfirm();
        }
}
