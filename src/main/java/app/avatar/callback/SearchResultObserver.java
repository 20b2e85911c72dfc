/*
 * Observes SearchActivity's live data, and mode picks which stream an instance handles: nickname
 * results (0), writing-text results (1), a closed ad view (2), or hot search keywords (any other
 * value). A non-empty result list replaces that adapter's contents, and for users who are not VIP
 * it starts a native ad load with a listener tied to that result type. The closed-ad case removes
 * rows matching the closed view from both result adapters.
 */
package app.avatar.callback;

import android.view.View;

import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.priderix.avatar.view.activity.SearchActivity;

import app.ad2.AvatarNicknameTextEntity;
import app.ad2.AvatarWritingTextEntity;
import app.session.UserManager;
import ads.splash.NativeAdManager;

import java.util.List;
import java.util.Objects;

public final class SearchResultObserver implements Observer {
    public final int mode;
    public final SearchActivity activity;

    @Override
    public final void onChanged(Object obj) {
        int index = 0;
        switch (mode) {
            case 0: {
                SearchActivity activity = this.activity;
                // The cast assumes the posted value is a non-null list; a null value would throw
                // on size().
                List results = (List) obj;
                int defaultIndex = SearchActivity.defaultIndex;
                Objects.toString(results);
                // An empty result leaves the previously shown list in place and only shows a
                // toast.
                if (results.size() > 0) {
                    activity.nicknameAdapter.setList(results);
                    if (!UserManager.isVip()) {
                        // The ad width is the screen width minus 35 dp; for example, 1080 px at
                        // density 3 gives 1080 − 105 = 975 px.
                        NativeAdManager.loadNativeAd(activity, ScreenUtils.getScreenWidth() - SizeUtils.dp2px(35.0f), new SearchNicknameAdListener(activity));
                    }
                } else {
                    ToastUtils.make().setGravity(17, 0, 0).show(2131886419);
                }
                break;
            }
            case 1: {
                SearchActivity activity = this.activity;
                List results = (List) obj;
                int defaultIndex = SearchActivity.defaultIndex;
                if (results.size() > 0) {
                    // Same flow as the nickname case, but it fills the writing-text adapter and
                    // uses the writing ad listener.
                    activity.writingTextAdapter.setList(results);
                    if (!UserManager.isVip()) {
                        NativeAdManager.loadNativeAd(activity, ScreenUtils.getScreenWidth() - SizeUtils.dp2px(35.0f), new SearchWritingAdListener(activity));
                    }
                } else {
                    ToastUtils.make().setGravity(17, 0, 0).show(2131886419);
                }
                break;
            }
            case 2: {
                SearchActivity activity = this.activity;
                // A null view removes nothing from either list.
                View adView = (View) obj;
                int defaultIndex = SearchActivity.defaultIndex;
                // Remove the closed ad from both result lists
                if (adView != null) {
                    BaseQuickAdapter writingTextAdapter = activity.writingTextAdapter;
                    if (writingTextAdapter != null) {
                        // The size is read again on each pass, so the bound follows any removals.
                        // Only rows whose itemType is 2 are compared, and each is matched by
                        // object identity against its stored native view or its express ad's view.
                        for (int position = 0; position < writingTextAdapter.getData().size(); position++) {
                            AvatarWritingTextEntity item = (AvatarWritingTextEntity) writingTextAdapter.getItem(position);
                            if (item != null && item.itemType == 2) {
                                if (adView == item.nativeAdView) {
                                    writingTextAdapter.remove(item);
                                }
                                TTNativeExpressAd ttNativeAd = item.ttNativeAd;
                                if (ttNativeAd != null && adView == ttNativeAd.getExpressAdView()) {
                                    writingTextAdapter.remove(item);
                                }
                            }
                        }
                    }
                    // The nickname list is scanned the same way, using the index counter declared
                    // at the top of onChanged.
                    BaseQuickAdapter nicknameAdapter = activity.nicknameAdapter;
                    if (nicknameAdapter != null) {
                        for (; index < nicknameAdapter.getData().size(); index++) {
                            AvatarNicknameTextEntity item = (AvatarNicknameTextEntity) nicknameAdapter.getItem(index);
                            if (item != null && item.itemType == 2) {
                                if (adView == item.nativeAdView) {
                                    nicknameAdapter.remove(item);
                                }
                                TTNativeExpressAd ttNativeAd = item.ttNativeAd;
                                if (ttNativeAd != null && adView == ttNativeAd.getExpressAdView()) {
                                    nicknameAdapter.remove(item);
                                }
                            }
                        }
                    }
                }
                break;
            }
            default: {
                SearchActivity activity = this.activity;
                List hotSearches = (List) obj;
                int defaultIndex = SearchActivity.defaultIndex;
                // An empty hot-search list is ignored, so the keywords already shown stay visible.
                if (!hotSearches.isEmpty()) {
                    activity.hotSearchAdapter.setList(hotSearches);
                }
                break;
            }
        }
    }

    public SearchResultObserver(SearchActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }
}
