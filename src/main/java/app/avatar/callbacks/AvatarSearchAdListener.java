/*
 * Places each incoming ad into the search fragment's adContainer and replaces whatever was there,
 * so each receive callback leaves only the new ad in it. Every receive path empties the container,
 * detaches the incoming view from any earlier parent, and then adds it. Express ads are rendered
 * before they are added. Native ads are inflated into a layout and bound through AdManager. A
 * click empties the container, so the ad is gone after use.
 */
package app.avatar.callbacks;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ad.listener.NativeExpressAdListener;
import ads.AdManager;
import com.huawei.hms.ads.nativead.NativeAd;
import com.huawei.hms.ads.nativead.NativeView;
import com.priderix.avatar.R;
import com.priderix.avatar.view.fragment.AvatarSearchFragment;
import com.qq.e.ads.nativ.NativeExpressADView;

/**
 * 创建 {@link NativeExpressAdListener} 的广告加载监听
 */
public class AvatarSearchAdListener implements NativeExpressAdListener {

    public final AvatarSearchFragment fragment;

    public AvatarSearchAdListener(AvatarSearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAdShown(View adView) {
        if (fragment.binding.adContainer.getChildCount() > 0) {
            fragment.binding.adContainer.removeAllViews();
        }
        // Android refuses to add a view that still has a parent, so an ad view reused from an
        // earlier load must be detached first.
        if (adView.getParent() != null) {
            ViewGroup viewGroup = (ViewGroup) adView.getParent();
            // 先移除广告上一次加载的
            viewGroup.removeView(adView);
        }
        fragment.binding.adContainer.addView(adView);
    }

    @Override
    public void onExpressAdReceived(NativeExpressADView adView) {
        if (fragment.binding.adContainer.getChildCount() > 0) {
            fragment.binding.adContainer.removeAllViews();
        }
        if (adView.getParent() != null) {
            ViewGroup viewGroup = (ViewGroup) adView.getParent();
            // 先移除广告上一次加载的
            viewGroup.removeView(adView);
        }
        adView.render();
        fragment.binding.adContainer.addView(adView);
    }

    @Override
    public void onAdClicked(View adView) {
        // The clicked ad is removed rather than kept on screen.
        if (fragment.binding.adContainer.getChildCount() > 0) {
            fragment.binding.adContainer.removeAllViews();
        }
    }

    @Override
    public void onNativeAdReceived(NativeAd nativeAd) {
        NativeView nativeView = (NativeView) LayoutInflater.from(fragment.getContext()).inflate(R.layout.view_huawei_native_ad_info, null);
        AdManager.bindNativeAd(nativeAd, nativeView);
        if (fragment.binding.adContainer.getChildCount() > 0) {
            fragment.binding.adContainer.removeAllViews();
        }
        fragment.binding.adContainer.addView(nativeView);
    }
}
