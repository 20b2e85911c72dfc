/*
 * Lets the user edit an avatar by layering a frame, stickers and text over a zoomable image.
 * onCreateView resets the fragment's AvatarEditViewModel and wires clicks and LiveData observers;
 * AvatarEditClickListener and AvatarEditObserver instances are told apart by index. It then seeds
 * the image, frame or sticker from the navigation arguments. Picking from the gallery asks for
 * storage permission and starts a pick with request code 1000. onActivityResult writes the chosen
 * Uri into viewModel.imageUri, where the registered observer picks it up. Screen capture is
 * blocked from onResume to onPause, and the keyboard listener set by showTextEditor is removed in
 * onDestroyView.
 */
package com.priderix.avatar.view.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.avatar.callbacks.AvatarEditClickListener;
import app.avatar.callbacks.AvatarEditMenuListener;
import app.avatar.callbacks.AvatarEditObserver;
import app.avatar.callbacks.AvatarEditStickerListener;
import app.avatar.callbacks.ClearTextTouchListener;
import app.avatar.callbacks.SoftInputMarginListener;

import app.avatar2.AvatarImage;

import ads.splash.ExplainAndConfirmHandler;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.priderix.avatar.R;
import com.priderix.avatar.core.repo.provider.AdPlatformRotator;
import com.priderix.avatar.databinding.FragmentAvatarEditBinding;
import com.priderix.avatar.viewmodel.AvatarEditViewModel;
import com.umeng.analytics.MobclickAgent;
import com.xiaopo.flying.sticker.StickerView;

import java.io.File;
import java.util.Arrays;
import java.util.Objects;

import frame.FrameEditFeature;
import com.xiaopo.flying.sticker.BitmapStickerIcon;
import com.xiaopo.flying.sticker.DeleteIconEvent;
import com.xiaopo.flying.sticker.ZoomIconEvent;
import com.xiaopo.flying.sticker.DrawableSticker;

import app.edit.FrameItem;
import app.edit.StickerItem;
import app.edit.AvatarStyle;

public class AvatarEditFragment extends Fragment {
    public static final int DEFAULT_MODE = 0;

    public FragmentAvatarEditBinding binding;

    /**
     * Both are cleared to null on every view creation.
     */
    public FrameEditFeature selectedFrame;
    public DrawableSticker selectedSticker;

