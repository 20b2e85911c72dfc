/*
 * Checks that after RewardAdHelper.showRewardAd, and once the video is watched through
 * ToolStart.watchRewardVideo, the caller gets exactly one reward and no failure. It also checks
 * that one reward is stored under today's SPUtils key. CountingCallback counts each callback kind,
 * so a double grant or a stray failure shows up as a count. The GDT SDK is initialised and the
 * looper drained before the activity is built, and the looper is drained again after the request
 * so the ad is ready before the video plays.
 */
package ads.splash;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.priderix.avatar.core.repo.provider.DeviceProvider;
import com.priderix.avatar.feature.ToolStart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import ad.listener.RewardAdCallback;
import ads.GdtAdManager;

/** RewardAdHelper shows the GDT reward video over the stand-in; the caller is paid once. */
@RunWith(RobolectricTestRunner.class)
public class RewardAdHelperTest {

    /** Overrides onRewardGranted / onRewardFailed, as AvatarPreviewListener does. */
    static class CountingCallback implements RewardAdCallback {
        /**
         * How many times onRewardGranted ran; the test expects exactly 1.
         */
        int rewards;
        int failures;

        @Override
        public void onRewardGranted() {
            rewards++;
        }

        @Override
        public void onRewardFailed() {
            failures++;
        }
    }

    @Test
    public void rewardReachesCallerOnceAfterTheVideoCloses() {
        Utils.init(RuntimeEnvironment.getApplication());
        DeviceProvider.channelName = "official";
        GdtAdManager.instance.init(RuntimeEnvironment.getApplication(), "gdt-app", "gdt-reward", 0);
        ShadowLooper.idleMainLooper();
        ActivityController<Activity> activity = Robolectric.buildActivity(Activity.class).setup();
        CountingCallback callback = new CountingCallback();

        RewardAdHelper.showRewardAd(activity.get(), callback);
        ShadowLooper.idleMainLooper();
        ToolStart.watchRewardVideo(activity);

        assertEquals(1, callback.rewards);
        assertEquals(0, callback.failures);
        // todayRewardKey() names the preference that counts the current day's rewards; a second
        // grant would make it 2.
        assertEquals(1, SPUtils.getInstance().getInt(RewardAdHelper.todayRewardKey()));
    }
}
