/*
 * One Observer class serving four kinds of NickNameActivity LiveData, with the type given at
 * construction choosing how the value is cast and handled. Type 0 fills the category list, 1
 * appends a page of nickname texts with native ads mixed in, and 2 removes the list row holding a
 * given ad view. Any other type may show a share prompt based on a copy count. Each branch works
 * only through the activity's adapters, view model and preferences.
 */
package app.avatar.callback;

import android.view.View;

import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.huawei.hms.ads.nativead.NativeAd;
import com.priderix.avatar.core.ui.dialog.ShareAppDialog;
import com.priderix.avatar.feature.base.livedata.StateData;
import com.priderix.avatar.view.activity.NickNameActivity;
import com.priderix.avatar.view.adapter.NicknameTextAdapter;
import com.qq.e.ads.nativ.NativeExpressADView;

import java.util.List;
import java.util.Objects;

import ads.splash.NativeAdManager;
import app.ad2.AvatarNicknameTextEntity;
import app.avatar2.AvatarNicknameCategory;
import app.session.UserManager;

public final class NickNameLiveDataObserver implements Observer {
    public final int type;
    public final NickNameActivity activity;

    @Override
    public final void onChanged(Object obj2) {
        switch (type) {
            case 0: {
                NickNameActivity activity = this.activity;
                List<AvatarNicknameCategory> data = (List<AvatarNicknameCategory>) obj2;
                int defaultIndex = NickNameActivity.defaultIndex;
                Objects.requireNonNull(activity);
                // An empty category list shows the empty-view hint and leaves the adapter's
                // current list in place.
                if (data.size() <= 0) {
                    activity.emptyView.showTextHint();
                    return;
                }
                activity.categoryAdapter.setList(data);
                return;
            }
            case 1: {
                NickNameActivity activity = this.activity;
                StateData state = (StateData) obj2;
                int defaultIndex = NickNameActivity.defaultIndex;
                Objects.requireNonNull(activity);

                switch (state.state) {
                    case SUCCESS: {
                        List<AvatarNicknameTextEntity> adapterData = (List<AvatarNicknameTextEntity>) state.data;

                        // A successful state with null data adds nothing and does not call
                        // loadMoreComplete.
                        if (adapterData == null) break;

                        // If the view model asks to skip ads for this page, or the user is VIP,
                        // the adapter's ad lists are set to null and all three insertion passes
                        // below are skipped. Otherwise the adapter takes the lists currently held
                        // by NativeAdManager.
                        if (activity.viewModel.skipAds || UserManager.isVip()) {
                            activity.textAdapter.ttAds = null;
                            activity.textAdapter.txAds = null;
                            activity.textAdapter.hwAds = null;
                        } else {
                            activity.textAdapter.ttAds = NativeAdManager.toutiaoAds;
                            activity.textAdapter.txAds = NativeAdManager.tencentAds;
                            activity.textAdapter.hwAds = NativeAdManager.huaweiAds;
                        }
                        NicknameTextAdapter textAdapter = activity.textAdapter;
                        Objects.requireNonNull(textAdapter);
                        adapterData.size();

                        Objects.toString(textAdapter.txAds);

                        // One ad is inserted after every 20 items, per ad network
                        List<NativeExpressADView> txAds = textAdapter.txAds;
                        // Positions are tested on the growing list. i2 walks every index of
                        // adapterData with size2 re-read each step, and at each nonzero multiple
                        // of 20 the next ad goes in at i2 + i, where i counts ads already placed.
                        if (txAds != null) {
                            txAds.size();

                            int i = 0;
                            for (int i2 = 0; i2 < adapterData.size(); i2++) {
                                int size2 = adapterData.size();
                                // i3 caps this pass at size/20 of the current list; once i reaches
                                // it, the loop stops.
                                int i3 = size2 / 20;
                                if (i2 % 20 == 0 && i2 != 0) {
                                    if (i3 == i) {
                                        break;
                                    }
                                    if (textAdapter.txAds.size() > i) {
                                        // Example with 45 texts and two txAds: at i2 = 20 the
                                        // first ad goes to index 20 (size 46). At i2 = 40 the
                                        // second goes to 41, right after the next 20 texts. The
                                        // loop then ends at index 46 with no further multiple of
                                        // 20.
                                        int i4 = i2 + i;
                                        // i4 may equal size2, which appends at the end; only a
                                        // larger index ends the pass.
                                        if (i4 > size2) {
                                            break;
                                        }
                                        int i5 = i++;
                                        adapterData.add(i4, new AvatarNicknameTextEntity(2, 2, null, null, "TX_AD_NATIVE", textAdapter.txAds.get(i5), null, null));

                                    }
                                }
                            }
                        }
                        // This pass repeats the same rule on the list that already holds the txAds
                        // rows, so its insert positions are shifted by those rows.
                        List<TTNativeExpressAd> ttAds = textAdapter.ttAds;
                        if (ttAds != null) {
                            ttAds.size();
                            int i6 = 0;
                            int i7 = 0;
                            while (true) {
                                if (i7 >= adapterData.size()) {
                                    break;
                                }
                                int size4 = adapterData.size();
                                int i8 = size4 / 20;
                                if (i7 % 20 == 0 && i7 != 0) {
                                    if (i8 == i6) {
                                        break;
                                    }
                                    if (textAdapter.ttAds.size() > i6) {
                                        int i9 = i7 + i6;
                                        if (i9 > size4) {
                                            break;
                                        }
                                        TTNativeExpressAd ad = textAdapter.ttAds.get(i6);
                                        adapterData.add(i9, new AvatarNicknameTextEntity(2, 2, null, null, "TT_AD_NATIVE", null, ad, null));
                                        i6++;

                                    }
                                }
                                i7++;
                            }
                        }
                        Objects.toString(textAdapter.hwAds);
                        List<NativeAd> hwAds = textAdapter.hwAds;
                        // Unlike the other two passes, this one also skips an empty hwAds list.
                        // For the others, an empty list simply never passes the size check.
                        if (hwAds != null && !hwAds.isEmpty()) {
                            textAdapter.hwAds.size();
                            int i10 = 0;
                            for (int i11 = 0; i11 < adapterData.size(); i11++) {
                                int size6 = adapterData.size();
                                int i12 = size6 / 20;
                                if (i11 % 20 == 0 && i11 != 0) {
                                    if (i12 == i10) {
                                        break;
                                    }
                                    if (textAdapter.hwAds.size() > i10) {
                                        int i13 = i11 + i10;
                                        if (i13 > size6) {
                                            break;
                                        }
                                        NativeAd ad = textAdapter.hwAds.get(i10);
                                        adapterData.add(i13, new AvatarNicknameTextEntity(2, 2, null, null, "HW_AD_NATIVE", null, null, ad));
                                        i10++;

                                    }
                                }
                            }
                        }
                        // The ads were inserted into the list carried by the state itself, so that
                        // list must accept add. The combined list is then appended to the adapter.
                        textAdapter.addData(adapterData);
                        // skipAds is reset here, so it affects only the one page that was loaded
                        // while it was set.
                        activity.viewModel.skipAds = false;
                        activity.textAdapter.getLoadMoreModule().loadMoreComplete();
                        // After the page is shown, native ads are requested again at screen width
                        // minus 35 dp.
                        NativeAdManager.loadNativeAd(activity, ScreenUtils.getScreenWidth() - SizeUtils.dp2px(35.0f), null);
                        break;
                    }
                    case ERROR:
                        // A failed load marks the load-more footer as failed and leaves the list
                        // untouched.
                        activity.textAdapter.getLoadMoreModule().loadMoreFail();
                        break;
                    default:
                        break;
                }
                return;
            }
            case 2: {
                NickNameActivity activity = this.activity;
                View adView = (View) obj2;
                int defaultIndex = NickNameActivity.defaultIndex;
                Objects.requireNonNull(activity);
                if (adView != null) {
                    NicknameTextAdapter adapter = activity.textAdapter;
                    int i = -1;
                    int i2 = 0;
                    // Linear search for the first row of item type 2 whose nativeAdView is adView,
                    // or whose ttNativeAd's express view is adView. Rows holding only hwAds match
                    // neither test. With no match, i stays -1 and nothing is removed.
                    while (true) {
                        if (i2 < adapter.getData().size()) {
                            AvatarNicknameTextEntity avatarNicknameTextEntity = adapter.getItem(i2);
                            if (avatarNicknameTextEntity != null && avatarNicknameTextEntity.itemType == 2) {
                                if (adView != avatarNicknameTextEntity.nativeAdView) {
                                    if (avatarNicknameTextEntity.ttNativeAd == null || adView != avatarNicknameTextEntity.ttNativeAd.getExpressAdView()) {
                                        i2++;
                                    } else {
                                        i = i2;
                                        break;
                                    }
                                } else {
                                    i = i2;
                                    break;
                                }
                            } else {
                                i2++;
                            }
                        } else {
                            break;
                        }
                    }
                    if (i >= 0) {
                        adapter.removeAt(i);
                        return;
                    }
                    return;
                }
                return;
            }
            default: {
                NickNameActivity activity = this.activity;
                Integer num = (Integer) obj2;
                int defaultIndex = NickNameActivity.defaultIndex;
                Objects.requireNonNull(activity);
                // Fires once the count is at least 6 and isShownToday() returns true; a count of 5
                // does nothing. It then shows the dialog and resets SAVE_NICK_NAME_COUNT to 0;
                // this is the same preference NickNameAdapterCallbacks raises on each copy.
                // Finally it records the date through saveShownDate.
                if (num.intValue() >= 6 && activity.shareViewModel.isShownToday()) {
                    new ShareAppDialog().show(activity.getSupportFragmentManager(), "ShareAppDialog");
                    Objects.requireNonNull(activity.shareViewModel);
                    SPUtils.getInstance().put("SAVE_NICK_NAME_COUNT", 0);
                    activity.shareViewModel.saveShownDate();
                }
                return;
            }
        }
    }

    public NickNameLiveDataObserver(NickNameActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }
}
