/*
 * Places ads into the pagination load dialog's adContainer as the ad callbacks arrive. Every
 * callback that adds a view first empties the container, so it holds at most one ad. Shown and
 * express views are also detached from any earlier parent, since a view with a parent cannot be
 * added again. The shown and express paths hide the loading view once the ad is in. The Huawei
 * native path binds the ad to an inflated template, and a click clears the container.
 */
package app.dialog.listeners;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.huawei.hms.ads.nativead.NativeAd;
import com.huawei.hms.ads.nativead.NativeView;
import com.priderix.avatar.core.R;
import com.priderix.avatar.core.ui.dialog.PaginationLoadDialog;
import com.qq.e.ads.nativ.NativeExpressADView;

import ad.listener.NativeExpressAdListener;
import ads.AdManager;

//分页加载弹窗中的广告回调
public class PaginationAdCallback implements NativeExpressAdListener {
    public final PaginationLoadDialog dialog;
    public PaginationAdCallback(PaginationLoadDialog videoDialog) {
        this.dialog = videoDialog;
    }

    @Override
    public void onAdShown(View view) {
        if (dialog.binding.adContainer.getChildCount() > 0){
            dialog.binding.adContainer.removeAllViews();
        }
        if (view.getParent() != null){
            ((ViewGroup)view.getParent()).removeView(view);
        }
        dialog.binding.adContainer.addView(view);
        dialog.binding.loadingView.setVisibility(View.GONE);
    }

    //信息流渲染
    @Override
    public void onExpressAdReceived(NativeExpressADView view) {
        if (dialog.binding.adContainer.getChildCount() > 0){
            dialog.binding.adContainer.removeAllViews();
        }
        if (view.getParent() != null){
            ((ViewGroup)view.getParent()).removeView(view);
        }
        // The express view is rendered before it is attached.
        view.render();
        dialog.binding.adContainer.addView(view);
        dialog.binding.loadingView.setVisibility(View.GONE);
    }

    @Override
    public void onAdClicked(View view) {
        if (dialog.binding.adContainer.getChildCount() > 0){
            dialog.binding.adContainer.removeAllViews();
        }
    }

    //华为原生广告
    @Override
    public void onNativeAdReceived(NativeAd ad) {
        // Inflated without a parent, so the template view can go straight into adContainer.
        NativeView nativeView = (NativeView) LayoutInflater.from(dialog.getContext())
                .inflate(R.layout.native_video_template, null);
        AdManager.bindNativeAd(ad, nativeView);
        if (dialog.binding.adContainer.getChildCount() > 0) {
            dialog.binding.adContainer.removeAllViews();
        }
        dialog.binding.adContainer.addView(nativeView);
    }
}
