/*
 * A name-entry dialog whose check runs in an InputUserNameViewModel scoped to this fragment. The
 * close and confirm views share one click handler by action code. The answer comes back through
 * nameCheckResult: each answer first hides the loading layout, then closes the dialog or shows a
 * toast that the name is taken.
 */
package com.priderix.avatar.view.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.ToastUtils;
import com.priderix.avatar.R;
import com.priderix.avatar.core.base.BaseDialog;
import com.priderix.avatar.databinding.DialogInputUserNameBinding;
import com.priderix.avatar.viewmodel.InputUserNameViewModel;

import app.dialog.InputUserNameClickListener;

/**
 * Asks for a user name and sends it to the server; a taken name is told, an accepted one closes
 * the dialog.
 */
public class InputUserNameDialog extends BaseDialog {

    public DialogInputUserNameBinding binding;
    public InputUserNameViewModel viewModel;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.BaseDialog);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_input_user_name, container, false);
        // The provider uses this fragment as owner, so the model lasts across recreation of this
        // dialog but is not shared with the host activity.
        viewModel = new ViewModelProvider(this).get(InputUserNameViewModel.class);
        binding.closeImage.setOnClickListener(new InputUserNameClickListener(this, 0));
        binding.confirmButton.setOnClickListener(new InputUserNameClickListener(this, 1));
        // Observing with the view's lifecycle owner removes the observer when the view is
        // destroyed. Results therefore never reach a binding from an older view.
        viewModel.nameCheckResult.observe(getViewLifecycleOwner(), accepted -> {
            // The loading layout is hidden for every answer, whether accepted or not, so a
            // rejected name leaves the dialog ready for another try.
            binding.loadingLayout.setVisibility(View.GONE);
            // Boolean.TRUE.equals treats a null answer as rejected. A null therefore shows the
            // toast instead of failing on unboxing.
            if (Boolean.TRUE.equals(accepted)) {
                dismiss();
            } else {
                ToastUtils.showShort(R.string.dialog_edit_user_info_tv_name_is_exist);
            }
        });
        return binding.getRoot();
    }
}
