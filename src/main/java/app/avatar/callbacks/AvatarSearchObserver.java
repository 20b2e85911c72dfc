/*
 * One LiveData observer class serves AvatarSearchFragment, and the type fixed at construction
 * picks what it observes. Type 0 takes the hot-keyword list, type 1 takes paged search results
 * wrapped in StateData, and any other value takes an ad view to drop from the result list. The
 * result branch drives the PaginationLoadDialog, the load-more state of resultView's adapter and
 * SearchWaitHolder. It uses viewModel.page == 0 to tell the first page from later ones. Each
 * branch casts the observed object, so an instance must be attached to LiveData of the matching
 * type.
 */
package app.avatar.callbacks;

import android.view.View;

import androidx.lifecycle.Observer;

import app.ad2.AvatarImageEntity;
import app.avatar.callback2.LoginTasks;
import app.session.UserManager;
import app.share.SearchWaitHolder;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.priderix.avatar.core.ui.dialog.PaginationLoadDialog;
import com.priderix.avatar.feature.base.livedata.StateData;
import com.priderix.avatar.view.custom.SearchHotKeysView;
import com.priderix.avatar.view.fragment.AvatarSearchFragment;

import java.util.List;
import java.util.Objects;

/**
 * 搜索页面的几个UI监听
 */
public final class AvatarSearchObserver implements Observer {

    public final int type;

    public final AvatarSearchFragment fragment;

    public AvatarSearchObserver(AvatarSearchFragment avatarSearchFragment, int n) {
        this.type = n;
        this.fragment = avatarSearchFragment;
    }

    @Override
    public final void onChanged(Object object) {
        switch (this.type) {
            case 0: {
                AvatarSearchFragment avatarSearchFragment = this.fragment;
                List list = (List) object;
                SearchHotKeysView searchHotKeysView = avatarSearchFragment.binding.hotKeysView;
                // The text hint is shown before the null check, so a null list leaves the empty
                // view showing its hint. Any non-null list, even an empty one, hides the empty
                // view.
                searchHotKeysView.emptyView.showTextHint();
                if (list == null) return;
                searchHotKeysView.emptyView.setVisibility(8);
                searchHotKeysView.adapter.setList(list);
                return;
            }
            case 1: {
                AvatarSearchFragment avatarSearchFragment = this.fragment;
                StateData stateData = (StateData) object;
                int n = AvatarSearchFragment.DEFAULT_COUNT;
                Objects.requireNonNull(avatarSearchFragment);
                switch (stateData.state) {
                    case LOADING: {
                        (avatarSearchFragment.loadDialog = new PaginationLoadDialog()).show(avatarSearchFragment.getChildFragmentManager(), "PaginationLoadDialog");
                        avatarSearchFragment.loadDialog.listener = new LoginTasks(avatarSearchFragment);
                        break;
                    }
                    case ERROR: {
                        PaginationLoadDialog paginationLoadDialog = avatarSearchFragment.loadDialog;
                        if (paginationLoadDialog != null && paginationLoadDialog.isVisible()) {
                            avatarSearchFragment.loadDialog.dismiss();
                        }
                        // Whether this was the first page is passed, so the result view clears
                        // its list only when the first page failed.
                        avatarSearchFragment.binding.resultView.setLoadMoreFail(avatarSearchFragment.viewModel.page == 0);
                        break;
                    }
                    case SUCCESS: {
                        PaginationLoadDialog paginationLoadDialog = avatarSearchFragment.loadDialog;
                        if (paginationLoadDialog != null && paginationLoadDialog.isVisible()) {
                            avatarSearchFragment.loadDialog.dismiss();
                        }
                        Object data = stateData.data;
                        // Null data ends here: the dialog is already dismissed and the list is
                        // left untouched.
                        if (data == null) {
                            break;
                        }
                        // An empty page marks loading as finished but is still passed to
                        // showResults, so an empty first page reaches the result view too.
                        if (((List) data).size() == 0) {
                            avatarSearchFragment.binding.resultView.adapter.getLoadMoreModule().loadMoreEnd();
                            avatarSearchFragment.binding.resultView.showResults((List) stateData.data, avatarSearchFragment.viewModel.page == 0);
                            break;
                        }
                        SearchWaitHolder searchWaitHolder = SearchWaitHolder.INSTANCE;
                        // The wait flag is set only for non-empty pages: true for non-VIP users,
                        // false for VIP users.
                        if (UserManager.isVip()) {
                            searchWaitHolder.running = false;
                        } else {
                            searchWaitHolder.running = true;
                        }
                        // 不足一页时不再加载更多
                        if (((List) stateData.data).size() < 60) {
                            avatarSearchFragment.binding.resultView.adapter.getLoadMoreModule().loadMoreEnd();
                        } else {
                            avatarSearchFragment.binding.resultView.adapter.getLoadMoreModule().loadMoreComplete();
                        }
                        avatarSearchFragment.binding.resultView.showResults((List) stateData.data, avatarSearchFragment.viewModel.page == 0);
                        break;
                    }
                    default:
                        break;
                }
                return;
            }
            default: {
                AvatarSearchFragment avatarSearchFragment = this.fragment;
                View view = (View) object;
                int n = AvatarSearchFragment.DEFAULT_COUNT;
                Objects.requireNonNull(avatarSearchFragment);
                if (view == null) return;
                BaseQuickAdapter baseQuickAdapter = avatarSearchFragment.binding.resultView.adapter;
                // 查找该广告视图所在的条目并移除
                int position = 0;
                // This is a linear scan by identity. Only entries with itemType 2 are checked,
                // against either nativeAdView or the express view of ttNativeAd, and the first
                // match wins. Example: for data [image, image, ad holding view V], observing V
                // stops at position 2, which is then removed. No match leaves position at -1, and
                // nothing changes.
                while (true) {
                    if (position >= baseQuickAdapter.getData().size()) {
                        position = -1;
                        break;
                    }
                    AvatarImageEntity avatarImageEntity = (AvatarImageEntity) baseQuickAdapter.getItem(position);
                    if (avatarImageEntity != null && avatarImageEntity.itemType == 2) {
                        if (view == avatarImageEntity.nativeAdView) {
                            break;
                        }
                        TTNativeExpressAd ttNativeAd = avatarImageEntity.ttNativeAd;
                        if (ttNativeAd != null && view == ttNativeAd.getExpressAdView()) {
                            break;
                        }
                    }
                    position++;
                }
                if (position < 0) return;
                baseQuickAdapter.removeAt(position);
                return;
            }
        }
    }
}
