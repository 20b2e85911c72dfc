/*
 * Handles the result of a KsLoadManager splash request and shows the ad in a container supplied by
 * the caller. A request error hands off to SplashAdHelper.loadGdtSplash unless the shared
 * SplashAdHelper.csjFailed flag is already set. A loaded ad is turned into a view through getView
 * and attached to the container. A show error, the end of the show, a skip, a null ad, a null view
 * and a closing activity each end in onAdFinished.
 */
package ads.splash;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsSplashScreenAd;
import com.priderix.avatar.view.activity.LaunchActivityCallback;

import ad.listener.SplashAdCallback;

public class KsSplashListener implements KsLoadManager.SplashScreenAdListener {

    /**
     * Must be a LaunchActivityCallback at run time, because every handler here casts it; any other
     * SplashAdCallback throws ClassCastException on the first event.
     */
    public final SplashAdCallback callback;
    public final Activity activity;
    public final FrameLayout container;

    public KsSplashListener(Activity activity, FrameLayout container, final SplashAdCallback callback) {
        this.callback = callback;
        this.activity = activity;
        this.container = container;
    }

    @Override
    public void onError(int code, String msg) {
        // Only csjFailed is checked here. When it is false, loadGdtSplash runs, and that method
        // itself falls back to CSJ when GDT has no app id or position id.
        if (!SplashAdHelper.csjFailed) SplashAdHelper.loadGdtSplash(activity, container, callback);
        else ((LaunchActivityCallback) callback).onAdFinished();
    }

    @Override
    public void onRequestResult(int count) {

    }

    /**
     * onAdLoaded is reported before the null check, so a null ad produces onAdLoaded followed at
     * once by onAdFinished.
     */
    @Override
    public void onSplashScreenAdLoad(@Nullable KsSplashScreenAd ad) {
        ((LaunchActivityCallback) callback).onAdLoaded();
        if (ad == null) {
            ((LaunchActivityCallback) callback).onAdFinished();
            return;
        }
        View view = ad.getView(activity, new KsSplashScreenAd.SplashScreenAdInteractionListener() {
            @Override
            public void onAdClicked() {

            }

            @Override
            public void onAdShowError(int code, String extra) {
                ((LaunchActivityCallback) callback).onAdFinished();
            }

            @Override
            public void onAdShowStart() {

            }

            @Override
            public void onAdShowEnd() {
                ((LaunchActivityCallback) callback).onAdFinished();
            }

            @Override
            public void onDownloadTipsDialogShow() {

            }

            @Override
            public void onDownloadTipsDialogDismiss() {

            }

            @Override
            public void onDownloadTipsDialogCancel() {

            }

            @Override
            public void onSkippedAd() {
                ((LaunchActivityCallback) callback).onAdFinished();
            }
        });
        // Nothing is attached when getView returns null or the activity is closing; the launch
        // flow is told to move on instead.
        if (view == null || activity.isFinishing()) {
            ((LaunchActivityCallback) callback).onAdFinished();
            return;
        }
        // Clearing first leaves the ad view as the container's only child.
        container.removeAllViews();
        view.setVisibility(View.VISIBLE);
        container.addView(view);
    }
}
