/*
 * Puts an ad into the save-success dialog's ad container as the ad SDK reports it, whichever of
 * the three ad kinds arrives. Each placement first empties the container, so only one ad shows at
 * a time. The loading view is hidden once a shown or express ad is added.
 */
package app.dialog.listeners;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.huawei.hms.ads.nativead.NativeAd;
import com.huawei.hms.ads.nativead.NativeView;
import com.priderix.avatar.core.R;
import com.priderix.avatar.core.ui.dialog.SaveSuccessShowAdDialog;
import com.qq.e.ads.nativ.NativeExpressADView;

import ad.listener.NativeExpressAdListener;
import ads.AdManager;

public class SaveSuccessAdListener implements NativeExpressAdListener {

    public final SaveSuccessShowAdDialog dialog;

    public SaveSuccessAdListener(SaveSuccessShowAdDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onAdShown(View adView) {
        if (dialog.binding.adContainer.getChildCount() > 0) {
            dialog.binding.adContainer.removeAllViews();
        }
        // A view can have only one parent, so an ad still attached elsewhere is detached first.
        // Otherwise addView would throw IllegalStateException.
        if (adView.getParent() != null) {
            ((ViewGroup) adView.getParent()).removeView(adView);
        }
        dialog.binding.adContainer.addView(adView);
        dialog.binding.loadingView.setVisibility(View.GONE);
    }

    @Override
    public void onExpressAdReceived(NativeExpressADView adView) {
        if (dialog.binding.adContainer.getChildCount() > 0) {
            dialog.binding.adContainer.removeAllViews();
        }
        if (adView.getParent() != null) {
            ((ViewGroup) adView.getParent()).removeView(adView);
        }
        adView.render();
        dialog.binding.adContainer.addView(adView);
        dialog.binding.loadingView.setVisibility(View.GONE);
    }

    @Override
    public void onAdClicked(View adView) {
        // A click clears the container, removing the ad from the dialog.
        if (dialog.binding.adContainer.getChildCount() > 0) {
            dialog.binding.adContainer.removeAllViews();
        }
    }

    @Override
    public void onNativeAdReceived(NativeAd nativeAd) {
        // The native ad is bound into a view inflated from the template with no parent, so it can
        // go straight into the container. The loading view is left unchanged in this path.
        NativeView nativeView = (NativeView) LayoutInflater.from(dialog.getContext()).inflate(R.layout.native_video_template, null);
        AdManager.bindNativeAd(nativeAd, nativeView);
        if (dialog.binding.adContainer.getChildCount() > 0) {
            dialog.binding.adContainer.removeAllViews();
        }
        dialog.binding.adContainer.addView(nativeView);
    }
}
