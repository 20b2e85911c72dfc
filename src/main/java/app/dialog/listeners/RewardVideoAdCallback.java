/*
 * Puts ads into a FrameLayout given by the reward video hint dialog, as the ad callbacks arrive.
 * Each add first empties the layout, so it shows at most one ad. Shown or express views are
 * removed from any earlier parent, since a view can have only one. Express views are rendered
 * before they are added. A click clears the layout, and native ads are bound to a template
 * inflated with the dialog's context.
 */
package app.dialog.listeners;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.huawei.hms.ads.nativead.NativeAd;
import com.huawei.hms.ads.nativead.NativeView;
import com.priderix.avatar.core.R;
import com.priderix.avatar.core.ui.dialog.RewardVideoHintDialog;
import com.qq.e.ads.nativ.NativeExpressADView;

import ad.listener.NativeExpressAdListener;
import ads.AdManager;

public class RewardVideoAdCallback implements NativeExpressAdListener {
    public final RewardVideoHintDialog dialog;
    /**
     * Target of every add and clear; the dialog is used only for its context when inflating.
     */
    public final FrameLayout layout;

    public RewardVideoAdCallback(RewardVideoHintDialog dialog, FrameLayout layout) {
        super();
        this.dialog = dialog;
        this.layout = layout;
    }

    @Override
    public void onAdShown(View view) {
        if (layout.getChildCount() > 0) {
            layout.removeAllViews();
        }
        if (view.getParent() != null) {
            ViewGroup viewGroup = (ViewGroup) view.getParent();
            viewGroup.removeView(view);
        }
        layout.addView(view);
    }

    @Override
    public void onExpressAdReceived(NativeExpressADView view) {
        if (layout.getChildCount() > 0) {
            layout.removeAllViews();
        }
        if (view.getParent() != null) {
            ViewGroup viewGroup = (ViewGroup) view.getParent();
            viewGroup.removeView(view);
        }
        view.render();
        layout.addView(view);
    }

    @Override
    public void onAdClicked(View view) {
        if (layout.getChildCount() > 0) {
            layout.removeAllViews();
        }
    }

    @Override
    public void onNativeAdReceived(NativeAd ad) {
        NativeView nativeView = (NativeView) LayoutInflater.from(dialog.getContext())
                .inflate(R.layout.native_video_template, null);
        AdManager.bindNativeAd(ad, nativeView);
        if (layout.getChildCount() > 0) {
            layout.removeAllViews();
        }
        layout.addView(nativeView);
    }
}
