/*
 * Receives ad events and keeps at most one ad view in the dialog's adContainer. Each incoming ad
 * view replaces whatever was there, and a click empties the container. Express views are detached
 * from any old parent and rendered before they are added; native ads are first inflated into a
 * template view and bound through AdManager.
 */
package app.dialog.listeners;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.huawei.hms.ads.nativead.NativeAd;
import com.huawei.hms.ads.nativead.NativeView;
import com.priderix.avatar.core.R;
import com.priderix.avatar.core.ui.dialog.ExceptAdDialog;
import com.qq.e.ads.nativ.NativeExpressADView;

import ad.listener.NativeExpressAdListener;
import ads.AdManager;

public class ExceptAdViewCallback implements NativeExpressAdListener {
    public final ExceptAdDialog dialog;

    public ExceptAdViewCallback(ExceptAdDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onAdShown(View view) {
        if (dialog.binding.adContainer.getChildCount() > 0) {
            dialog.binding.adContainer.removeAllViews();
        }
        // Android throws IllegalStateException when adding a view that still has a parent, so the
        // view is detached first.
        if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        // 将广告添加到视图中
        dialog.binding.adContainer.addView(view);
    }

    @Override
    public void onExpressAdReceived(NativeExpressADView view) {
        if (dialog.binding.adContainer.getChildCount() > 0) {
            dialog.binding.adContainer.removeAllViews();
        }
        if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        view.render();
        dialog.binding.adContainer.addView(view);
    }

    @Override
    public void onAdClicked(View view) {
        // After a click the container stays empty until another ad arrives.
        if (dialog.binding.adContainer.getChildCount() > 0) {
            dialog.binding.adContainer.removeAllViews();
        }
    }

    @Override
    public void onNativeAdReceived(NativeAd nativeAd) {
        // Inflated with a null root, so the template's own root layout parameters are dropped and
        // addView gives it defaults.
        NativeView nativeView = (NativeView) LayoutInflater.from(dialog.getContext()).inflate(R.layout.native_video_template, null);
        AdManager.bindNativeAd(nativeAd, nativeView);
        if (dialog.binding.adContainer.getChildCount() > 0) {
            dialog.binding.adContainer.removeAllViews();
        }
        /**
         * 清空当前dialog中的广告容器，并将新的广告视图nativeView添加到其中
         */
        dialog.binding.adContainer.addView(nativeView);

    }



}
