/*
 * Lists QR code frame theme categories from FrameRepository and opens the template screen when a
 * theme is picked. onCreate reads whether the screen was entered from a banner, sets three click
 * handlers and fills the category list. onThemeSelected first requires a logged-in user and shows
 * a login dialog when there is none. A successful pick passes the chosen config as JSON to the
 * next activity and reports a banner conversion at most once per activity instance through
 * hasReported. Analytics page tracking runs in onResume and onPause.
 */
package com.priderix.avatar.view.qrcode;

import app.session.UserManager;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.GsonUtils;
import com.priderix.avatar.R;
import com.priderix.avatar.core.base.BaseActivity;
import com.priderix.avatar.core.repo.provider.AvatarReportUtils;
import com.priderix.avatar.core.ui.dialog.UserLoginDialog;
import com.priderix.avatar.databinding.ActivityQrCodeBinding;
import com.priderix.avatar.view.adapter.QRCodeThemeCategoryAdapter;
import com.umeng.analytics.MobclickAgent;

import app.qrcode.QRCodeClickListener;

import qrcode.QrCodeFrameConfig;

import app.color.FrameRepository;

import app.share.StatusBarMarginHelper;

/**
 * 二维码生成页面
 */
public class QRCodeActivity extends BaseActivity implements QRCodeThemeView.OnThemeSelectedListener {
    public static final int INITIAL_VALUE = 0;
    public ActivityQrCodeBinding binding;
    public boolean isFromBanner;
    public boolean hasReported = false;

    @Override
    public void onThemeSelected(QrCodeFrameConfig config) {
        // Without a logged-in user no screen is opened and nothing is reported, so the user must
        // pick a theme again after logging in.
        if (UserManager.getLoginUser() == null) {
            UserLoginDialog loginDialog = new UserLoginDialog();
            loginDialog.show(getSupportFragmentManager(), "UserLoginDialog");
            return;
        }
        // 进入二维码生成页面
        Intent intent = new Intent(this, QRCodeTemplateShowActivity.class);
        // The config travels as a JSON string under "themeConfig", and the receiving activity must
        // parse it back into a QrCodeFrameConfig.
        intent.putExtra("themeConfig", GsonUtils.toJson(config));
        startActivity(intent);
        reportUsageOnce();
    }

    /**
     * Reports only when the screen came from a banner, and only the first time. hasReported lives
     * on the instance, so a newly created activity starts at false again.
     */
    public final void reportUsageOnce() {
        if (isFromBanner && !hasReported) {
            AvatarReportUtils.reportBannerConvert("\u4e8c\u7ef4\u7801");
            hasReported = true;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_qr_code);
        StatusBarMarginHelper.applyStatusBarTopMargin(binding.relativeLayout);
        // Defaults to false when the extra is absent, which turns off banner conversion reporting.
        isFromBanner = getIntent().getBooleanExtra("isBannerEnter", false);
        binding.secondImageView.setOnClickListener(new QRCodeClickListener(this, 0));
        binding.imageButton.setOnClickListener(new QRCodeClickListener(this, 1));
        binding.firstImageView.setOnClickListener(new QRCodeClickListener(this, 2));
        LinearLayoutManager manager = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(manager);
        QRCodeThemeCategoryAdapter categoryAdapter = new QRCodeThemeCategoryAdapter();
        binding.recyclerView.setAdapter(categoryAdapter);
        categoryAdapter.setList(FrameRepository.getMaterials());
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("QRcode");
        MobclickAgent.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("QRcode");
        MobclickAgent.onResume(this);
    }
}
