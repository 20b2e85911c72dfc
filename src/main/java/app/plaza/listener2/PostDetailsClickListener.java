/*
 * Handles clicks on the post details page, with the type set at construction choosing the action.
 * Types 0 to 2 open the author's home page, 3 follows the author, 4 saves images for VIP users,
 * and any other value likes the post. The follow and like actions read the fragment's current post
 * and do nothing while it is null.
 */
package app.plaza.listener2;

import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.priderix.avatar.core.ui.dialog.BecomeVipDialog;
import com.priderix.avatar.feature.R;
import com.priderix.avatar.feature.databinding.FragmentPostDetailsPostBinding;
import com.priderix.avatar.feature.plaza.ui.fragment.PostDetailsPostFragment;
import com.priderix.avatar.feature.plaza.viewmodel.PostViewModel;

import app.avatar2.AvatarPost;
import app.session.UserManager;
import kotlin.jvm.internal.Intrinsics;

public final class PostDetailsClickListener implements View.OnClickListener {
	// Selects which view of the post details this listener handles
	public final int type;

	public final PostDetailsPostFragment fragment;

	@Override
	public final void onClick(View view) {
		switch (type) {
			case 0:
				PostDetailsPostFragment this$0 = fragment;
				int DEFAULT_INDEX = PostDetailsPostFragment.DEFAULT_INDEX;
				Intrinsics.checkNotNullParameter(this$0, "this$0");
				this$0.navigateToUserHome();
				return;
			case 1:
				PostDetailsPostFragment this$02 = fragment;
				int DEFAULT_INDEX2 = PostDetailsPostFragment.DEFAULT_INDEX;
				Intrinsics.checkNotNullParameter(this$02, "this$0");
				this$02.navigateToUserHome();
				return;
			case 2:
				PostDetailsPostFragment this$03 = fragment;
				int DEFAULT_INDEX3 = PostDetailsPostFragment.DEFAULT_INDEX;
				Intrinsics.checkNotNullParameter(this$03, "this$0");
				this$03.navigateToUserHome();
				return;
			case 3:
				PostDetailsPostFragment this$04 = fragment;
				int DEFAULT_INDEX4 = PostDetailsPostFragment.DEFAULT_INDEX;
				Intrinsics.checkNotNullParameter(this$04, "this$0");
				// The author's user id is unboxed from the post; a null id fails the not-null
				// check before followUser is called.
				AvatarPost avatarPost = this$04.post;
				if (avatarPost != null) {
					PostViewModel viewModel = this$04.getViewModel();
					Number number = avatarPost.getUserId();
					Intrinsics.checkNotNullExpressionValue(number, "it.userId");
					viewModel.followUser(number.longValue());
					return;
				}
				return;
			case 4:
				PostDetailsPostFragment this$05 = fragment;
				int DEFAULT_INDEX5 = PostDetailsPostFragment.DEFAULT_INDEX;
				Intrinsics.checkNotNullParameter(this$05, "this$0");
				// Users who are not VIP get the BecomeVipDialog instead, and no save is posted.
				if (!UserManager.isVip()) {
					BecomeVipDialog becomeVipDialog = new BecomeVipDialog();
					becomeVipDialog.show(this$05.getChildFragmentManager(), "BecomeVipDialog");
					return;
				}
				ToastUtils.showShort(R.string.toast_save_loading);
				FragmentPostDetailsPostBinding fragmentPostDetailsPostBinding = this$05.binding;
				if (fragmentPostDetailsPostBinding != null) {
					// The toast shows first, and the saving runnable is posted 200 ms later on
					// btnDownloadAll.
					fragmentPostDetailsPostBinding.btnDownloadAll.postDelayed(new androidx.constraintlayout.helper.widget.HostDispatchRunnable(this$05), 200L);
					return;
				} else {
					Intrinsics.throwUninitializedPropertyAccessException("binding");
					throw null;
				}
			default:
				PostDetailsPostFragment this$06 = fragment;
				int DEFAULT_INDEX6 = PostDetailsPostFragment.DEFAULT_INDEX;
				Intrinsics.checkNotNullParameter(this$06, "this$0");
				// Any type outside 0 to 4 lands here and likes the current post by its id.
				AvatarPost avatarPost2 = this$06.post;
				if (avatarPost2 != null) {
					PostViewModel viewModel2 = this$06.getViewModel();
					Number number2 = avatarPost2.getId();
					Intrinsics.checkNotNullExpressionValue(number2, "it.id");
					viewModel2.likePost(number2.longValue());
					return;
				}
				return;
		}
	}

	/**
	 * Several instances of this class can share one fragment, each with its own type.
	 */
	public PostDetailsClickListener(PostDetailsPostFragment postDetailsPostFragment, int i) {
		this.type = i;
		this.fragment = postDetailsPostFragment;
	}
}
