/*
 * Handles the reward ad outcome for SymbolTextActivity: when the reward is earned it copies the
 * chosen symbol text and stores true under the symbol_text prefix with today's date, the same
 * prefix and date SymbolTextClickListener2 reads; when it fails it shows a hint toast.
 */
package app.avatar.callback;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.priderix.avatar.R;
import app.util.CommonUtils;
import com.priderix.avatar.view.activity.SymbolTextActivity;

public class RewardAdCallback implements ad.listener.RewardAdCallback {

    public final SymbolTextActivity activity;

    public RewardAdCallback(SymbolTextActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRewarded() {
        int defaultPosition =SymbolTextActivity.DEFAULT_POSITION;
        // 复制提示
        activity.copySymbol();
        // 记录今天已观看激励广告
        SPUtils spUtils = SPUtils.getInstance();
        androidx.constraintlayout.motion.widget.SpUtilsPutHelper.putBooleanWithPrefix(
                "symbol_text",
                CommonUtils.getTodayDate(),
                spUtils,
                true);
    }

    @Override
    public void onRewardFailed() {
        ToastUtils.showShort(R.string.ad_reward_hint);
    }

}
