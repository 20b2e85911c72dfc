/*
 * LiveData observer for SymbolTextActivity with two roles chosen by the mode given at
 * construction. Mode 0 receives an ad view and removes every ad row whose Tencent view or Toutiao
 * express view is that same object. Any other mode receives the symbol-text list: an empty list
 * shows the empty-state hint, otherwise the list replaces the adapter's data and, for users who
 * are not VIP, a native ad load starts whose AdLoadListener splices ads into the new data.
 */
package app.avatar.callback;

import android.view.View;

import androidx.lifecycle.Observer;

import app.ad2.AvatarSymbolTextEntity;
import app.session.UserManager;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.priderix.avatar.view.activity.SymbolTextActivity;
import com.priderix.avatar.view.adapter.SymbolTextAdapter;
import ads.splash.NativeAdManager;

import java.util.List;
import java.util.Objects;

public final class SymbolTextObserver implements Observer {
    public final SymbolTextActivity activity;
    public final int mode;

    public SymbolTextObserver(SymbolTextActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object o) {
        switch (mode) {
            case 0: {
                int defaultPosition =SymbolTextActivity.DEFAULT_POSITION;
                Objects.requireNonNull(activity);
                View ad = (View) o;
                if (ad != null) {
                    SymbolTextAdapter adapter = activity.adapter;
                    List<AvatarSymbolTextEntity> data = adapter.getData();
                    // Matching is by reference with ==, not equals, so only the exact view
                    // instance held by a row causes its removal.
                    for (int i = 0; i < data.size(); i++) {
                        AvatarSymbolTextEntity entity = adapter.getItem(i);
                        if (entity == null) continue;
                        if (entity.itemType == 2) {
                            if (ad == entity.nativeAdView) {
                                adapter.remove(entity);
                            }
                            TTNativeExpressAd tt = entity.ttNativeAd;
                            if (tt != null && ad == tt.getExpressAdView()) {
                                adapter.remove(entity);
                            }
                        }
                    }
                }
                return;
            }
            default: {
                int defaultPosition =SymbolTextActivity.DEFAULT_POSITION;
                Objects.requireNonNull(activity);
                List<AvatarSymbolTextEntity> dataList = (List<AvatarSymbolTextEntity>) o;
                // A null list throws here; an empty one shows the hint and leaves the adapter's
                // earlier rows in place.
                if (dataList.size() <= 0) {
                    activity.emptyView.showTextHint();
                } else {
                    SymbolTextAdapter adapter = activity.adapter;
                    // 设置列表数据
                    adapter.setList(dataList);
                    // 如果是会员，不展示广告
                    boolean vip = UserManager.isVip();
                    // Ads are requested only after setList, since AdLoadListener places them
                    // relative to the adapter's current items; VIP users get the plain list.
                    if (!vip) {
                        // 添加原生广告
                        int screenWidth = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(15);
                        NativeAdManager.loadNativeAd(activity,
                                screenWidth,
                                new AdLoadListener(activity)
                        );
                    }
                }
                return;
            }
        }
    }
}
