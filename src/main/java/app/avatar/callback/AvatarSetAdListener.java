/*
 * Reacts to native express ad callbacks for the avatar set screen, and only a click does any work.
 * On a click it scans the activity's adapter for the ad row that holds the clicked view and
 * removes that row, so a tapped ad leaves the list. The shown, express-received and
 * native-received callbacks do nothing.
 */
package app.avatar.callback;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.huawei.hms.ads.nativead.NativeAd;
import com.priderix.avatar.view.activity.AvatarSetActivity;
import com.qq.e.ads.nativ.NativeExpressADView;

import app.ad2.AvatarSetEntity;
import ad.listener.NativeExpressAdListener;

public class AvatarSetAdListener implements NativeExpressAdListener {

    public final AvatarSetActivity activity;

    public AvatarSetAdListener(AvatarSetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdShown(View view) {

    }

    @Override
    public void onExpressAdReceived(NativeExpressADView adView) {

    }

    @Override
    public void onAdClicked(View view) {
        BaseQuickAdapter adapter = activity.adapter;
        // found stays -1 when no row matches, and then nothing is removed. Only rows with itemType
        // 2 count as ads. The match is by reference, against either the stored nativeAdView or the
        // express view of the row's TT ad.
        int found = -1;
        int i = 0;
        while (i < adapter.getData().size()) {
            AvatarSetEntity entity = (AvatarSetEntity) adapter.getItem(i);
            if (entity != null && entity.itemType == 2) {
                if (view == entity.nativeAdView) {
                    found = i;
                    break;
                }
                // The TT ad is checked only when nativeAdView did not match. A row with neither
                // view matching is skipped.
                TTNativeExpressAd ttNativeAd = entity.ttNativeAd;
                if (ttNativeAd != null) {
                    if (view == ttNativeAd.getExpressAdView()) {
                        found = i;
                        break;
                    }
                }
            }
            i++;
        }
        if (found >= 0) {
            adapter.removeAt(found);
        }
    }

    @Override
    public void onNativeAdReceived(NativeAd nativeAd) {

    }
}
