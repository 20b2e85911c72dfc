/*
 * Lets the user edit their profile in a dialog. onCreate parses the profile from the
 * "user_profile" JSON argument. onCreateView fills the fields from that profile, gives each
 * control an EditUserInfoClickListener with its own index, and observes mineViewModel.isLoggedIn.
 * A loading state shows the loading view. Success toasts, tells listener to refresh and dismisses;
 * any other state toasts a failure and keeps the dialog open. A picked gallery image comes back
 * through onActivityResult and is handed to a square ImageCutDialog, whose callback is an
 * EditUserInfoCallback given this dialog and index 0.
 */
package com.priderix.avatar.view.dialog;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.priderix.avatar.R;
import com.priderix.avatar.core.base.BaseDialog;
import com.priderix.avatar.core.ui.dialog.ImageCutDialog;
import com.priderix.avatar.databinding.DialogEditUserInfoBinding;
import com.priderix.avatar.feature.base.livedata.StateData;
import com.priderix.avatar.viewmodel.MineViewModel;

import app.avatar2.AvatarUserProfile;
import app.dialog.EditUserInfoClickListener;
import app.share.IntentFilePathResolver;
import draneza.ActionClickListener;

/**
 * Edits the signed-in user's profile: avatar, name, sex, birthday and signature. The profile comes
 * as JSON under "user_profile"; the save goes through the mine view model, and listener hears when
 * it is done.
 */
public class EditUserInfoDialog extends BaseDialog {

    public static final int DEFAULT_VALUE = 0;

    public DialogEditUserInfoBinding binding;
    public Bitmap avatarBitmap;
    public AvatarUserProfile userProfile;
    /**
     * Obtained with ViewModelProvider(this), so it is scoped to this dialog fragment and not
     * shared with the activity.
     */
    public MineViewModel mineViewModel;
    /**
     * May be null; it is checked before refresh is called.
     */
    public EditUserInfoCallback listener;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set in onCreate so the BaseDialog style applies before the dialog is built.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.BaseDialog);
        Bundle args = getArguments();
        if (args != null) {
            // Parsed once here; onCreateView fills the fields only if the result is non-null.
            userProfile = GsonUtils.fromJson(args.getString("user_profile"), AvatarUserProfile.class);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_edit_user_info, container, false);
        mineViewModel = new ViewModelProvider(this).get(MineViewModel.class);
        if (userProfile != null) {
            binding.etUserName.setText(userProfile.getNickName());
            // A sex other than "boy" or "girl" leaves tvSex as the layout set it.
            if ("boy".equals(userProfile.getSex())) {
                binding.tvSex.setText(2131886376);
            } else if ("girl".equals(userProfile.getSex())) {
                binding.tvSex.setText(2131886377);
            }
            binding.tvBirthday.setText(userProfile.getBirthday());
            binding.etSignature.setText(userProfile.getSignature());
            // The avatar URL from the profile is loaded straight into the image view.
            Glide.with(binding.ivAvatar).load(userProfile.getHeadImage()).into(binding.ivAvatar);
            // A name that may not be changed again only tells so.
            if (Boolean.FALSE.equals(userProfile.getIsChangeName())) {
                binding.etUserName.setEnabled(false);
                binding.tvChangeName.setOnClickListener(new ActionClickListener(1));
            }
        }
        // Every control shares this listener class with its own index: 0 back, 1 save, 2 photo
        // frame, 3 sex row, 4 birthday row.
        binding.ivBack.setOnClickListener(new EditUserInfoClickListener(this, 0));
        binding.tvSave.setOnClickListener(new EditUserInfoClickListener(this, 1));
        binding.framePhoto.setOnClickListener(new EditUserInfoClickListener(this, 2));
        binding.linearSex.setOnClickListener(new EditUserInfoClickListener(this, 3));
        binding.linearBirthday.setOnClickListener(new EditUserInfoClickListener(this, 4));
        // Bound to the view lifecycle, so updates stop once the dialog's view is destroyed.
        mineViewModel.isLoggedIn.observe(getViewLifecycleOwner(), state -> {
            if (state.getState() == StateData.State.LOADING) {
                binding.loadingView.setVisibility(View.VISIBLE);
                return;
            }
            // Every state except LOADING hides the loading view before choosing between success
            // and failure.
            binding.loadingView.setVisibility(View.GONE);
            if (state.getState() == StateData.State.SUCCESS) {
                ToastUtils.showShort(R.string.toast_save_success);
                if (listener != null) {
                    // The listener hears about the save before the dialog is dismissed.
                    listener.refresh();
                }
                dismiss();
            } else {
                ToastUtils.showShort(R.string.toast_update_user_profile_fail);
            }
        });
        return binding.getRoot();
    }

    /**
     * The picked gallery image (request 1000) is cropped square; the crop becomes the new avatar.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a gallery result for request 1000, with RESULT_OK and a data URI, goes on to
        // cropping.
        if (requestCode != 1000 || resultCode != Activity.RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        // Turns the returned URI into a file path for ImageCutDialog.
        String filePath = IntentFilePathResolver.getFilePathFromIntent(data, getContext());
        ImageCutDialog imageCutDialog = ImageCutDialog.newInstance(filePath, ImageCutDialog.ImageShape.SQUARE);
        imageCutDialog.show(getChildFragmentManager(), "ImageCutDialog");
        // Assigned right after show(), whose transaction is committed later, so the cut dialog has
        // the callback before it runs.
        imageCutDialog.callback = new app.dialog.EditUserInfoCallback(this, 0);
    }

    /**
     * Told once the profile is saved.
     */
    public interface EditUserInfoCallback {
        /**
         * Called only after a SUCCESS state and before the dialog dismisses.
         */
        void refresh();
    }
}
