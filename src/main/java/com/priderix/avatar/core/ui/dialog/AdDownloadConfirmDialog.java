package com.priderix.avatar.core.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.priderix.avatar.core.R;
import com.qq.e.comm.compliance.DownloadConfirmCallBack;

/**
 * Asks the user before an ad starts an app download. The answer goes to the ad SDK's callback;
 * closing the dialog any other way counts as cancel.
 */
public class AdDownloadConfirmDialog extends Dialog {

    public final String scene;
    public final DownloadConfirmCallBack callback;

    public AdDownloadConfirmDialog(@NonNull Activity activity, String scene, DownloadConfirmCallBack callback) {
        super(activity, R.style.BaseDialog);
        this.scene = scene;
        this.callback = callback;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_ad_download_confirm);
        setCanceledOnTouchOutside(false);
        setOnCancelListener(d -> {
            if (callback != null) {
                callback.onCancel();
            }
        });
        findViewById(R.id.tv_cancel).setOnClickListener(v -> cancel());
        findViewById(R.id.btn_confirm).setOnClickListener(v -> {
            if (callback != null) {
                callback.onConfirm();
            }
            dismiss();
        });
    }
}
