/*
 * Observes WritingCategoryActivity's live data, and mode chooses the stream an instance handles:
 * the category list (0), a paged load of writing texts wrapped in StateData (1), a closed ad view
 * (2), or a save count (any other value). For a successful page, up to three passes place ads from
 * NativeAdManager's lists between the texts; the page is then appended to textAdapter and
 * load-more is marked complete. The closed-ad case removes one matching ad row. The count case may
 * show a share dialog and then reset the stored count.
 */
package app.avatar.callback;

import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.huawei.hms.ads.nativead.NativeAd;
import com.priderix.avatar.core.ui.dialog.ShareAppDialog;
import com.priderix.avatar.feature.base.livedata.StateData;
import com.priderix.avatar.view.activity.WritingCategoryActivity;
import com.priderix.avatar.view.adapter.WritingTextAdapter;
import com.qq.e.ads.nativ.NativeExpressADView;

import app.ad2.AvatarWritingTextEntity;
import app.session.UserManager;
import ads.splash.NativeAdManager;

import java.util.List;
import java.util.Objects;

public final class WritingCategoryObserver implements Observer {
    /**
     * Fixed at construction; each instance serves exactly one branch of onChanged.
     */
    public final int mode;
    public final WritingCategoryActivity activity;

    @Override
    public final void onChanged(Object obj) {
        // Shared counter; only the closed-ad branch uses it, and there it holds the position of
        // the matched row, or -1 when nothing matches.
        int index = 0;
        switch (mode) {
            case 0: {
                WritingCategoryActivity activity = this.activity;
                List categories = (List) obj;
                int defaultPosition = WritingCategoryActivity.DEFAULT_POSITION;
                // An empty category list shows the empty view's text hint and leaves the adapter
                // untouched.
                if (categories.size() <= 0) {
                    activity.emptyView.showTextHint();
                } else {
                    activity.categoryAdapter.setList(categories);
                }
                break;
            }
            case 1: {
                WritingCategoryActivity activity2 = this.activity;
                StateData stateData = (StateData) obj;
                int defaultPosition = WritingCategoryActivity.DEFAULT_POSITION;
                // Only ERROR and SUCCESS are handled; any other state falls through and changes
                // nothing.
                switch (stateData.state) {
                    case ERROR:
                        // A failed page puts the load-more footer into its failure state; no data
                        // is added.
                        activity2.textAdapter.getLoadMoreModule().loadMoreFail();
                        break;
                    case SUCCESS: {
                        List texts = (List) stateData.data;
                        // A success with null data calls neither complete nor fail, so load-more
                        // is left as it was.
                        if (texts == null) {
                            break;
                        }
                        // If the skip flag is set or the user is VIP, all three ad lists are
                        // cleared on the adapter, so none of the insertion passes below adds
                        // anything to this page.
                        if (!activity2.viewModel.skipNativeAds && !UserManager.isVip()) {
                            activity2.textAdapter.ttNativeExpressAds = NativeAdManager.toutiaoAds;
                            activity2.textAdapter.nativeExpressAds = NativeAdManager.tencentAds;
                            activity2.textAdapter.nativeAds = NativeAdManager.huaweiAds;
                        } else {
                            activity2.textAdapter.ttNativeExpressAds = null;
                            activity2.textAdapter.nativeExpressAds = null;
                            activity2.textAdapter.nativeAds = null;
                        }
                        WritingTextAdapter writingTextAdapter = activity2.textAdapter;
                        texts.size();
                        Objects.toString(writingTextAdapter.nativeExpressAds);
                        // Insert one ad after every ten entries
                        List<NativeExpressADView> nativeExpressAds = writingTextAdapter.nativeExpressAds;
                        if (nativeExpressAds != null) {
                            nativeExpressAds.size();
                            int adIndex = 0;
                            for (int position = 0; position < texts.size(); position++) {
                                int size = texts.size();
                                // adSlots is recomputed from the current size, which includes ads
                                // already inserted. With 20 texts and enough ads, position 10
                                // inserts at index 10 (size becomes 21), then position 20 inserts
                                // at 1 + 20 = 21, the end, giving texts 0–9, ad, texts 10–19, ad.
                                int adSlots = size / 10;
                                if (position % 10 == 0 && position != 0) {
                                    // Stops once one ad per full ten rows has been placed, so 15
                                    // texts get one ad and 9 texts get none.
                                    if (adSlots == adIndex) {
                                        break;
                                    }
                                    // When the ad list runs out, the remaining slots are skipped
                                    // rather than reusing an ad, so a list with one ad yields at
                                    // most one insertion.
                                    if (writingTextAdapter.nativeExpressAds.size() > adIndex) {
                                        int insertAt = adIndex + position;
                                        // insertAt may equal size, which appends at the end; a
                                        // larger index would make List.add throw, so the pass
                                        // stops instead.
                                        if (insertAt > size) {
                                            break;
                                        }
                                        NativeExpressADView adView = writingTextAdapter.nativeExpressAds.get(adIndex);
                                        // Each ad row carries its source tag and the ad object in
                                        // its own constructor slot, with the other two ad slots
                                        // left null.
                                        texts.add(insertAt, new AvatarWritingTextEntity(2, 1, null, null, "TX_AD_NATIVE", adView, null, null));
                                        adIndex++;
                                    }
                                }
                            }
                        }

                        // This pass walks the list that already holds the first pass's ads, so
                        // both its positions and its size / 10 count include those rows.
                        List<TTNativeExpressAd> ttNativeExpressAds = writingTextAdapter.ttNativeExpressAds;
                        if (ttNativeExpressAds != null) {
                            ttNativeExpressAds.size();
                            int adIndex = 0;
                            for (int position = 0; position < texts.size(); position++) {
                                int size = texts.size();
                                int adSlots = size / 10;
                                if (position % 10 == 0 && position != 0) {
                                    if (adSlots == adIndex) {
                                        break;
                                    }
                                    if (writingTextAdapter.ttNativeExpressAds.size() > adIndex) {
                                        // As in the first pass, the index is offset by the number
                                        // of ads this pass has already placed.
                                        int insertAt = adIndex + position;
                                        if (insertAt > size) {
                                            break;
                                        }
                                        TTNativeExpressAd ttNativeAd = writingTextAdapter.ttNativeExpressAds.get(adIndex);
                                        texts.add(insertAt, new AvatarWritingTextEntity(2, 1, null, null, "TT_AD_NATIVE", null, ttNativeAd, null));
                                        adIndex++;
                                    }
                                }
                            }
                        }

                        Objects.toString(writingTextAdapter.nativeAds);
                        List<NativeAd> nativeAds = writingTextAdapter.nativeAds;
                        // Unlike the other two passes, this one also checks for an empty list,
                        // though an empty list would insert nothing anyway.
                        if (nativeAds != null && !nativeAds.isEmpty()) {
                            writingTextAdapter.nativeAds.size();
                            int adIndex = 0;
                            for (int position = 0; position < texts.size(); position++) {
                                int size = texts.size();
                                int adSlots = size / 10;
                                if (position % 10 == 0 && position != 0) {
                                    if (adSlots == adIndex) {
                                        break;
                                    }
                                    if (writingTextAdapter.nativeAds.size() > adIndex) {
                                        int insertAt = adIndex + position;
                                        if (insertAt > size) {
                                            break;
                                        }
                                        NativeAd nativeAd = writingTextAdapter.nativeAds.get(adIndex);
                                        // Rows from this pass carry the third kind of ad object,
                                        // which the closed-ad search below does not compare
                                        // against.
                                        texts.add(insertAt, new AvatarWritingTextEntity(2, 1, null, null, "HW_AD_NATIVE", null, null, nativeAd));
                                        adIndex++;
                                    }
                                }
                            }
                        }

                        // addData appends the whole page, ads included, after the rows already
                        // shown.
                        writingTextAdapter.addData(texts);
                        // The skip flag covers one page only; it is reset after every successful
                        // page.
                        activity2.viewModel.skipNativeAds = false;
                        activity2.textAdapter.getLoadMoreModule().loadMoreComplete();
                        // Starts another native ad load with a null listener, sized to the screen
                        // width less 35 dp.
                        NativeAdManager.loadNativeAd(activity2, ScreenUtils.getScreenWidth() - SizeUtils.dp2px(35.0F), null);
                        break;
                    }
                    default:
                        break;
                }
                break;
            }
            case 2: {
                WritingCategoryActivity activity3 = this.activity;
                View adView = (View) obj;
                int defaultPosition = WritingCategoryActivity.DEFAULT_POSITION;
                if (adView != null) {
                    BaseQuickAdapter adapter = activity3.textAdapter;
                    // Find the position of the closed ad
                    while (true) {
                        // Reaching the end without a match sets index to -1, so nothing is
                        // removed.
                        if (index >= adapter.getData().size()) {
                            index = -1;
                            break;
                        }
                        AvatarWritingTextEntity item = (AvatarWritingTextEntity) adapter.getItem(index);
                        // Rows are compared by object identity with their stored native view or
                        // their express ad's view; the loop stops at the first match, so only one
                        // row is removed.
                        if (item != null && item.itemType == 2) {
                            if (adView == item.nativeAdView) {
                                break;
                            }
                            TTNativeExpressAd ttNativeAd = item.ttNativeAd;
                            if (ttNativeAd != null && adView == ttNativeAd.getExpressAdView()) {
                                break;
                            }
                        }
                        ++index;
                    }
                    if (index >= 0) {
                        // removeAt drops the row by position and tells the adapter about that
                        // single removal.
                        adapter.removeAt(index);
                    }
                }
                break;
            }
            default: {
                WritingCategoryActivity activity4 = this.activity;
                Integer saveCount = (Integer) obj;
                int defaultPosition = WritingCategoryActivity.DEFAULT_POSITION;
                // The dialog appears only when the count is at least 6 and isShownToday() returns
                // true; a count of 5 does nothing.
                if (saveCount.intValue() >= 6 && activity4.shareAppViewModel.isShownToday()) {
                    ShareAppDialog dialog = new ShareAppDialog();
                    FragmentManager fragmentManager = activity4.getSupportFragmentManager();
                    dialog.show(fragmentManager, "ShareAppDialog");
                    // The count stored under this key is reset to 0 and the shown date is
                    // recorded, so another 6 saves must be counted before the dialog can appear
                    // again.
                    SPUtils.getInstance().put("SAVE_CREATIVE_WRITING_COUNT", 0);
                    activity4.shareAppViewModel.saveShownDate();
                }
                break;
            }
        }
    }

    public WritingCategoryObserver(WritingCategoryActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }
}
