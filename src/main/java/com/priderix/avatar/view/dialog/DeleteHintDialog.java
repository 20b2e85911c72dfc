/*
 * Shows a delete prompt whose message can be replaced through a "hint" argument, which onCreate
 * reads and onCreateView applies. Taps on the root constraint layout go to DeleteHintClickListener
 * with index 0, and taps on the button go to it with index 1; both get this dialog. The listener
 * field holds the OnDeleteListener that other code sets.
 */
package com.priderix.avatar.view.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import app.dialog.DeleteHintClickListener;
import app.dialog.listeners.DialogWindowUtils;

import com.priderix.avatar.R;
import com.priderix.avatar.core.base.BaseDialog;
import com.priderix.avatar.databinding.DialogDeleteHintBinding;

public class DeleteHintDialog extends BaseDialog {

    public static final int DEFAULT_CODE = 0;
    public String hint = "";
    public DialogDeleteHintBinding binding;
    public OnDeleteListener listener;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        final Dialog dialog;
        dialog = getDialog();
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

        Bundle args = getArguments();
        if (args != null) {
            // If the bundle has no "hint" key, getString returns null, so hint becomes null
            // instead of staying empty.
            hint = args.getString("hint");
        }


    }
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_delete_hint,container, false);
        // TextUtils.isEmpty treats null and empty the same, so in both cases the layout's own text
        // is kept.
        if (!TextUtils.isEmpty(hint)) {
            binding.textView.setText(hint);
        }
        binding.constraintLayout.setOnClickListener(new DeleteHintClickListener(this, 0));
        binding.button.setOnClickListener(new DeleteHintClickListener(this, 1));

        return binding.getRoot();
    }

    /**
     * A single callback with no arguments, held in listener.
     */
    public interface OnDeleteListener{
        void onDelete();
    }
}
