/*
 * Hosts the QR code input fragments and receives what they submit through onCardResult, a
 * signature that both the text and URL listener interfaces declare. A submission opens the result
 * screen at once on the very first use, when today's open flag is set, or for a VIP user.
 * Otherwise a reward video hint dialog is shown, and its callback holds the content.
 * startResultActivity chooses the next screen by whether a themeConfig extra came with the launch
 * intent, and analytics page tracking starts in onResume and ends in onPause.
 */
package com.priderix.avatar.view.qrcode;

import app.session.UserManager;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.SPUtils;
import com.priderix.avatar.R;
import com.priderix.avatar.core.base.BaseActivity;
import com.priderix.avatar.core.ui.dialog.RewardVideoHintDialog;
import com.priderix.avatar.databinding.ActivityQrCodeMakeBinding;
import com.umeng.analytics.MobclickAgent;

import app.qrcode.VipRewardCallback;

import app.dialog.listeners.CheckedChangeListener;

import app.util.SpUtilsHelper;
import app.util.CommonUtils;

import app.share.StatusBarMarginHelper;

import app.dialog.MultiClickListener;

public class QRCodeMakeActivity extends BaseActivity implements QRCodeTextFragment.OnTextSubmitListener, QRCodeUrlFragment.OnUrlSubmitListener ,QRCodeCardFragment.OnCardInteractionListener{
    public static final int DEFAULT_INDEX = 0;

    public ActivityQrCodeMakeBinding binding;
    /**
     * Read from the launch intent; null or empty sends results to the convert-result screen
     * instead of the edit screen.
     */
    public String themeConfig;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_qr_code_make);
        StatusBarMarginHelper.applyStatusBarTopMargin(binding.contentLayout);

        binding.firstImage.setOnClickListener(new MultiClickListener(this));

        themeConfig = getIntent().getStringExtra("themeConfig");

        binding.modeRadioGroup.setOnCheckedChangeListener(new CheckedChangeListener(this));
        // Checked after the change listener is attached, so that listener also sees this initial
        // selection.
        binding.secondRadioButton.setChecked(true);
    }

    @Override
    public void onCardResult(String url) {
        // The flag defaults to true, so the first call ever skips every gate; it is cleared after
        // the launch, and each later call goes through the checks below.
        if (SPUtils.getInstance().getBoolean("is_first_qr_code_make", true)) {
            startResultActivity(url);
            SPUtils.getInstance().put("is_first_qr_code_make", false);
            return;
        }
        final SPUtils spUtils = SPUtils.getInstance();
        // Reads a flag stored under this prefix combined with today's date; when it is absent the
        // default false applies.
        final boolean isOpenAll = SpUtilsHelper.getBooleanWithPrefix("qr_code_make", CommonUtils.getTodayDate(), spUtils, false);
        if (isOpenAll) {
            startResultActivity(url);
            return;
        }
        if (UserManager.isVip()) {
            startResultActivity(url);
            return;
        }
        // The VipRewardCallback keeps this activity and the url, so the same content is still
        // available after the dialog.
        RewardVideoHintDialog dialog = new RewardVideoHintDialog();
        dialog.show(getSupportFragmentManager(), RewardVideoHintDialog.class.getSimpleName());
        dialog.listener = new VipRewardCallback(this, url);
    }

    public final void startResultActivity(String content) {
        // isEmpty is true for both null and "", and both pick the convert-result screen.
        if (TextUtils.isEmpty(themeConfig)) {
            Intent intent = new Intent(this, QRCodeConvertResultActivity.class);
            intent.putExtra("qrCodeContent", content);
            startActivity(intent);
        } else {
            // The theme case forwards the content together with the same themeConfig string it
            // received.
            Intent intent = new Intent(this, QRCodeEditActivity.class);
            intent.putExtra("qrCodeContent", content);
            intent.putExtra("themeConfig", themeConfig);
            startActivity(intent);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("QRcode_generate");
        MobclickAgent.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("QRcode_generate");
        MobclickAgent.onResume(this);
    }
}
