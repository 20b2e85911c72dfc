/*
 * Handles the results of two activity requests that yield a QR code's text and forwards that text
 * to QRCodeConvertResultActivity under "qrCodeContent". onCreate only sets the layout and three
 * click handlers. For request 1000, onActivityResult resolves a file path from the returned intent
 * and decodes it with QRCodeImageParser. For request 1010, it reads an already decoded outcome
 * from the result extras. Both paths show the same failure toast.
 */
package com.priderix.avatar.view.qrcode;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.priderix.avatar.R;
import com.priderix.avatar.core.base.BaseActivity;
import com.priderix.avatar.databinding.ActivityQrCodeBeautifyBinding;
import com.priderix.avatar.qrcode.activity.QRCodeImageParser;
import com.umeng.analytics.MobclickAgent;

import app.share.StatusBarMarginHelper;
import app.share.IntentFilePathResolver;

import app.qrcode.BeautifyClickListener;

/**
 * 二维码美化页面
 */
public class QRCodeBeautifyActivity extends BaseActivity {
    public static final int INITIAL_VALUE = 0;
    public ActivityQrCodeBeautifyBinding binding;

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results that are not RESULT_OK, and results with no data, are ignored for both request
        // codes.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (data == null) {
            return;
        }
        // Request codes other than 1000 and 1010 have no effect.
        if (requestCode == 1000) {
            // A parse failure reported through the callback, or an exception thrown by the path
            // lookup or the parser, shows a toast.
            try {
                // The path lookup runs first, so if it throws, the parser is never called and the
                // catch below shows the toast.
                QRCodeImageParser.parse(IntentFilePathResolver.getFilePathFromIntent(data, this), new QRCodeImageParser.QRCodeParseCallback() {
                    @Override
                    public void onParseFailed() {
                        Toast.makeText(QRCodeBeautifyActivity.this, "\u89e3\u6790\u4e8c\u7ef4\u7801\u5931\u8d25", Toast.LENGTH_LONG).show();
                    }

                    @Override
                    public void onParseSuccess(Bitmap bitmap, String result) {
                        // 解析二维码成功
                        Intent intent = new Intent(QRCodeBeautifyActivity.this, QRCodeConvertResultActivity.class);
                        intent.putExtra("qrCodeContent", result);
                        startActivity(intent);
                    }
                });
            } catch (Exception ex) {
                ex.printStackTrace();
                Toast.makeText(this, "\u89e3\u6790\u4e8c\u7ef4\u7801\u5931\u8d25", Toast.LENGTH_LONG).show();
            }
        } else if (requestCode == 1010) {
            Bundle bundle = data.getExtras();
            // Without extras nothing happens, not even a toast.
            if (bundle == null) {
                return;
            }
            // result_type 1 carries the decoded text in result_string and 2 means failure. Any
            // other value, including the 0 that getInt returns for a missing key, is ignored.
            if (bundle.getInt("result_type") == 1) {
                // 解析二维码成功
                String result = bundle.getString("result_string");
                Intent intent = new Intent(this, QRCodeConvertResultActivity.class);
                intent.putExtra("qrCodeContent", result);
                startActivity(intent);
            } else if (bundle.getInt("result_type") == 2) {
                // 解析二维码失败
                Toast.makeText(this, "\u89e3\u6790\u4e8c\u7ef4\u7801\u5931\u8d25", Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_qr_code_beautify);
        StatusBarMarginHelper.applyStatusBarTopMargin(binding.relativeLayout);
        // Indices 0 to 2 tell the shared listener which view was tapped.
        binding.imageView.setOnClickListener(new BeautifyClickListener(this, 0));
        binding.firstButton.setOnClickListener(new BeautifyClickListener(this, 1));
        binding.secondButton.setOnClickListener(new BeautifyClickListener(this, 2));
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("QRcode_beautify");
        MobclickAgent.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("QRcode_beautify");
        MobclickAgent.onResume(this);
    }
}
