/*
 * Shows a decoded QR code's text as a newly generated black QR image, saves that image as a PNG
 * for sharing, and reports the generation. onCreate reads "qrCodeContent" from the intent. Only
 * when the text is non-empty does it build qrBitmap, load it with Glide, get a share path from
 * saveQrCodeImage and hand that path to the share view. Any exception in those steps shows a short
 * failure toast instead.
 */
package com.priderix.avatar.view.qrcode;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.priderix.avatar.R;
import com.priderix.avatar.core.base.BaseActivity;
import com.priderix.avatar.core.repo.provider.AvatarReportUtils;
import com.priderix.avatar.core.ui.view.ShareSelectView;
import com.priderix.avatar.databinding.ActivityQrCodeConvertResultBinding;
import com.umeng.analytics.MobclickAgent;

import app.qrcode2.QrCodeUtils;

import app.share.StatusBarMarginHelper;

import draneza.ActionClickListener;

import app.qrcode.ConvertResultClickListener;

/**
 * 二维码解析结果
 */
public class QRCodeConvertResultActivity extends BaseActivity {
    public static final int INITIAL_VALUE = 0;
    public ActivityQrCodeConvertResultBinding binding;
    public Bitmap qrBitmap;
    public String qrContent;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_qr_code_convert_result);
        StatusBarMarginHelper.applyStatusBarTopMargin(binding.contentLayout);
        binding.firstImage.setOnClickListener(new ConvertResultClickListener(this, 0));
        binding.thirdImage.setOnClickListener(ActionClickListener.MAIN_RETURNER);
        binding.firstButton.setOnClickListener(new ConvertResultClickListener(this, 1));
        binding.secondButton.setOnClickListener(new ConvertResultClickListener(this, 2));
        Intent intent = getIntent();
        qrContent = intent.getStringExtra("qrCodeContent");
        // Null or empty content skips generation entirely, leaving qrBitmap null and the share
        // view without share info.
        if (!TextUtils.isEmpty(qrContent)) {
            try {
                // 生成二维码图片
                qrBitmap = QrCodeUtils.createPlainQrBitmap(qrContent, 0xFF000000);
                Glide.with(binding.secondImage).load(qrBitmap).into(binding.secondImage);
                // 保存二维码图片到本地，用于分享
                String qrPath = saveQrCodeImage();
                binding.shareView.setShareInfo(qrPath, ShareSelectView.ShareType.QR_CODE);
                binding.shareView.hideShadowTop();
                // 二维码生成成功上报
                AvatarReportUtils.reportQrCodeGenerate(qrPath, qrContent);
            } catch (Exception e) {
                ToastUtils.showShort("二维码生成失败");
            }
        }
    }

    /**
     * Writes qrBitmap to the external app files directory under share/<current millis>.png,
     * creating the directory first. Returns null when there is no bitmap or when the save fails.
     * Two saves in the same millisecond would use the same file name.
     */
    public final String saveQrCodeImage() {
        if (qrBitmap == null) {
            return null;
        }
        String imagePath;
        String baseDir = PathUtils.getExternalAppFilesPath() + "/share/";
        FileUtils.createOrExistsDir(baseDir);
        imagePath = baseDir + System.currentTimeMillis() + ".png";
        boolean success = ImageUtils.save(qrBitmap, imagePath, Bitmap.CompressFormat.PNG);
        if (success) {
            return imagePath;
        }
        return null;
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("QRcode_generate_result");
        MobclickAgent.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("QRcode_generate_result");
        MobclickAgent.onResume(this);
    }
}
