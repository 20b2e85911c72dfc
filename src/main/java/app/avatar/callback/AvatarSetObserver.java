/*
 * Reacts to LiveData updates for AvatarSetActivity, and the constructor's type code picks the
 * stream: 0 is page load state, 1 is the result of saving an image, 2 is the save counter, 3 is
 * the label list, and any other code is the search text. The search-text branch resets paging and
 * starts a search or a plain load through the view model. Type 0 turns load states into list, hint
 * and load-more updates. A successful save bumps a persisted counter and posts it to shareCount,
 * and type 2 reads that count to decide on the share dialog.
 */
package app.avatar.callback;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import app.session.UserManager;
import ads.splash.NativeAdScheduler;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.priderix.avatar.core.ui.dialog.SaveAvatarSuccessHintDialog;
import com.priderix.avatar.core.ui.dialog.ShareAppDialog;
import com.priderix.avatar.core.viewmodel.ShareAppViewModel;
import com.priderix.avatar.feature.base.livedata.StateData;
import com.priderix.avatar.view.activity.AvatarSetActivity;
import com.priderix.avatar.view.adapter.AvatarSetAdapter;

import java.util.List;
import java.util.Objects;

public final class AvatarSetObserver implements Observer {

    public final int type;
    public final AvatarSetActivity activity;

