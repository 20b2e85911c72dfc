/*
 * Turns the StateData result of a blacklist request or a feedback request into a short toast.
 * ERROR shows one message, SUCCESS shows another, and any other state shows nothing. Two shared
 * instances cover the two kinds of request, selected by mode.
 */
package app.plaza.listener2;

import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.ToastUtils;
import com.priderix.avatar.feature.base.livedata.StateData;
import com.priderix.avatar.feature.plaza.ui.fragment.OthersHomePageFragment;
import com.priderix.avatar.feature.plaza.ui.fragment.PostDetailsFragment;

public final class ResultToastObserver implements Observer {
    /**
     * The instances are shared and hold no state besides mode. Mode 0 handles blacklist results,
     * and any other value handles feedback results.
     */
    public static final ResultToastObserver BLACKLIST = new ResultToastObserver(0);
    public static final ResultToastObserver FEEDBACK = new ResultToastObserver(1);
    public final int mode;

    @Override
    public final void onChanged(Object o) {
        switch (mode) {
            case 0: {
                StateData stateData = (StateData) o;
                int defaultIndex = OthersHomePageFragment.DEFAULT_INDEX;

                StateData.State state = stateData.state;
                // ERROR and SUCCESS each show their own fixed message.
                if (state == StateData.State.ERROR) {
                    ToastUtils.showShort("拉黑失败,请重试~", new Object[0]);
                } else if (state == StateData.State.SUCCESS) {
                    ToastUtils.showShort("已拉黑", new Object[0]);
                }
                break;
            } default: {
                StateData stateData = (StateData) o;
                int defaultIndex = PostDetailsFragment.DEFAULT_INDEX;

                StateData.State state = stateData.state;
                if (state == StateData.State.ERROR) {
                    ToastUtils.showShort("反馈失败,请重试~", new Object[0]);
                } else if (state == StateData.State.SUCCESS) {
                    ToastUtils.showShort("反馈成功", new Object[0]);
                }
            }
        }
    }

    public ResultToastObserver(int mode) {
        this.mode = mode;
    }
}
