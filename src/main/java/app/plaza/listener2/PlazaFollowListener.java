/*
 * Drives the plaza follow feed. Item-child clicks on a post open the author's home page, follow
 * the author, open the post details or like the post. Pull-to-refresh disables load-more and posts
 * a delayed reload, and load-more asks the follow view model for the next page. These paths share
 * state on the fragment (clickLockTime, selectedPosition, hasLoaded) and on the view model (page,
 * and postIds, which is checked against page numbers).
 */
package app.plaza.listener2;

import android.view.View;

import androidx.lifecycle.ViewModelKt;
import androidx.navigation.fragment.NavHostFragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.priderix.avatar.core.repo.provider.TemplateCategoryRegistry;
import com.priderix.avatar.feature.R;
import com.priderix.avatar.feature.databinding.FragmentPlazaFollowBinding;
import com.priderix.avatar.feature.plaza.ui.fragment.PlazaFollowFragment;
import com.priderix.avatar.feature.plaza.viewmodel.PostFollowViewModel;
import com.priderix.avatar.feature.plaza.viewmodel.PostViewModel;

import java.util.Objects;

import kotlinx.coroutines.CoroutineExceptionHandler;

import app.avatar2.AvatarPost;
import app.cache.ItemStore;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import app.model.PostSource;
import app.plaza.coroutine.PostFollowExceptionHandler;
import app.plaza.coroutine.QueryFollowPostByPage;
import app.session.UserManager;
import kotlin.jvm.internal.Intrinsics;

public final class PlazaFollowListener implements OnItemChildClickListener, SwipeRefreshLayout.OnRefreshListener, OnLoadMoreListener {
	public final PlazaFollowFragment fragment;


