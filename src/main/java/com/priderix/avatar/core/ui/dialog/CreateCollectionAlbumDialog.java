/*
 * Collects a new album name in a styled dialog. The close icon and the Done button go to
 * CreateAlbumClickListener with indices 0 and 1. The dialog itself watches collectSuccess on an
 * AvatarCollectionViewModel shared with the host activity. When that turns true, it passes the
 * trimmed text of the name field to the listener and closes.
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
import androidx.lifecycle.ViewModelProvider;

import app.dialog.listeners.CreateAlbumClickListener;
import app.dialog.listeners.DialogWindowUtils;

import com.priderix.avatar.core.R;
import com.priderix.avatar.core.base.BaseDialog;
import com.priderix.avatar.core.databinding.DialogCreateCollectionAlbumBinding;
import com.priderix.avatar.core.viewmodel.AvatarCollectionViewModel;

/**
 * Asks for a new album's name. Once Done accepts it, the listener gets the name (and creates the
 * album) and the dialog closes.
 */
public class CreateCollectionAlbumDialog extends BaseDialog {

    public static final int DEFAULT_CODE = 0;
    public static final int NO_FLAG = 0;
    public DialogCreateCollectionAlbumBinding binding;
    public AvatarCollectionViewModel viewModel;
    public CollectionNameListener listener;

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
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_create_collection_album, container, false);
        // Scoped to the activity, so this dialog sees the same collectSuccess as every other user
        // of the view model in that activity.
        viewModel = new ViewModelProvider(requireActivity()).get(AvatarCollectionViewModel.class);
        binding.ivClose.setOnClickListener(new CreateAlbumClickListener(this, 0));
        binding.btnDone.setOnClickListener(new CreateAlbumClickListener(this, 1));
        viewModel.collectSuccess.observe(getViewLifecycleOwner(), success -> {
            // Boolean.TRUE.equals treats null and false alike, so only a true value closes the
            // dialog.
            if (Boolean.TRUE.equals(success)) {
                if (listener != null) {
                    // The name is read when success arrives, not when Done was tapped. Surrounding
                    // spaces are dropped, so "  Pets " becomes "Pets".
                    listener.onConfirm(binding.editAlbumName.getText().toString().trim());
                }
                dismiss();
            }
        });
        return binding.getRoot();
    }

    public interface CollectionNameListener {
        void onConfirm(String name);
    }
}
