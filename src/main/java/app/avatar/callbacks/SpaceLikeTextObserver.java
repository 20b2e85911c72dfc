/*
 * Observes LiveData for the like-text list in two modes. Mode 0 takes page results, mixes native
 * ads into each page and appends it; any other mode removes the ad row whose view was closed. The
 * ads come from the adapter's three lists, which SpaceLikeAdLoadCallback fills. Each list is
 * interleaved in turn into the same growing items list. After each page is appended, a new ad
 * batch is requested with that callback, so it feeds the next page.
 */
package app.avatar.callbacks;

import android.view.View;

import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.huawei.hms.ads.nativead.NativeAd;
import com.priderix.avatar.feature.base.livedata.StateData;
import com.priderix.avatar.view.adapter.SpaceLikeTextAdapter;
import com.priderix.avatar.view.fragment.SpaceLikeTextFragment;
import com.qq.e.ads.nativ.NativeExpressADView;

import java.util.List;
import java.util.Objects;

import ads.splash.NativeAdManager;
import app.ad2.AvatarLikeTextEntity;

public final class SpaceLikeTextObserver implements Observer {
    public final int mode;
    public final SpaceLikeTextFragment fragment;

    @Override
    public final void onChanged(Object value) {
        // index is the cursor for the HW ad pass in mode 0 and the row scan in the other mode, and
        // starts at 0 for both.
        int index = 0;
        switch (this.mode) {
            case 0: {
                SpaceLikeTextFragment fragment = this.fragment;
                StateData stateData = (StateData) value;
                int initialValue = SpaceLikeTextFragment.initialValue;
                Objects.requireNonNull(fragment);
                switch (stateData.state) {
                    // An error only marks load-more failed; the list is left as it is.
                    case ERROR:
                        fragment.adapter.getLoadMoreModule().loadMoreFail();
                        break;
                    case SUCCESS: {
                        List items = (List) stateData.data;
                        if (items == null) {
                            break;
                        }
                        items.toString();
                        SpaceLikeTextAdapter adapter = fragment.adapter;
                        Objects.requireNonNull(adapter);
                        items.size();
                        Objects.toString(adapter.nativeExpressAds);
                        // ads are inserted at every 19th position, at most one per 20 items
                        List<NativeExpressADView> tencentAds = adapter.nativeExpressAds;
                        if (tencentAds != null) {
                            tencentAds.size();
                            int adIndex = 0;
                            // With 40 text items: at position 19, maxAds is 40/20 = 2 and adIndex
                            // is 0, so an ad goes in at 19 and size becomes 41. At position 38,
                            // maxAds is 41/20 = 2 and adIndex is 1, so insertAt is 39. Size and
                            // maxAds are recomputed each pass because inserting grows the list.
                            for (int position = 0; position < items.size(); position++) {
                                int size = items.size();
                                int maxAds = size / 20;
                                if (position % 19 == 0 && position != 0) {
                                    // Stops once the page has its share of ads. A page under 20
                                    // items never reaches position 19 and gets no ad.
                                    if (maxAds == adIndex) {
                                        break;
                                    }
                                    // When fewer ads are loaded than allowed, the position is
                                    // skipped and adIndex stays put, so later positions insert
                                    // nothing either.
                                    if (adapter.nativeExpressAds.size() > adIndex) {
                                        int insertAt = adIndex + position;
                                        // insertAt equal to size is allowed and appends at the
                                        // end. Anything beyond size stops the pass.
                                        if (insertAt > size) {
                                            break;
                                        }
                                        NativeExpressADView adView = adapter.nativeExpressAds.get(adIndex);
                                        items.add(insertAt, new AvatarLikeTextEntity(2, 1, null, "TX_AD_NATIVE", adView, null, null));
                                        adIndex++;
                                    }
                                }
                            }
                        }
                        // The TT pass scans the list that already holds the TX ads, so maxAds uses
                        // the larger size and its ads go in at the same positions, pushing earlier
                        // ads one place down. In the 40-item example, a TT ad at 19 moves the TX
                        // ad to 20.
                        List<TTNativeExpressAd> ttAds = adapter.ttNativeExpressAds;
                        if (ttAds != null) {
                            ttAds.size();
                            int adIndex = 0;
                            for (int position = 0; position < items.size(); position++) {
                                int size = items.size();
                                int maxAds = size / 20;
                                if (position % 19 == 0 && position != 0) {
                                    if (maxAds == adIndex) {
                                        break;
                                    }
                                    if (adapter.ttNativeExpressAds.size() > adIndex) {
                                        int insertAt = adIndex + position;
                                        if (insertAt > size) {
                                            break;
                                        }
                                        TTNativeExpressAd ttAd = adapter.ttNativeExpressAds.get(adIndex);
                                        items.add(insertAt, new AvatarLikeTextEntity(2, 1, null, "TT_AD_NATIVE", null, ttAd, null));
                                        adIndex++;
                                    }
                                }
                            }
                        }
                        Objects.toString(adapter.nativeAds);
                        List<NativeAd> huaweiAds = adapter.nativeAds;
                        // The HW list must also be non-empty. Its pass uses the shared index
                        // rather than a fresh local.
                        if (huaweiAds != null && !huaweiAds.isEmpty()) {
                            adapter.nativeAds.size();
                            int adIndex = 0;
                            for (; index < items.size(); index++) {
                                int size = items.size();
                                int maxAds = size / 20;
                                if (index % 19 == 0 && index != 0) {
                                    if (maxAds == adIndex) {
                                        break;
                                    }
                                    if (adapter.nativeAds.size() > adIndex) {
                                        int insertAt = adIndex + index;
                                        if (insertAt > size) {
                                            break;
                                        }
                                        NativeAd nativeAd = adapter.nativeAds.get(adIndex);
                                        // Each ad entity has itemType 2 and a tag naming its
                                        // source. Only the matching ad slot is set, and the other
                                        // two are null.
                                        items.add(insertAt, new AvatarLikeTextEntity(2, 1, null, "HW_AD_NATIVE", null, null, nativeAd));
                                        adIndex++;
                                    }
                                }
                            }
                        }
                        // The whole page, ads included, is appended after the existing rows.
                        adapter.addData(items);
                        int adWidth = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(10.0F);
                        // The next batch is requested at screen width minus 10 dp. Its callback
                        // only updates the adapter lists, which are read by the next page.
                        NativeAdManager.loadNativeAd(fragment.getContext(), adWidth, new SpaceLikeAdLoadCallback(fragment));
                        // Every successful page marks load-more complete and never ended, so
                        // paging stays open whatever the page size.
                        fragment.adapter.getLoadMoreModule().loadMoreComplete();
                        break;
                    }
                    default:
                        break;
                }
                return;
            }
            default: {
                SpaceLikeTextFragment fragment = this.fragment;
                View view = (View) value;
                int initialValue = SpaceLikeTextFragment.initialValue;
                Objects.requireNonNull(fragment);
                // A null view is ignored.
                if (view != null) {
                    BaseQuickAdapter adapter = fragment.adapter;
                    // find the ad item that owns the closed ad view
                    while (true) {
                        // Running past the last row sets -1, meaning no ad row matched, so nothing
                        // is removed.
                        if (index >= adapter.getData().size()) {
                            index = -1;
                            break;
                        }
                        AvatarLikeTextEntity item = (AvatarLikeTextEntity) adapter.getItem(index);
                        // Only itemType 2 rows are checked. A row matches if the closed view is
                        // its nativeAdView or the express view of its TT ad.
                        if (item != null && item.itemType == 2) {
                            if (view == item.nativeAdView) {
                                break;
                            }
                            TTNativeExpressAd ttAd = item.ttNativeAd;
                            if (ttAd != null && view == ttAd.getExpressAdView()) {
                                break;
                            }
                        }
                        index++;
                    }
                    if (index >= 0) {
                        adapter.removeAt(index);
                    }
                }
                return;
            }
        }
    }

    public SpaceLikeTextObserver(SpaceLikeTextFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }
}
