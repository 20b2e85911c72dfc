/*
 * Shows the community agreement as a full-screen dialog without a title. The layout comes from
 * data binding, and its only wired control is the back icon, which dismisses the dialog.
 */
package com.priderix.avatar.core.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.priderix.avatar.core.R;
import com.priderix.avatar.core.base.BaseDialog;
import com.priderix.avatar.core.databinding.DialogCommunityAgreementBinding;

/**
 * The community agreement, full screen.
 */
public class CommunityAgreementDialog extends BaseDialog {

    public DialogCommunityAgreementBinding binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to run here, before DialogFragment builds the dialog; called later, the
        // full-screen theme and the removed title bar would not take effect.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.FullScreenDialogStyle);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_community_agreement, container, false);
        binding.ivBack.setOnClickListener(v -> dismiss());
        return binding.getRoot();
    }
}
