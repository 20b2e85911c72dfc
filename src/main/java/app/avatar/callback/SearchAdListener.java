/*
 * Puts the search screen's ad into binding.adContainer for each kind of ad the callbacks deliver.
 * Shown views and express ads are detached from any current parent and added after the container
 * is emptied; express ads are rendered first. Huawei native ads are inflated into a NativeView
 * from a layout resource and bound through AdManager.bindNativeAd, using the stored context. A
 * click empties the container, so a tapped ad disappears.
 */
package app.avatar.callback;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ads.AdManager;
import com.huawei.hms.ads.nativead.NativeAd;
import com.huawei.hms.ads.nativead.NativeView;
import com.priderix.avatar.view.activity.SearchActivity;
import com.qq.e.ads.nativ.NativeExpressADView;
import ad.listener.NativeExpressAdListener;

public class SearchAdListener implements NativeExpressAdListener {

    public final SearchActivity activity;
    public final Context context;

    public SearchAdListener(SearchActivity activity, Context context) {
        this.activity = activity;
        this.context = context;
    }

    @Override
    public void onAdShown(View view) {
        // The container holds at most one ad, because any earlier child is removed before adding.
        if (activity.binding.adContainer.getChildCount() > 0) {
            activity.binding.adContainer.removeAllViews();
        }
        // A View can have only one parent, and addView throws IllegalStateException if the view is
        // still attached elsewhere.
        if (view.getParent() != null) {
            ((ViewGroup)view.getParent()).removeView(view);
        }
        activity.binding.adContainer.addView(view);
    }

    @Override
    public void onExpressAdReceived(NativeExpressADView AdView) {
        if (activity.binding.adContainer.getChildCount() > 0) {
            activity.binding.adContainer.removeAllViews();
        }
        if (AdView.getParent() != null) {
            ((ViewGroup)AdView.getParent()).removeView(AdView);
        }
        //调用render方法后sdk才会开始展示广告
        AdView.render();
        activity.binding.adContainer.addView(AdView);
    }

    @Override
    public void onAdClicked(View view) {
        if (activity.binding.adContainer.getChildCount() > 0) {
            activity.binding.adContainer.removeAllViews();
        }
    }

    @Override
    public void onNativeAdReceived(NativeAd nativeAd) {
        // Inflating with a null root means the layout's root params are not resolved against a
        // parent.
        NativeView nativeView = (NativeView) LayoutInflater.from(context).inflate(2131493459, null);
        AdManager.bindNativeAd(nativeAd,nativeView);
        if (activity.binding.adContainer.getChildCount() > 0) {
            activity.binding.adContainer.removeAllViews();
        }
        activity.binding.adContainer.addView(nativeView);
    }
}
