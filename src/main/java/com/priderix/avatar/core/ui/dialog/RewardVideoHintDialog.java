/*
 * Shows a popup with a close icon, a reward-ad button and an open-VIP button. Each control gets a
 * RewardVideoHintClickListener with its own index: 0, 1 or 2. Before the listeners are set, the
 * reward button's text may be replaced from the arguments. The window is styled in
 * onActivityCreated, after the view exists. The public listener field is for callers to set, and
 * nothing in this class calls it.
 */
package com.priderix.avatar.core.ui.dialog;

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

import app.dialog.listeners.DialogWindowUtils;
import app.dialog.listeners.RewardVideoHintClickListener;

import com.priderix.avatar.core.R;
import com.priderix.avatar.core.base.BaseDialog;
import com.priderix.avatar.core.databinding.DialogRewardVideoHintBinding;

/**
 * Offers the free way through a gate: watch a reward video, or open VIP. The listener decides what
 * each path does; an argument "show_reward_text" replaces the reward button's text.
 */
public class RewardVideoHintDialog extends BaseDialog {

    public static final int DEFAULT_CODE = 0;
    public DialogRewardVideoHintBinding binding;
    /**
     * Null unless the caller sets it.
     */
    public RewardListener listener;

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
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_reward_video_hint, container, false);
        Bundle args = getArguments();
        // TextUtils.isEmpty is true both for a missing key (null) and for an empty string, so
        // either one keeps the layout's own button text. For example, arguments holding
        // show_reward_text = "Watch" make the button read Watch.
        if (args != null && !TextUtils.isEmpty(args.getString("show_reward_text"))) {
            binding.btnShowRewardAd.setText(args.getString("show_reward_text"));
        }
        // Indices: 0 is close, 1 is the reward ad, 2 is open VIP.
        binding.ivClose.setOnClickListener(new RewardVideoHintClickListener(this, 0));
        binding.btnShowRewardAd.setOnClickListener(new RewardVideoHintClickListener(this, 1));
        binding.btnOpenVip.setOnClickListener(new RewardVideoHintClickListener(this, 2));
        return binding.getRoot();
    }

    public interface RewardListener {
        void onShowRewardAd();

        void onOpenVip();
    }
}
