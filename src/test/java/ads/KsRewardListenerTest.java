/*
 * Robolectric test. It initialises the ad manager and idles the main looper so its reward video is
 * loaded. It shows that ad with a KsRewardListener wrapping a counting callback. It then checks
 * for one reward, no failure, and a different ad held by the manager afterwards.
 */
package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;

import com.blankj.utilcode.util.Utils;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.kwad.sdk.api.KsVideoPlayConfig;
import com.priderix.avatar.feature.ToolStart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import ad.listener.RewardAdCallback;

/** A Kuaishou reward video, loaded by KsAdManager and shown over the stand-in, pays its caller once. */
@RunWith(RobolectricTestRunner.class)
public class KsRewardListenerTest {

    /** Overrides onRewardEarned, as GifRewardCallback and TimerListRewardCallback do. */
    static class CountingCallback implements RewardAdCallback {
        /**
         * Counts calls, so the test can tell a single reward from a repeated one.
         */
        int rewards;
        int failures;

        @Override
        public void onRewardEarned() {
            rewards++;
        }

        @Override
        public void onRewardFailed() {
            failures++;
        }
    }

    @Test
    public void shownRewardVideoRewardsOnceAndReloadsOnDismiss() {
        Utils.init(RuntimeEnvironment.getApplication());
        KsAdManager manager = KsAdManager.instance;
        manager.init(RuntimeEnvironment.getApplication(), "ks-app", 9001L);
        // Runs queued main-thread work, so the loaded ad is set by the time the next lines read
        // it.
        ShadowLooper.idleMainLooper();
        KsRewardVideoAd ad = manager.rewardVideoAd;
        assertNotNull(ad);

        ActivityController<Activity> activity = Robolectric.buildActivity(Activity.class).setup();
        CountingCallback callback = new CountingCallback();
        ad.setRewardAdInteractionListener(new KsRewardListener(manager, callback));
        ad.showRewardVideoAd(activity.get(), new KsVideoPlayConfig.Builder().build());
        ToolStart.watchRewardVideo(activity);

        // Exactly one reward: a second payout for the same view would make this 2.
        assertEquals(1, callback.rewards);
        assertEquals(0, callback.failures);
        assertNotNull(manager.rewardVideoAd);
        // A different instance shows the manager replaced the shown ad with a new one instead of
        // keeping the old reference.
        assertEquals(false, ad == manager.rewardVideoAd);
    }
}
