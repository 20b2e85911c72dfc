/*
 * Runs one of two deferred tasks for the GIF details screen, chosen by mode. Any non-zero mode
 * reveals the loading view. Mode 0 loads a banner ad whose events go to GifDetailsBannerListener,
 * but only for users who are not VIP and are not ad-excluded for today.
 */
package app.gif.listener;

import androidx.fragment.app.FragmentActivity;

import com.priderix.avatar.feature.databinding.FragmentGifDetailsBinding;
import com.priderix.avatar.feature.gif.ui.fragment.GifDetailsFragment;

import ads.splash.BannerAdManager;
import app.session.UserManager;
import app.util.CommonUtils;
import kotlin.jvm.internal.Intrinsics;

public final class GifDetailsRunnable implements Runnable {
    public final int mode;
    public final GifDetailsFragment fragment;

    public GifDetailsRunnable(GifDetailsFragment gifDetailsFragment, int i) {
        this.mode = i;
        this.fragment = gifDetailsFragment;
    }

    @Override
    public final void run() {
        int i = this.mode;
        GifDetailsFragment gifDetailsFragment = this.fragment;
        if (i != 0) {
            int i2 = GifDetailsFragment.DEFAULT_INDEX;
            Intrinsics.checkNotNullParameter(gifDetailsFragment, "this$0");
            FragmentGifDetailsBinding fragmentGifDetailsBinding = gifDetailsFragment.binding;
            if (fragmentGifDetailsBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // 0 is View.VISIBLE.
            fragmentGifDetailsBinding.loadingView.setVisibility(0);
        } else {
            int i3 = GifDetailsFragment.DEFAULT_INDEX;
            Intrinsics.checkNotNullParameter(gifDetailsFragment, "this$0");
            // The ad-exclusion flag is read before the VIP check, so it is queried even for VIP
            // users. A banner loads only when both checks fail: a non-VIP user who is not excluded
            // gets a banner, while a VIP or excluded user gets none.
            boolean isExcludedToday = CommonUtils.isAdExcludedToday();
            if (!UserManager.isVip()) {
                if (!isExcludedToday) {
                    FragmentActivity activity = gifDetailsFragment.getActivity();
                    GifDetailsBannerListener gifDetailsBannerListener = new GifDetailsBannerListener(gifDetailsFragment);
                    BannerAdManager.loadBanner(activity, gifDetailsBannerListener);
                }
            }
        }
    }
}
