/*
 * Shows five actions for one image in a styled dialog. onCreate reads the image's JSON string from
 * the arguments. onCreateView inflates the layout and wires the close icon and the four operation
 * views to AvatarMoreClickListener with indices 0 to 4. onActivityCreated passes the window to
 * DialogWindowUtils once the dialog exists.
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

import app.dialog.listeners.AvatarMoreClickListener;
import app.dialog.listeners.DialogWindowUtils;

import com.priderix.avatar.core.R;
import com.priderix.avatar.core.base.BaseDialog;
import com.priderix.avatar.core.databinding.DialogAvatarDetailsMoreOperatingBinding;

/**
 * More operations on the image a details screen shows: collect, save, cache and share. The image
 * comes as JSON under the argument "avatarImage"; the listener carries each operation out.
 */
public class AvatarDetailsMoreOperatingDialog extends BaseDialog {

    public static final int DEFAULT_CODE = 0;
    public static final int requestCode = 0;
    public DialogAvatarDetailsMoreOperatingBinding binding;
    /**
     * Null until onCreate, and it stays null when the dialog was created without arguments or
     * without the avatarImage key.
     */
    public String avatarImage;
    /**
     * Not kept in the arguments, so the caller sets it after creating the dialog, and it is null
     * again if the system re-creates the fragment.
     */
    public OperatingListener operatingListener;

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

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            avatarImage = args.getString("avatarImage");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Index 0 is the close icon. Indices 1 to 4 follow the order of OperatingListener's
        // methods: collect, save, cache, share.
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_avatar_details_more_operating, container, false);
        binding.ivClose.setOnClickListener(new AvatarMoreClickListener(this, 0));
        binding.tvCollect.setOnClickListener(new AvatarMoreClickListener(this, 1));
        binding.tvSave.setOnClickListener(new AvatarMoreClickListener(this, 2));
        binding.tvCache.setOnClickListener(new AvatarMoreClickListener(this, 3));
        binding.tvShare.setOnClickListener(new AvatarMoreClickListener(this, 4));
        return binding.getRoot();
    }

    public interface OperatingListener {
        void onCollect();

        void onSave();

        void onCache();

        void onShare();
    }
}
