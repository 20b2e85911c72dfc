/*
 * One observer class serves three LiveData streams of the post comment screen, chosen by type: 0
 * fills the comment list, 1 applies a like toggle, and any other type applies a deletion. The like
 * and delete branches act on the row at the fragment's currentPosition, which a click handler sets
 * before the request. They act only when that position is not negative and reset it to -1 after a
 * successful update. After an error the position stays set, so the same row is still the target.
 */
package app.plaza.listener2;

import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.ToastUtils;
import com.priderix.avatar.feature.R;
import com.priderix.avatar.feature.base.livedata.StateData;
import com.priderix.avatar.feature.plaza.ui.adapter.PostCommendAdapter;
import com.priderix.avatar.feature.plaza.ui.fragment.PostDetailsCommentFragment;

import app.avatar2.AvatarPostComment;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.Map;

public final class PostDetailsCommentObserver implements Observer {
    public final int type;
    public final PostDetailsCommentFragment fragment;

    public PostDetailsCommentObserver(PostDetailsCommentFragment fragment, int type) {

        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object object) {

        switch (type) {
            case 0: {
                // Comment list loaded
                PostDetailsCommentFragment fragment = this.fragment;

                StateData it = (StateData) object;

                StateData.State state = it.state;

                // Only SUCCESS with a non-null list changes the screen; every other state is
                // ignored.
                switch (state) {
                    case SUCCESS: {
                        List data = (List) it.data;
                        if (data == null) {
                            break;
                        }

                        Intrinsics.stringPlus("initData: 评论数据条目 ", data.size());

                        Map secondaryCommentGroup = fragment.getCommentViewModel().replyMap;

                        PostCommendAdapter commentAdapter = fragment.getCommentAdapter();

                        // The reply map from the view model is handed to the adapter before
                        // setList, so it is in place when the new rows are bound.
                        commentAdapter.secondaryCommentGroup = secondaryCommentGroup;

                        fragment.getCommentAdapter().setList(data);
                        break;
                    }
                    default:
                        break;
                }
                return;
            }
            case 1: {
                // Like state of a comment changed
                PostDetailsCommentFragment fragment = this.fragment;

                StateData it = (StateData) object;

                // A negative position means no like is pending, so the result is skipped.
                if (fragment.currentPosition >= 0) {
                    AvatarPostComment item = (AvatarPostComment) fragment.getCommentAdapter().getItem(fragment.currentPosition);
                    // The requested action is the opposite of the row's current flag: if the
                    // comment shows as not liked, this result is for a like, and SUCCESS marks it
                    // liked and raises its count, say from 4 to 5.
                    boolean like = !item.getIsLike();

                    StateData.State state = it.state;

                    switch (state) {
                        case ERROR:
                            if (like) {
                                ToastUtils.showShort(R.string.toast_like_mine_post_fail);
                                break;
                            }
                            // Errors only show a toast naming the attempted action; the row and
                            // currentPosition stay as they were.
                            ToastUtils.showShort(R.string.toast_unlike_mine_post_fail);
                            break;
                        case SUCCESS: {
                            item.setIsLike(like);
                            if (like) {
                                item.setNumberLike(item.getNumberLike().intValue() + 1);
                            } else {
                                item.setNumberLike(item.getNumberLike().intValue() - 1);
                            }
                            PostCommendAdapter commentAdapter = fragment.getCommentAdapter();
                            // The adapter's changedPosition is set to the refreshed row.
                            // currentPosition is then cleared to -1, so a repeated emission cannot
                            // toggle the row again.
                            commentAdapter.notifyItemChanged(commentAdapter.changedPosition = fragment.currentPosition);
                            fragment.currentPosition = -1;
                            break;
                        }
                        default:
                            break;
                    }
                }
                return;
            }
            default: {
                // Comment deleted
                PostDetailsCommentFragment fragment = this.fragment;

                StateData it = (StateData) object;

                if (fragment.currentPosition >= 0) {
                    StateData.State state = it.state;

                    switch (state) {
                        case ERROR:
                            ToastUtils.showShort(R.string.toast_delete_comment_fail);
                            break;
                        case SUCCESS:
                            // isReplyDelete chooses between keeping the row and redrawing it with
                            // replyDeleted set, and removing the whole comment row from the list.
                            if (fragment.isReplyDelete) {
                                PostCommendAdapter commentAdapter = fragment.getCommentAdapter();
                                int position = fragment.currentPosition;
                                commentAdapter.replyDeleted = true;
                                commentAdapter.notifyItemChanged(position);
                            } else {
                                fragment.getCommentAdapter().removeAt(fragment.currentPosition);
                            }
                            // Both flags are reset only on success.
                            fragment.currentPosition = -1;
                            fragment.isReplyDelete = false;
                            break;
                        default:
                            break;
                    }
                }
                return;
            }
        }
    }
}
