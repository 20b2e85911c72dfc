/*
 * Reward-ad result for the text nine-grid save screen. A reward saves the images and stores a flag
 * keyed to today's date. A failure shows a toast that the video could not load.
 */
package app.avatar.callbacks;

import ad.listener.RewardAdCallback;
import app.util.CommonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.priderix.avatar.R;
import com.priderix.avatar.view.fragment.TextNineGridSaveFragment;

public class TextNineGridSaveListener implements RewardAdCallback {

    public final TextNineGridSaveFragment fragment;

    public TextNineGridSaveListener(TextNineGridSaveFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRewarded() {
        // The images are saved before the flag is written. The helper receives the
        // "text_nine_grid" prefix, today's date and true, so the stored value applies to the
        // current day.
        fragment.saveImagesToAlbum();
        SPUtils spUtils = SPUtils.getInstance();
        androidx.constraintlayout.motion.widget.SpUtilsPutHelper.putBooleanWithPrefix("text_nine_grid", CommonUtils.getTodayDate(), spUtils, true);
    }

    @Override
    public void onFailed() {
        ToastUtils.showShort(R.string.load_reward_video_error_hint);
    }
}