	@Override
	public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
		PlazaFollowFragment this$0 = fragment;
		int NO_VALUE = PlazaFollowFragment.NO_VALUE;
		Intrinsics.checkNotNullParameter(this$0, "this$0");
		Intrinsics.checkNotNullParameter(baseQuickAdapter, "$noName_0");
		Intrinsics.checkNotNullParameter(view, "view");
		// With no login user, every click only shows a login toast.
		if (UserManager.getLoginUser() == null) {
			ToastUtils.showShort("请登录");
		} else if (System.currentTimeMillis() > this$0.clickLockTime) {
			// Clicks are ignored until the lock time has passed
			this$0.selectedPosition = i;
			AvatarPost avatarPost = (AvatarPost) this$0.getContentAdapter().getData().get(i);
			int id = view.getId();
			if (id == R.id.iv_user_avatar || id == R.id.tv_user_name) {
				// Tapping one's own avatar or name shows a failure toast instead of navigating;
				// this is decided by comparing the post's userId with the logged-in id.
				if (Intrinsics.areEqual(avatarPost.getUserId(), UserManager.getUserId())) {
					ToastUtils.showShort(R.string.toast_to_other_home_page_fail);
				} else {
					Number number = avatarPost.getUserId();
					Intrinsics.checkNotNullExpressionValue(number, "avatarPost.userId");
					long longValue = number.longValue();
					ActionPlazaToOthersHomePage actionPlazaToOthersHomePage = new ActionPlazaToOthersHomePage(longValue);
					NavHostFragment.findNavController(this$0.requireParentFragment()).navigate(actionPlazaToOthersHomePage);
				}
			} else if (id == R.id.tv_follow) {
				// Following goes through PostUserUtils, which uses the string as the name in the
				// not-null check on the user id.
				PostUserUtils.followUser(avatarPost, "avatarPost.userId", this$0.getPostViewModel());
			} else if (id == R.id.tv_comment || id == R.id.tv_content) {
				// The post is stored in ItemStore before navigating, and after navigation it is
				// added under PostSource.FOLLOW through TemplateCategoryRegistry.
				ItemStore.store(avatarPost);
				Number number = avatarPost.getUserId();
				Intrinsics.checkNotNullExpressionValue(number, "avatarPost.userId");
				long longValue = number.longValue();
				ActionPlazaToPostDetails actionPlazaToPostDetails = new ActionPlazaToPostDetails(longValue);
				NavHostFragment.findNavController(this$0.requireParentFragment()).navigate(actionPlazaToPostDetails);
				TemplateCategoryRegistry.addTemplateToCategory(PostSource.FOLLOW, avatarPost);
			} else if (id == R.id.iv_share) {
			} else if (id == R.id.frame_like) {
				// Liking sends only the post id to the post view model.
				PostViewModel postViewModel = this$0.getPostViewModel();
				Number number2 = avatarPost.getId();
				Intrinsics.checkNotNullExpressionValue(number2, "avatarPost.id");
				postViewModel.likePost(number2.longValue());
			}
		}
	}

	@Override
	public void onRefresh() {
		PlazaFollowFragment this$0 = fragment;
		int NO_VALUE = PlazaFollowFragment.NO_VALUE;
		Intrinsics.checkNotNullParameter(this$0, "this$0");
		// Without login, the refresh spinner is stopped at once and no reload is scheduled.
		if (!this$0.checkLogin()) {
			FragmentPlazaFollowBinding fragmentPlazaFollowBinding = this$0.binding;
			if (fragmentPlazaFollowBinding != null) {
				fragmentPlazaFollowBinding.refreshLayout.setRefreshing(false);
				return;
			} else {
				Intrinsics.throwUninitializedPropertyAccessException("binding");
				throw null;
			}
		}
		// hasLoaded is cleared and load-more is disabled before the reload is scheduled. The
		// HostDispatchRunnable then runs 300 ms later on the recycler view.
		this$0.hasLoaded = false;
		this$0.getContentAdapter().getLoadMoreModule().setEnableLoadMore(false);
		FragmentPlazaFollowBinding fragmentPlazaFollowBinding2 = this$0.binding;
		if (fragmentPlazaFollowBinding2 != null) {
			fragmentPlazaFollowBinding2.recyclerView.postDelayed(new androidx.constraintlayout.helper.widget.HostDispatchRunnable(this$0), 300L);
		} else {
			Intrinsics.throwUninitializedPropertyAccessException("binding");
			throw null;
		}
	}

	@Override
	public void onLoadMore() {
		PlazaFollowFragment this$0 = fragment;
		int NO_VALUE = PlazaFollowFragment.NO_VALUE;
		Intrinsics.checkNotNullParameter(this$0, "this$0");
		// hasLoaded is set to true even when the missing login user below stops the query.
		this$0.hasLoaded = true;
		PostFollowViewModel viewModel = this$0.getFollowViewModel();
		Objects.requireNonNull(viewModel);
		if (UserManager.getLoginUser() == null) {
			return;
		}
		// page is incremented before the check, so a repeated page is skipped but the counter
		// stays advanced. For example, page 2 becomes 3, and if 3 is in postIds no coroutine
		// starts.
		viewModel.page++;
		if (viewModel.postIds.contains(Integer.valueOf(viewModel.page))) {
			Intrinsics.stringPlus("queryFollowPostByPage: 已查询过页数 ", Integer.valueOf(viewModel.page));
			return;
		}
		Intrinsics.stringPlus("queryFollowPostByPage: 查询关注用户动态页数 ", Integer.valueOf(viewModel.page));
		// The coroutine is given only the view model, and failures go to
		// PostFollowExceptionHandler.
		BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), new PostFollowExceptionHandler(CoroutineExceptionHandler.Key, viewModel), CoroutineStart.DEFAULT, new QueryFollowPostByPage(viewModel, null));
	}

	/**
	 * The int argument is not stored; one instance serves all three listener roles for the
	 * fragment.
	 */
	public PlazaFollowListener(PlazaFollowFragment plazaFollowFragment, int i) {
		this.fragment = plazaFollowFragment;
	}
}