    public AvatarEditViewModel viewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_avatar_edit, container, false);
        // Scoped to this fragment, so it outlives a recreated view; the resets that follow stop
        // state from an earlier view from carrying into a new one.
        viewModel = new ViewModelProvider(this).get(AvatarEditViewModel.class);
        viewModel.selectedName = "";
        viewModel.frameLiveData.setValue(null);
        viewModel.stickerLiveData.setValue(null);
        viewModel.textLiveData.setValue(null);
        viewModel.saving.setValue(Boolean.FALSE);
        // The frame tab is selected first.
        viewModel.selectedTab.setValue("frame");
        binding.backButton.setOnClickListener(new AvatarEditClickListener(this, 0));
        binding.imageView.setMinimumScaleType(3);
        binding.imageView.setMinScale(0.2f);
        binding.imageView.setMaxScale(5.0f);
        binding.imageView.setPanLimit(3);
        // Observers use the view lifecycle, so they stop with the view rather than with the
        // fragment.
        viewModel.imageUri.observe(getViewLifecycleOwner(), new AvatarEditObserver(this, 0));
        binding.albumButton.setOnClickListener(new AvatarEditClickListener(this, 1));
        // Taps on save within 500 ms of each other trigger a single save.
        ClickUtils.applySingleDebouncing(binding.saveButton, 500L, new AvatarEditClickListener(this, 2));
        binding.textButton.setOnClickListener(new AvatarEditClickListener(this, 3));
        binding.editMenuView.setEditMenuListener(new AvatarEditMenuListener(this));
        viewModel.selectedTab.observe(getViewLifecycleOwner(), new AvatarEditObserver(this, 1));
        viewModel.frameLiveData.observe(getViewLifecycleOwner(), new AvatarEditObserver(this, 2));
        viewModel.stickerLiveData.observe(getViewLifecycleOwner(), new AvatarEditObserver(this, 3));
        viewModel.textLiveData.observe(getViewLifecycleOwner(), new AvatarEditObserver(this, 4));
        viewModel.saving.observe(getViewLifecycleOwner(), new AvatarEditObserver(this, 5));
        binding.inputText.setOnTouchListener(new ClearTextTouchListener(this, binding.inputText));
        selectedFrame = null;
        selectedSticker = null;
        // fromBundle needs a non-null arguments bundle, so this fragment must be opened with
        // arguments.
        final AvatarEditFragmentArgs safeArgs = AvatarEditFragmentArgs.fromBundle(this.getArguments());
        final Uri imageUri = safeArgs.getImageUri();
        final String sticker = safeArgs.getDiyAvatarImage();
        final String categoryType = safeArgs.getDiyCategoryType();
        final String imagePath = safeArgs.getImagePath();
        Objects.toString(imageUri);
        if (imageUri != null) {
            viewModel.imageUri.setValue(imageUri);
        }
        // Applied after imageUri, so when both arguments are given the file path wins: a Uri plus
        // the path "/x.png" leaves the file Uri for /x.png in the view model.
        if (imagePath != null) {
            viewModel.imageUri.setValue(Uri.fromFile(new File(imagePath)));
        }
        // Both the category and the JSON must be non-empty; the JSON is parsed as an AvatarImage,
        // and a category other than sticker or frame is ignored.
        if (!TextUtils.isEmpty(categoryType) && !TextUtils.isEmpty(sticker)) {
            final AvatarImage avatarImage = GsonUtils.fromJson(sticker, AvatarImage.class);
            switch (categoryType) {
                case "sticker":
                    viewModel.stickerLiveData.setValue(new StickerItem(1, avatarImage));
                    break;
                case "frame":
                    viewModel.frameLiveData.setValue(new FrameItem(1, avatarImage));
                    break;
            }
        }
        // Icon drawables are raw resource ids; the first icon gets a delete event and the second a
        // zoom event.
        final BitmapStickerIcon bzIcon = new BitmapStickerIcon(ContextCompat.getDrawable(getContext(), 2131231336),
                0);
        bzIcon.iconEvent = new DeleteIconEvent();
        final BitmapStickerIcon offsetIcon = new BitmapStickerIcon(ContextCompat.getDrawable(getContext(), 2131231323), 3);
        offsetIcon.iconEvent = new ZoomIconEvent();
        binding.stickerView.setIcons(Arrays.asList(bzIcon, offsetIcon));
        final StickerView stickerView = binding.stickerView;
        // Unlocking lets stickers respond to touch; invalidate redraws the view with the new
        // icons.
        stickerView.locked = false;
        stickerView.invalidate();
        binding.stickerView.onStickerOperationListener = new AvatarEditStickerListener(this);
        return binding.getRoot();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The page name must match the one passed to onPageStart for the visit to be paired.
        MobclickAgent.onPageEnd("avatar_diy");
        final Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        // FLAG_SECURE applies to the whole window, so it is cleared when the page pauses to let
        // other screens of the activity be captured again.
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("avatar_diy");
        // Blocks screenshots and screen recording while this page is shown
        final Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
    }

    @Override
    public void onDestroyView() {
        // Drops the keyboard listener registered by showTextEditor before the view goes away.
        final Activity activity = getActivity();
        if (activity != null) {
            KeyboardUtils.unregisterSoftInputChangedListener(activity.getWindow());
        }
        super.onDestroyView();
    }

    /**
     * Opens the inline text field prefilled with the view model's selectedName, or with the
     * avatar's display text when that name is empty. For example, an empty name and the display
     * text "Hi" give "Hi" with the cursor after it. The activity must be attached.
     */
    public final void showTextEditor(AvatarStyle myAvatar) {
        final AvatarEditViewModel viewModel = this.viewModel;
        String selectedName;
        if (TextUtils.isEmpty(viewModel.selectedName)) {
            selectedName = myAvatar.getDisplayText();
        } else {
            selectedName = viewModel.selectedName;
        }
        this.binding.inputText.setTypeface(Typeface.DEFAULT);
        this.binding.inputText.setTextColor(Color.BLACK);
        this.binding.inputText.setText(selectedName);
        this.binding.inputText.setSelection(selectedName.length());
        this.binding.inputText.setVisibility(View.VISIBLE);
        // Unregistering first keeps repeated calls from stacking keyboard listeners on the window.
        KeyboardUtils.unregisterSoftInputChangedListener(this.getActivity().getWindow());
        KeyboardUtils.registerSoftInputChangedListener(this.getActivity(), new SoftInputMarginListener(this, 0));
        KeyboardUtils.showSoftInput(this.binding.inputText);
    }

    /**
     * Empties and hides the text field and closes the keyboard.
     */
    public final void clearInput() {
        this.binding.inputText.setText("");
        this.binding.inputText.setVisibility(View.GONE);
        KeyboardUtils.hideSoftInput(this.binding.inputText);
    }

    /**
     * Asks for the storage permission group, showing the explanation handler first when needed; on
     * grant it opens the image picker, and on denial it shows a short toast.
     */
    public final void pickImage() {
        PermissionUtils.permission("STORAGE").explain(ExplainAndConfirmHandler.avatarEditInstance).callback(new PermissionUtils.SimpleCallback() {
            @Override
            public void onGranted() {
                final Intent intent = new Intent();
                intent.setAction("android.intent.action.PICK");
                intent.setType("image/*");
                // The pick starts only when the fragment is attached and some app can handle the
                // intent; otherwise nothing opens.
                if (AvatarEditFragment.this.getContext() != null && intent.resolveActivity(AvatarEditFragment.this.getContext().getPackageManager()) != null) {
                    startActivityForResult(intent, 1000);
                }
                // Ad rotation is switched off on grant, whether or not the picker started.
                AdPlatformRotator.adRotationEnabled = false;
            }

            @Override
            public void onDenied() {
                ToastUtils.showShort("\u6ca1\u6709\u6743\u9650\u8bfb\u53d6\u76f8\u518c\u5185\u5bb9");
            }
        }).request();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK, so a cancelled pick changes nothing.
        if (resultCode != -1) {
            return;
        }
        "onActivityResult: data: ".concat(String.valueOf(data));
        // Only a result for request code 1000, the code pickImage uses, that returns a Uri updates
        // the image.
        if (data != null && data.getData() != null && requestCode == 1000) {
            this.viewModel.imageUri.setValue(data.getData());
        }
    }

}
