/*
 * Starts a splash through SplashAdHelper.loadGdtSplash with both GDT and CSJ ids set. It checks
 * that a splash loads into the container, calls onAdLoaded once and then finishes the launch.
 * Launcher plays the launch screen: it implements both LaunchActivityCallback and SplashAdCallback
 * and counts loads and finishes. The test drains the main looper to see the load, then advances
 * the looper clock three seconds so the splash can end.
 */
package ads.splash;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.FrameLayout;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.priderix.avatar.core.repo.provider.DeviceProvider;
import com.priderix.avatar.view.activity.LaunchActivityCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;

import ad.listener.SplashAdCallback;
import ads.AdManager2;

/** With no GDT splash to show, the splash falls back to CSJ, shows it and ends in onAdFinished. */
@RunWith(RobolectricTestRunner.class)
public class SplashAdHelperTest {

    /**
     * Implements both interfaces because loadGdtSplash takes it as the launch callback. Only the
     * two counted methods are overridden.
     */
    static class Launcher implements LaunchActivityCallback, SplashAdCallback {
        int loaded;
        int finished;

        @Override
        public void onAdLoaded() {
            loaded++;
        }

        @Override
        public void onAdFinished() {
            finished++;
        }
    }

    @Test
    public void gdtMissFallsBackToCsjSplashWhichEndsTheLaunch() {
        Utils.init(RuntimeEnvironment.getApplication());
        DeviceProvider.channelName = "official";
        SPUtils.getInstance().put("is_original", true);
        AdManager2.instance.appId = "csj-app";
        AdManager2.instance.context = RuntimeEnvironment.getApplication();
        AdManager2.instance.rewardCodeId = "csj-reward";
        SplashAdHelper.gdtAppId = "gdt-app";
        SplashAdHelper.gdtSplashPosId = "gdt-splash";
        SplashAdHelper.csjAppId = "csj-app";
        SplashAdHelper.csjSplashSlotId = "csj-splash";
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        Launcher launcher = new Launcher();

        SplashAdHelper.loadGdtSplash(activity, container, launcher);
        ShadowLooper.idleMainLooper();
        // One load and no finish yet, so the splash is on screen and the launch has not moved on.
        assertEquals(1, launcher.loaded);
        assertEquals(0, launcher.finished);
        // One child means the splash view was added to the given container.
        assertEquals(1, container.getChildCount());
        // Advances the looper clock by three seconds and runs the delayed tasks due in that time,
        // so the splash's timer can end and call onAdFinished.
        ShadowLooper.idleMainLooper(3, java.util.concurrent.TimeUnit.SECONDS);

        assertEquals(1, launcher.finished);
    }
}
