/*
 * Reacts to the BelsaVex fragment's LiveData updates, with the index chosen at construction
 * picking which stream it handles. Index 0 takes the category list and either fills the category
 * adapter or hides the category row. Index 1 takes the paged photo-set state and drives the empty
 * view, the adapter's load-more module and the native ad slots. Any other index takes the
 * save-photo state and toggles the loading overlay, a failure toast or the success dialog. The
 * value is cast to the type each index expects, so each observer must be registered on the
 * matching LiveData.
 */
package belsavex.callbacks;

import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.priderix.avatar.core.ui.dialog.SaveAvatarSuccessHintDialog;
import com.priderix.avatar.feature.R;
import com.priderix.avatar.feature.base.livedata.StateData;
import com.priderix.avatar.feature.databinding.FragmentBelsaVexBinding;
import com.priderix.avatar.feature.belsavex.ui.fragment.BelsaVexFragment;

import ads.splash.NativeAdScheduler;

import app.session.UserManager;


import java.util.Collections;
import java.util.List;

public final class BelsaVexObserver implements Observer {
    public final int index;
    public final BelsaVexFragment fragment;

    @Override
    public final void onChanged(Object o) {
        switch(this.index) {
            case 0: {
                BelsaVexFragment fragment = this.fragment;
                List categories = (List) o;
                // A null or empty list hides the category RecyclerView entirely (8 is View.GONE).
                if (categories != null && !categories.isEmpty()) {
                    fragment.getCategoryAdapter().setList(categories);
                } else {
                    FragmentBelsaVexBinding binding = fragment.binding;
                    binding.rvCategory.setVisibility(8);
                }
                break;
            }
            case 1: {
                BelsaVexFragment fragment = this.fragment;
                StateData stateData = (StateData) o;
                switch (stateData.state) {
                    case LOADING:
                        fragment.getEmptyView().showLoadingIndicator();
                        break;
                    case ERROR:
                        fragment.getEmptyView().showTextHint();
                        // On error the hint text becomes the network-error string and load-more is
                        // marked failed, so the page can be requested again.
                        fragment.getEmptyView().setTvLoading(fragment.getString(R.string.view_empty_data_tv_search_avatar_network_error));
                        fragment.getPhotoSetAdapter().getLoadMoreModule().loadMoreFail();
                        break;
                    case SUCCESS: {
                        fragment.getEmptyView().showTextHint();
                        List belsaVex = (List) stateData.data;
                        // A null payload is treated as an empty page.
                        if (belsaVex == null) {
                            belsaVex = Collections.emptyList();
                        }

                        // A page with fewer than 5 items counts as the last one. It is appended,
                        // load-more is ended, and no ad slots are set or scheduled. For example, 3
                        // items end paging, while 5 or more keep it going.
                        if (belsaVex.size() < 5) {
                            fragment.getPhotoSetAdapter().addData(belsaVex);
                            fragment.getPhotoSetAdapter().getLoadMoreModule().loadMoreEnd(false);
                            break;
                        }

                        // Ads are placed only from page 1 onward and only for non-VIP users.
                        // Otherwise all three ad views are set to null, so ads from an earlier
                        // page are not kept.
                        if (fragment.getViewModel().page >= 1 && !UserManager.isVip()) {
                            fragment.getPhotoSetAdapter().setTtAdView(NativeAdScheduler.toutiaoAd);
                            fragment.getPhotoSetAdapter().setGdtAdView(NativeAdScheduler.tencentAd);
                            fragment.getPhotoSetAdapter().setHuaweiAd(NativeAdScheduler.huaweiAd);
                        } else {
                            fragment.getPhotoSetAdapter().setTtAdView(null);
                            fragment.getPhotoSetAdapter().setGdtAdView(null);
                            fragment.getPhotoSetAdapter().setHuaweiAd(null);
                        }

                        // Completing load-more returns the module to its idle state, so reaching
                        // the end of the list can request the following page.
                        fragment.getPhotoSetAdapter().getLoadMoreModule().loadMoreComplete();
                        fragment.getPhotoSetAdapter().addData(belsaVex);
                        // Ad width is the screen width minus 15 dp. For example, a 1080 px screen
                        // at density 3 gives 1080 - 45 = 1035 px.
                        int width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(15.0F);
                        NativeAdScheduler.scheduleNativeAd(fragment.requireContext(), width, new GlideImageLoader(fragment));
                        break;
                    }
                    default:
                        break;
                }
                break;
            }
            default: {
                BelsaVexFragment fragment = this.fragment;
                StateData stateData = (StateData) o;
                switch (stateData.state) {
                    case LOADING: {
                        FragmentBelsaVexBinding binding = fragment.binding;
                        // 0 is View.VISIBLE, so the loading overlay shows while the photo is being
                        // saved.
                        binding.loadingView.setVisibility(0);
                        break;
                    }
                    case ERROR: {
                        FragmentBelsaVexBinding binding = fragment.binding;
                        binding.loadingView.setVisibility(8);
                        ToastUtils.showShort(R.string.save_photo_fail);
                        break;
                    }
                    case SUCCESS: {
                        FragmentBelsaVexBinding binding = fragment.binding;
                        // The overlay is hidden on both outcomes, before the error toast or the
                        // success dialog appears.
                        binding.loadingView.setVisibility(8);
                        (new SaveAvatarSuccessHintDialog()).show(fragment.getChildFragmentManager(), "SaveAvatarSuccessHintDialog");
                        break;
                    }
                    default:
                        break;
                }
            }
        }

    }

    public BelsaVexObserver(BelsaVexFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }
}
