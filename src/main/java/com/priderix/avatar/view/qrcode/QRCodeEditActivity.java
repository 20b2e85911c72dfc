/*
 * Hosts the QR code editor. It holds the content text and a workspace view, and implements the
 * selection listeners of the theme, art style, solid color, gradient color and logo fragments so
 * that each pick redraws the QR image in the workspace. onCreate reads "qrCodeContent" and an
 * optional JSON "themeConfig" from the intent, and starts from that theme when one was passed. Art
 * and solid color bitmaps are built on the calling thread. Gradient bitmaps are built on an IO
 * thread while a loading view is shown.
 */
package com.priderix.avatar.view.qrcode;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.GsonUtils;
import com.priderix.avatar.R;
import com.priderix.avatar.core.base.BaseActivity;
import com.priderix.avatar.core.ui.view.LoadingView;
import com.priderix.avatar.databinding.ActivityQrCodeEditBinding;
import com.priderix.avatar.viewmodel.QRCodeEditViewModel;

import app.qrcode.EditSaveClickListener;
import app.qrcode.GradientBitmapTask;

import app.dialog.listeners.CheckedChangeListener;

import io.reactivex.Completable;

import qrcode.QrCodeFrameConfig;

import app.qrcode2.QrCodeUtils;

import gradient.GradientColor;

import app.share.StatusBarMarginHelper;

/**
 * 二维码编辑页面
 */
public class QRCodeEditActivity extends BaseActivity implements QRCodeEditThemeFragment.OnThemeSelectedListener, QRCodeStyleArtFragment.OnArtStyleSelectedListener,
        QRCodeStyleSolidColorFragment.OnSolidColorSelectedListener, QRCodeStyleGradientColorFragment.OnGradientColorSelectedListener, QRCodeEditLogoFragment.OnLogoSelectedListener {
    public static final int INITIAL_VALUE = 0;
    public ActivityQrCodeEditBinding binding;
    public String qrCodeContent;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_qr_code_edit);
        QRCodeEditViewModel viewModel = new ViewModelProvider(this).get(QRCodeEditViewModel.class);
        StatusBarMarginHelper.applyStatusBarTopMargin(binding.contentLayout);
        binding.firstImage.setOnClickListener(new EditSaveClickListener(this, 0));
        binding.firstButton.setOnClickListener(new EditSaveClickListener(this, 1));
        binding.modeRadioGroup.setOnCheckedChangeListener(new CheckedChangeListener(this));
        // Checking the first mode button after the group listener is attached lets that listener
        // receive the initial mode.
        binding.modeRadioButton.setChecked(true);
        Intent intent = getIntent();
        qrCodeContent = intent.getStringExtra("qrCodeContent");
        // When no theme config was passed, or it parses to null, the plain QR code is shown
        // instead of a themed one.
        QrCodeFrameConfig themeConfig = GsonUtils.fromJson(intent.getStringExtra("themeConfig"), QrCodeFrameConfig.class);
        if (themeConfig != null) {
            // 上一页选择了二维码主题，直接设置到二维码主题上
            binding.workspaceView.setQrCodeThemeConfig(themeConfig, qrCodeContent);
        } else {
            binding.workspaceView.setQrCode(qrCodeContent);
        }
    }

    @Override
    public void onThemeSelected(QrCodeFrameConfig config) {
        binding.workspaceView.setQrCodeThemeConfig(config, qrCodeContent);
    }

    @Override
    public void onArtStyleSelected(QrCodeFrameConfig config) {
        QRCodeEditWorkspaceView workspaceView = binding.workspaceView;
        // The styled bitmap is set on the image directly and bypasses the workspace's theme
        // setter, so the theme currently shown is replaced by this image.
        Bitmap bitmap = QrCodeUtils.createStyledQrBitmap(workspaceView.context, config, qrCodeContent);
        workspaceView.qrCodeImage.setImageBitmap(bitmap);
    }

    @Override
    public void onSolidColorSelected(String color) {
        QRCodeEditWorkspaceView workspaceView = binding.workspaceView;
        // The color string must be in a form Color.parseColor accepts, such as "#RRGGBB"; any
        // other form makes it throw IllegalArgumentException.
        Bitmap bitmap = QrCodeUtils.createPlainQrBitmap(qrCodeContent, Color.parseColor(color));
        workspaceView.qrCodeImage.setImageBitmap(bitmap);
    }

    @Override
    public void onGradientColorSelected(GradientColor gradientColor) {
        QRCodeEditWorkspaceView workspaceView = binding.workspaceView;
        LoadingView loadingView = binding.loadingView;
        // 生成渐变二维码期间显示加载中
        loadingView.setVisibility(View.VISIBLE);
        // The gradient work runs inside a Completable subscribed on an IO thread. The loading view
        // made visible just above is handed to GradientBitmapTask together with the workspace,
        // content and colors.
        androidx.constraintlayout.helper.widget.CompletableIoHelper.subscribeOnIo(Completable.fromAction(new GradientBitmapTask(workspaceView, qrCodeContent, gradientColor, loadingView)));
    }

    @Override
    public void onLogoSelected(Bitmap bitmap) {
        binding.workspaceView.setQrCodeLogo(bitmap);
    }
}
