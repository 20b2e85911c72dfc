/*
 * Shows a saved QR code image whose path arrives in the "qrCodeImagePath" extra. Glide loads it
 * into the preview, and the share view receives the same path. The first image and the button
 * share one listener class, told apart by index 0 and 1, while the third image uses a shared
 * static instance.
 */
package com.priderix.avatar.view.qrcode;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import app.dialog.RestrictedEditClickListener;

import com.bumptech.glide.Glide;
import com.priderix.avatar.R;
import com.priderix.avatar.core.base.BaseActivity;
import com.priderix.avatar.core.ui.view.ShareSelectView;
import com.priderix.avatar.databinding.ActivityQrCodeSaveBinding;

import app.qrcode.QrSaveClickListener;

import app.share.StatusBarMarginHelper;

public class QRCodeSaveActivity extends BaseActivity {

    public ActivityQrCodeSaveBinding binding;
    /**
     * Taken unchanged from the intent and used for both the preview load and the share info, so
     * both always point at the same file.
     */
    public String imagePath;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_qr_code_save);
        StatusBarMarginHelper.applyStatusBarTopMargin(binding.contentLayout);

        binding.firstImage.setOnClickListener(new QrSaveClickListener(this, 0));
        binding.firstButton.setOnClickListener(new QrSaveClickListener(this, 1));
        binding.thirdImage.setOnClickListener(RestrictedEditClickListener.finishInstance);

        imagePath = getIntent().getStringExtra("qrCodeImagePath");
        Glide.with(binding.secondImage).load(imagePath).into(binding.secondImage);

        binding.shareView.setShareInfo(imagePath, ShareSelectView.ShareType.QR_CODE);
    }
}
