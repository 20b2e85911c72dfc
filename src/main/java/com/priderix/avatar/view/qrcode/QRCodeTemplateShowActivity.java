/*
 * Shows a template's preview image, taken from the themeConfig JSON extra, with three controls
 * that share QrTemplateClickListener and are told apart by index 0 to 2. When an OK result with
 * data comes back for request code 1000, the file path is resolved from the intent and parsed as a
 * QR code image. A successful parse opens the edit screen with the decoded content and the same
 * themeConfig; a failure shows a toast. Analytics page tracking starts in onResume and ends in
 * onPause.
 */
package com.priderix.avatar.view.qrcode;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.priderix.avatar.R;
import com.priderix.avatar.core.base.BaseActivity;
import com.priderix.avatar.databinding.ActivityQrCodeTemplateShowBinding;
import com.priderix.avatar.qrcode.activity.QRCodeImageParser;
import com.umeng.analytics.MobclickAgent;

import app.qrcode.QrTemplateClickListener;

import app.share.StatusBarMarginHelper;
import app.share.IntentFilePathResolver;

import qrcode.QrCodeFrameConfig;

public class QRCodeTemplateShowActivity extends BaseActivity {

    public ActivityQrCodeTemplateShowBinding binding;
    /**
     * Kept as the raw JSON string so it can be forwarded unchanged to the edit screen after a
     * parse.
     */
    public String themeConfig;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_qr_code_template_show);
        StatusBarMarginHelper.applyStatusBarTopMargin(binding.firstImage);

        binding.firstImage.setOnClickListener(new QrTemplateClickListener(this, 0));
        binding.firstButton.setOnClickListener(new QrTemplateClickListener(this, 1));
        binding.secondButton.setOnClickListener(new QrTemplateClickListener(this, 2));

        themeConfig = getIntent().getStringExtra("themeConfig");
        // The parsed config is dereferenced on the next line with no check, so the extra must hold
        // JSON that parses into a config.
        final QrCodeFrameConfig qrCodeFrameConfig = GsonUtils.fromJson(themeConfig, QrCodeFrameConfig.class);
        Glide.with(binding.secondImage).load(qrCodeFrameConfig.getThemePreview()).into(binding.secondImage);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results, and OK results without data, are ignored with no message.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (data == null) {
            return;
        }

        // Only request 1000 is handled; any other code returns here without doing anything.
        if (requestCode == 1000) {
            // An exception here, from resolving the path or starting the parse, is printed and
            // shows the same toast as a failure reported by the parser.
            try {
                final String filePath = IntentFilePathResolver.getFilePathFromIntent(data, this);
                // The parser answers through exactly one of the two callback methods below.
                QRCodeImageParser.parse(filePath, new QRCodeImageParser.QRCodeParseCallback() {
                    @Override
                    public void onParseSuccess(Bitmap qrCodeBitmap, String qrCodeContent) {
                        // Only the decoded text is forwarded; the bitmap passed to this callback
                        // is not used.
                        Intent intent = new Intent(QRCodeTemplateShowActivity.this, QRCodeEditActivity.class);
                        intent.putExtra("qrCodeContent", qrCodeContent);
                        intent.putExtra("themeConfig", themeConfig);
                        startActivity(intent);
                    }

                    @Override
                    public void onParseFailed() {
                        ToastUtils.showShort("解析二维码失败");
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
                ToastUtils.showShort("解析二维码失败");
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("QRcode_template_detail");
        MobclickAgent.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("QRcode_template_detail");
        MobclickAgent.onResume(this);
    }
}
