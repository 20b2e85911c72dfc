/*
 * Routes taps and long presses on the rows of a post's comment list. A long press on comment text
 * or a comment image sets up and shows the fragment's comment popup and attaches a delete listener
 * for that row. A plain row tap publishes the comment on the view model's commentEvent. A tap on a
 * child view opens the author's home page, starts a like request, or opens the comment image full
 * screen. Both tap handlers, but not the long-press one, write the row index into the fragment's
 * currentPosition, which PostDetailsCommentObserver reads to find the row to update.
 */
package app.plaza.listener2;

import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.lifecycle.ViewModelKt;
import androidx.navigation.fragment.NavHostFragment;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.priderix.avatar.core.ui.activity.CommentImageShowActivity;
import com.priderix.avatar.feature.R;
import com.priderix.avatar.feature.plaza.ui.fragment.PostDetailsCommentFragment;
import com.priderix.avatar.feature.plaza.viewmodel.CommentViewModel;

import app.avatar2.AvatarPostComment;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import app.plaza.coroutine.CommentErrorHandler;
import app.plaza.coroutine.LikeCommentCoroutine;
import app.session.UserManager;
import listener.OnItemChildClickListener2;
import listener.OnItemChildClickListener3;
import listener.OnItemClickListener;
import popup.CommentPopupWindow;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class PostCommentClickHandler implements OnItemClickListener, OnItemChildClickListener2, OnItemChildClickListener3 {
    public final PostDetailsCommentFragment fragment;

    public PostCommentClickHandler(PostDetailsCommentFragment fragment, int type) {

        this.fragment = fragment;
    }

    /**
     * Long presses always return true, so the press is consumed even when no popup is shown.
     */
    @Override
    public boolean onItemChildLongClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {

        PostDetailsCommentFragment fragment = this.fragment;

        AvatarPostComment avatarPostComment = (AvatarPostComment) fragment.getCommentAdapter().getData().get(i);

        int viewId = view.getId();

        if (viewId == R.id.tv_commend_content) {
            Intrinsics.stringPlus("长按更多 ", i);

            // The popup receives the comment author's id and the comment text before it is shown
            // beside the pressed view.
            CommentPopupWindow popup = fragment.getLoadingAdapter();

            Number userId = avatarPostComment.getUserId();

            popup.setCommendUserId(userId.longValue());

            CommentPopupWindow popup1 = fragment.getLoadingAdapter();

            String content = avatarPostComment.getCommentContent();

            popup1.content = content;

            fragment.getLoadingAdapter().showAsDropDown(view, view.getWidth(), 0);

            CommentPopupWindow popup2 = fragment.getLoadingAdapter();

            // The delete listener captures this row's index and comment, so a delete chosen in the
            // popup acts on this row.
            PostDetailsCommentDeleteListener listener = new PostDetailsCommentDeleteListener(fragment, i, avatarPostComment);

            popup2.onDeleteListener = listener;

        } else if (viewId == R.id.frame_iv_comment || viewId == R.id.iv_comment) {

            Intrinsics.stringPlus("长按更多 ", i);

            // For an image long press, only the comment's own author gets the popup, with delete
            // visible and copy gone (0 and 8 are View.VISIBLE and View.GONE); anyone else gets no
            // popup.
            if (Intrinsics.areEqual(avatarPostComment.getUserId(), UserManager.getUserId())) {

                CommentPopupWindow popup3 = fragment.getLoadingAdapter();

                popup3.binding.tvDelete.setVisibility(0);

                popup3.binding.tvCopy.setVisibility(8);

                fragment.getLoadingAdapter().showAsDropDown(view, view.getWidth(), 0);

                CommentPopupWindow popup4 = fragment.getLoadingAdapter();

                PostCommentDeleteListener listener2 = new PostCommentDeleteListener(fragment, i, avatarPostComment);

                popup4.onDeleteListener = listener2;

            }

        }

        return true;
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {

        PostDetailsCommentFragment fragment = this.fragment;

        // Recorded so the result handlers in PostDetailsCommentObserver know which row to change.
        fragment.currentPosition = i;

        AvatarPostComment avatarPostComment = (AvatarPostComment) fragment.getCommentAdapter().getData().get(i);

        Intrinsics.stringPlus("点击评论 ", i);

        // Observers of commentEvent receive the chosen comment; the text child view below
        // publishes it in the same way.
        fragment.getCommentViewModel().commentEvent.setValue(avatarPostComment);

    }

    @Override
    public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {

        PostDetailsCommentFragment fragment = this.fragment;

        fragment.currentPosition = i;

        AvatarPostComment avatarPostComment = (AvatarPostComment) fragment.getCommentAdapter().getData().get(i);

        int viewId = view.getId();

        if (viewId == R.id.iv_user_avatar || viewId == R.id.tv_user_name || viewId == R.id.tv_floor
                || viewId == R.id.tv_time) {

            // Tapping your own avatar, name, floor or time shows a toast instead of opening a home
            // page; areEqual compares the boxed ids by value and treats two nulls as equal.
            if (Intrinsics.areEqual(avatarPostComment.getUserId(), UserManager.getUserId())) {

                ToastUtils.showShort(R.string.toast_to_other_home_page_fail);

            } else {

                Intrinsics.stringPlus("initView: 他人主页 ", i);

                Number userId = avatarPostComment.getUserId();

                long longValue = userId.longValue();

                // The author id is unboxed here, so the comment must carry a non-null user id.
                ActionPostDetailsToOthersHomePage actionPostDetailsToOthersHomePage = new ActionPostDetailsToOthersHomePage(longValue);

                NavHostFragment.findNavController(fragment.requireParentFragment()).navigate(actionPostDetailsToOthersHomePage);

            }

        } else if (viewId == R.id.frame_like) {
            Intrinsics.stringPlus("点赞 ", i);

            CommentViewModel viewModel = fragment.getCommentViewModel();

            // Both ids are unboxed before the login check, so they must be non-null whether or not
            // a user is logged in.
            Number postIdNumber = avatarPostComment.getPostId();

            long postId = postIdNumber.longValue();

            Number commentIdNumber = avatarPostComment.getId();

            long commentId = commentIdNumber.longValue();

            // Only a logged-in user starts the like request; it runs in the comment view model's
            // scope, and CommentErrorHandler receives its failures.
            if (UserManager.getLoginUser() != null) {

                CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(viewModel);

                CoroutineExceptionHandler.Key key = CoroutineExceptionHandler.Key;

                BuildersKt.launch(viewModelScope, new CommentErrorHandler(key, viewModel), CoroutineStart.DEFAULT,
                        new LikeCommentCoroutine(postId, commentId, viewModel, null));

            }

        } else if (viewId == R.id.tv_commend_content) {

            Intrinsics.stringPlus("点击评论 ", i);

            fragment.getCommentViewModel().commentEvent.setValue(avatarPostComment);

        } else if (viewId == R.id.iv_comment) {

            Context context = fragment.getContext();

            // The image URL travels as the commentImage extra, and the same name is used as the
            // shared-element transition name so the tapped view animates into the new activity.
            Intent intent = new Intent(context, CommentImageShowActivity.class);

            intent.putExtra("commentImage", avatarPostComment.getCommentImage());

            ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(fragment.requireActivity(), view,
                    "commentImage");

            fragment.requireContext().startActivity(intent, options.toBundle());

        }

    }
}
