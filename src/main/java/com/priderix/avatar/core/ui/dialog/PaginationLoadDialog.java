/*
 * Shows a loading popup for the next page, with an ad container and a close image. Tapping the
 * image first calls the caller-set OnCloseListener, if there is one, and then dismisses, so the
 * caller hears of the close before the dialog goes away. Window styling waits for
 * onActivityCreated, and a HostDispatchRunnable is posted to the ad container.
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
import androidx.constraintlayout.helper.widget.HostDispatchRunnable;
import androidx.databinding.DataBindingUtil;

import app.dialog.listeners.DialogWindowUtils;

import com.priderix.avatar.core.R;
import com.priderix.avatar.core.base.BaseDialog;
import com.priderix.avatar.core.databinding.DialogPaginationLoadBinding;

/**
 * Shown while the next page of results loads. Closing it reports to the listener first.
 */
public class PaginationLoadDialog extends BaseDialog {

    public static final int DEFAULT_CODE = 0;
    public DialogPaginationLoadBinding binding;
    /**
     * May stay null, in which case a close only dismisses.
     */
    public OnCloseListener listener;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        final Dialog dialog = getDialog();
        // With no dialog or no window there is nothing to style, so the call is skipped.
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
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_pagination_load, container, false);
        binding.imageView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClose();
            }
            dismiss();
        });
        // post runs the runnable later on the main thread, after this method has returned the
        // view, instead of while the layout is still being built.
        binding.adContainer.post(new HostDispatchRunnable(this));
        return binding.getRoot();
    }

    public interface OnCloseListener {
        void onClose();
    }

    /** The same callback under the name some screens implement. */
    public interface CloseListener extends OnCloseListener {
    }
}
