/*
 * Receives StateData results from the fragment's view model. kind chooses the handler: 0 for post
 * list pages, 1 for like toggles, and any other value for deletes. The list handler appends or
 * replaces adapter data depending on fragment.loading and drives the adapter's load-more state.
 * The like and delete handlers find their post through the position fragment.page, which the click
 * listener recorded earlier.
 */
package app.mine.listeners;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.ToastUtils;
import com.priderix.avatar.core.repo.provider.TemplateCategoryRegistry;
import com.priderix.avatar.core.ui.view.PostEmptyDataView;
import com.priderix.avatar.feature.base.livedata.StateData;
import com.priderix.avatar.view.adapter.MinePostAdapter;
import com.priderix.avatar.view.fragment.mine.MinePostFragment;

import app.avatar2.AvatarPost;
import app.avatar2.AvatarUserProfile;
import app.avatar2.UserInfo;
import app.cache.HistoryCache;
import app.cache.LikeCache;
import app.model.PostSource;
import app.plaza.listener2.AnsweredRow;
import app.session.UserManager;

import java.util.List;
import java.util.Objects;

public final class MinePostObserver implements Observer {
    public final int kind;
    public final MinePostFragment fragment;

    @Override
    public final void onChanged(Object value) {
        // Every value of kind other than 0 and 1 is treated as a delete result.
        switch (kind) {
            case 0:
                onPostListResult(fragment, value);
                break;
            case 1:
                onLikeResult(fragment, value);
                break;
            default:
                onDeleteResult(fragment, value);
                break;
        }
    }

    static void onPostListResult(MinePostFragment fragment, Object value) {
        StateData it = (StateData) value;
        PostEmptyDataView postEmptyDataView = fragment.emptyView;
        // The empty view's loading indicator is hidden and its hint shown on every result, error
        // or success.
        postEmptyDataView.linearLoading.setVisibility(View.GONE);
        TextView textView = postEmptyDataView.tvHint;
        textView.setVisibility(View.VISIBLE);

        switch (it.state) {
            case ERROR:
                // Lets the load-more footer offer a retry for the failed page.
                fragment.postAdapter.getLoadMoreModule().loadMoreFail();
                break;
            case SUCCESS:
                List<AvatarPost> postList = (List<AvatarPost>) it.data;
                boolean profileChanged = false;
                if (postList != null) {
                    // A load-more page is appended to the existing data.
                    if (fragment.loading) {
                        fragment.postAdapter.addData(postList);
                    } else {
                        // On a refresh with more than one item, the list is replaced only if the
                        // first post's nickname, head image or avatar decoration differs from the
                        // logged-in profile; with no logged-in user or profile it is kept.
                        if (fragment.postAdapter.getItemCount() > 1) {
                            AvatarPost post = fragment.postAdapter.getItem(0);
                            UserInfo loginUser = UserManager.getLoginUser();
                            // replace the list when the first post no longer matches the logged-in profile
                            if (loginUser != null && loginUser.getProfile() != null) {
                                AvatarUserProfile profile = loginUser.getProfile();

                                if (fragment.isSameString(post.getNickname(), profile.getNickName()) &&
                                        fragment.isSameString(post.getHeadImage(), profile.getHeadImage()) &&
                                        fragment.isSameString(post.getAvatarDecorate(), profile.getAvatarDecorate())) {
                                    profileChanged = false;
                                } else {
                                    profileChanged = true;
                                }
                            }

                            if (profileChanged) {
                                fragment.postAdapter.setList(postList);
                            }
                        }
                        // An adapter with one item or none always takes the fresh list.
                        if (fragment.postAdapter.getItemCount() <= 1) {
                            fragment.postAdapter.setList(postList);
                        }
                    }
                    // fewer than 20 posts means there is nothing more to load
                    if (postList.size() < 20) {
                        fragment.postAdapter.getLoadMoreModule().loadMoreEnd();
                    } else {
                        fragment.postAdapter.getLoadMoreModule().loadMoreComplete();
                    }
                } else {
                    // A null list also ends load-more.
                    fragment.postAdapter.getLoadMoreModule().loadMoreEnd();
                }
                break;
        }
    }

    /**
     * The post is the one whose id the answer carries (for an error, the one at fragment.page,
     * the position stored by the click listener). newLike is the inverse of the current flag,
     * read before the post is changed.
     */
    static void onLikeResult(MinePostFragment fragment, Object value) {
        StateData stateData = (StateData) value;
        // Finds the position of the affected post; a negative index means no matching row, and
        // nothing changes.
        int position = AnsweredRow.of(fragment.postAdapter.getData(), stateData.data, false, fragment.page);
        if (position < 0) {
            return;
        }
        AvatarPost post = fragment.postAdapter.getData().get(position);
        // For a post currently not liked, newLike is true, so a count of 7 becomes 8.
        boolean newLike = !post.getLike();
        switch (stateData.state) {
            case ERROR:
                if (newLike) {
                    ToastUtils.showShort(2131886867);
                } else {
                    ToastUtils.showShort(2131886914);
                }
                break;
            case SUCCESS:
                if (newLike) {
                    // Only a new like adds the post to the MINE category in
                    // TemplateCategoryRegistry.
                    post.setNumberLike(post.getNumberLike() + 1);
                    TemplateCategoryRegistry.addTemplateToCategory(PostSource.MINE, post);
                } else {
                    post.setNumberLike(post.getNumberLike() - 1);
                }
                post.setLike(newLike);
                LikeCache.likes.put(post.getId(), post);
                MinePostAdapter minePostAdapter = fragment.postAdapter;
                // The adapter records the changed row, then redraws only that item.
                minePostAdapter.selectedPosition = position;
                minePostAdapter.notifyItemChanged(position);
                break;
        }
    }

    static void onDeleteResult(MinePostFragment fragment, Object value) {
        StateData stateData = (StateData) value;
        int i = MinePostFragment.defaultValue;
        // Throws NullPointerException if the fragment is null.
        Objects.requireNonNull(fragment);
        switch (stateData.state) {
            case ERROR:
                ToastUtils.showShort(2131886857);
                break;
            case SUCCESS:
                // The post is read and saved to HistoryCache before removeAt, because afterwards
                // the same position holds the next post.
                AvatarPost post = fragment.postAdapter.getItem(fragment.page);
                HistoryCache.items.put(post.getId(), post);
                fragment.postAdapter.removeAt(fragment.page);
                break;
        }
    }

    public MinePostObserver(MinePostFragment minePostFragment, int kind) {
        this.kind = kind;
        fragment = minePostFragment;
    }

}
