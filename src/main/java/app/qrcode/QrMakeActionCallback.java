/*
 * Handles the outcome of a rewarded ad shown before making a QR code: success opens the result
 * screen for the stored content and stores true through the helper under the qr_code_make prefix
 * and today's date, while failure only shows a toast that free uses are exhausted.
 */
package app.qrcode;

import androidx.constraintlayout.motion.widget.SpUtilsPutHelper;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.priderix.avatar.R;
import com.priderix.avatar.view.qrcode.QRCodeMakeActivity;

import ad.listener.RewardAdCallback;
import app.util.CommonUtils;

public class QrMakeActionCallback implements RewardAdCallback {

    public final String content;
    public final QRCodeMakeActivity activity;

    public QrMakeActionCallback(QRCodeMakeActivity activity, String content) {
        this.activity = activity;
        this.content = content;
    }

    @Override
    public void onSuccess() {
        activity.startResultActivity(content);
        SPUtils instance = SPUtils.getInstance();
        SpUtilsPutHelper.putBooleanWithPrefix("qr_code_make", CommonUtils.getTodayDate(), instance, true);
    }

    @Override
    public void onFailure() {
        ToastUtils.showShort(R.string.free_times_used_up);
    }
}
