/*
 * Reward ad callback for the font converter. On success it runs the activity's copy-and-submit and
 * records a true flag under "font_converter" together with today's date. On error it shows a toast
 * from a string resource.
 */
package app.avatar.callback;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.priderix.avatar.view.activity.FontConverterDetailActivity;

import ad.listener.RewardAdCallback;
import app.util.CommonUtils;

/**
 * 转换回调
 */
public class FontConvertListener implements RewardAdCallback {

    public final FontConverterDetailActivity activity;

    public FontConvertListener(FontConverterDetailActivity activity) {
        this.activity = activity;
    }

    /**
     * The copy-and-submit runs first. After that, the "font_converter" key, today's date and true
     * are passed to SpUtilsPutHelper.putBooleanWithPrefix.
     */
    @Override
    public void onConvertSuccess() {
        activity.copyAndSubmit();
        SPUtils instance = SPUtils.getInstance();
        androidx.constraintlayout.motion.widget.SpUtilsPutHelper.putBooleanWithPrefix("font_converter", CommonUtils.getTodayDate(), instance, true);
    }

    @Override
    public void onConvertError() {
        // Nothing is stored on error, so today's font_converter flag is not set by this callback.
        ToastUtils.showShort(2131886890);
    }
}