    @Override
    public final void onChanged(Object t) {
        AvatarSetActivity avatarSetActivity;
        switch (this.type) {
            case 0:
                AvatarSetActivity stateActivity = this.activity;
                StateData stateData = (StateData) t;
                int defaultIndex = AvatarSetActivity.defaultIndex;
                Objects.toString(stateData);
                // LOADING shows the spinner, ERROR shows the hint and marks load-more as failed,
                // and SUCCESS fills the list; other states are ignored.
                switch (stateData.state) {
                    case LOADING:
                        stateActivity.emptyView.showLoadingIndicator();
                        return;
                    case ERROR:
                        stateActivity.emptyView.showTextHint();
                        stateActivity.adapter.getLoadMoreModule().loadMoreFail();
                        return;
                    case SUCCESS:
                        stateActivity.emptyView.showTextHint();
                        List avatarSets = (List) stateData.data;
                        // A null payload leaves the list as it was, with only the hint changed.
                        if (avatarSets == null) {
                            return;
                        }
                        // A page shorter than five items counts as the last one. For example, 3
                        // items are set and loadMoreEnd stops paging, while 5 or more call
                        // loadMoreComplete and allow another page.
                        int minPageSize = 5;
                        if (avatarSets.size() < minPageSize) {
                            AvatarSetAdapter lastPageAdapter = stateActivity.adapter;
                            avatarSets.size();
                            // Each add call gets the raw page list before setNewData gives that
                            // same list to the adapter. In this branch the ad views stay as an
                            // earlier page set them.
                            lastPageAdapter.addTxAd(avatarSets);
                            lastPageAdapter.addTtAd(avatarSets);
                            lastPageAdapter.addHwAd(avatarSets);
                            lastPageAdapter.setNewData(avatarSets);
                            stateActivity.adapter.getLoadMoreModule().loadMoreEnd();
                        } else {
                            // Ad views are attached only past the first page and the user is
                            // not VIP. Otherwise they are cleared. Either way this happens before
                            // the add calls below.
                            if (stateActivity.viewModel.pageIndex > 0 && !UserManager.isVip()) {
                                AvatarSetAdapter adAdapter = stateActivity.adapter;
                                adAdapter.ttAdView = NativeAdScheduler.toutiaoAd;
                                adAdapter.qqAdView = NativeAdScheduler.tencentAd;
                                adAdapter.hwAdView = NativeAdScheduler.huaweiAd;
                            } else {
                                stateActivity.adapter.ttAdView = null;
                                stateActivity.adapter.qqAdView = null;
                                stateActivity.adapter.hwAdView = null;
                            }
                            AvatarSetAdapter pageAdapter = stateActivity.adapter;
                            avatarSets.size();
                            pageAdapter.addTxAd(avatarSets);
                            pageAdapter.addTtAd(avatarSets);
                            pageAdapter.addHwAd(avatarSets);
                            pageAdapter.setNewData(avatarSets);
                            stateActivity.adapter.getLoadMoreModule().loadMoreComplete();
                            // A new native ad load is scheduled after each full page, sized to the
                            // screen width minus 15 dp; a 1080 px screen at density 3 gives 1080 −
                            // 45 = 1035 px.
                            NativeAdScheduler.scheduleNativeAd(stateActivity, ScreenUtils.getScreenWidth() - SizeUtils.dp2px(15.0F), new AvatarSetAdListener(stateActivity));
                        }
                        return;
                    default:
                        return;
                }
            case 1:
                avatarSetActivity = this.activity;
                Boolean isSuccess = (Boolean) t;
                // The loading overlay is hidden (8 is View.GONE) whatever the result, and a null
                // result counts as failure.
                avatarSetActivity.binding.loadingView.setVisibility(8);
                if (isSuccess != null && isSuccess) {
                    SaveAvatarSuccessHintDialog dialog = new SaveAvatarSuccessHintDialog();
                    dialog.show(avatarSetActivity.getSupportFragmentManager(), "SaveAvatarSuccessHintDialog");
                    ShareAppViewModel shareAppViewModel = avatarSetActivity.shareViewModel;
                    SPUtils spUtils = SPUtils.getInstance();
                    // The count is read, incremented, posted to the view model and written back,
                    // so a stored 2 becomes 3 in both places.
                    int count = spUtils.getInt("SAVE_SET_IMAGE_COUNT", 0) + 1;
                    shareAppViewModel.shareCount.postValue(count);
                    spUtils.put("SAVE_SET_IMAGE_COUNT", count);
                    return;
                }
                ToastUtils.showShort("保存失败");
                return;
            case 2:
                avatarSetActivity = this.activity;
                Integer shareCount = (Integer) t;
                int shareDefaultIndex = AvatarSetActivity.defaultIndex;
                int addShareCount = shareCount.intValue();
                // The share dialog needs a count of at least three and isShownToday returning
                // true. Showing it resets the stored counter to 0 and records the date.
                if (addShareCount >= 3 && avatarSetActivity.shareViewModel.isShownToday()) {
                    ShareAppDialog dialog = new ShareAppDialog();
                    dialog.show(avatarSetActivity.getSupportFragmentManager(), "ShareAppDialog");
                    SPUtils.getInstance().put("SAVE_SET_IMAGE_COUNT", 0);
                    avatarSetActivity.shareViewModel.saveShownDate();
                    return;
                }
                return;
            case 3:
                avatarSetActivity = this.activity;
                List list = (List) t;
                int labelDefaultIndex = AvatarSetActivity.defaultIndex;
                // A null or empty label list hides the label strip; otherwise the strip is shown
                // and its data replaced.
                if (list == null || list.isEmpty()) {
                    avatarSetActivity.binding.avatarList.setVisibility(8);
                    return;
                }
                avatarSetActivity.binding.avatarList.setVisibility(0);
                avatarSetActivity.labelAdapter.replaceData(list);
                return;
            default:
                avatarSetActivity = this.activity;
                String text = (String) t;
                // New search text resets the page index to 0 and re-arms load-more before any loading.
                avatarSetActivity.viewModel.pageIndex = 0;
                // The load-more listener (code 3) and the empty view click handler (code 2) are
                // reinstalled on every new text.
                BaseLoadMoreModule loadMoreHelper = avatarSetActivity.adapter.getLoadMoreModule();
                loadMoreHelper.setOnLoadMoreListener(new AvatarSetClickListener2(avatarSetActivity, 3));
                loadMoreHelper.setEnableLoadMore(true);
                avatarSetActivity.emptyView.setOnClickListener(new AvatarSetClickListener(avatarSetActivity, 2));
                // The label strip scrolls and highlights only when the text equals a label.
                // indexOf gives -1 for no match, and the bounds check rejects it.
                if (avatarSetActivity.layoutManager != null) {
                    int position = avatarSetActivity.labelAdapter.getData().indexOf(text);
                    if (position >= 0 && position < avatarSetActivity.labelAdapter.getItemCount()) {
                        RecyclerView.State state = new RecyclerView.State();
                        avatarSetActivity.layoutManager.smoothScrollToPosition(avatarSetActivity.binding.avatarList, state, position);
                        avatarSetActivity.labelAdapter.selectPosition(position);
                    }
                }
                // Non-empty text starts a search; null or empty text falls back to the plain
                // avatar load.
                if (text != null && !text.isEmpty()) {
                    avatarSetActivity.viewModel.searchAvatars(text);
                } else {
                    avatarSetActivity.viewModel.loadAvatars();
                }
                return;
        }
    }

    public AvatarSetObserver(AvatarSetActivity avatarSetActivity, int i) {
        this.type = i;
        this.activity = avatarSetActivity;
    }
}
