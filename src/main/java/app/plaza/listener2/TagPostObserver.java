/*
 * One observer class serves four LiveData streams of the tag page, chosen by type: 0 applies a
 * like result, 1 a follow result, 2 a loaded page of posts, and any other type sets the tag title.
 * Like and follow results find their row through AnsweredRow.of. That call gets the adapter data,
 * the result payload, a boolean that is false for likes and true for follows, and the fragment's
 * selectedIndex. A negative position drops the result. The list result reads the fragment's
 * isRefreshing flag to decide whether the page is appended or put at the top.
 */
package app.plaza.listener2;

import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.ToastUtils;
import com.priderix.avatar.feature.R;
import com.priderix.avatar.feature.base.livedata.StateData;
import com.priderix.avatar.feature.databinding.FragmentTagPostBinding;
import com.priderix.avatar.feature.plaza.ui.fragment.TagPostFragment;

import app.avatar2.AvatarPost;
import app.cache.FollowManager;
import app.cache.LikeCache;
import app.model.PostSource;
import com.priderix.avatar.core.repo.provider.TemplateCategoryRegistry;
import app.util.CommonUtils;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.Map;

public final class TagPostObserver implements Observer {
    public final int type;
    public final TagPostFragment fragment;

    public TagPostObserver(TagPostFragment fragment, int type) {

        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object object) {

        switch (type) {
            case 0: {
                // Like state of a post changed
                TagPostFragment fragment = this.fragment;

                StateData it = (StateData) object;

                int position = AnsweredRow.of(fragment.getPostContentAdapter().getData(), it.data, false, fragment.selectedIndex);
                if (position < 0) {
                    return;
                }

                // The requested action is the opposite of the row's current like flag: a post that
                // shows as liked means this result is for an unlike.
                boolean like = !((AvatarPost) fragment.getPostContentAdapter().getItem(position)).getLike();

                StateData.State state = it.state;

                switch (state) {
                    case ERROR:
                        // Errors only show a toast naming the attempted action; the post is left
                        // unchanged.
                        if (like) {
                            ToastUtils.showShort(R.string.toast_like_mine_post_fail);
                            break;
                        }
                        ToastUtils.showShort(R.string.toast_unlike_mine_post_fail);
                        break;
                    case SUCCESS: {
                        AvatarPost avatarPost = (AvatarPost) fragment.getPostContentAdapter().getData().get(position);
                        avatarPost.setLike(like);
                        // A missing count is treated as 0 before it is adjusted, so a first like
                        // on a post with no count shows 1.
                        if (avatarPost.getLikeCount() == null) {
                            avatarPost.setLikeCount(0);
                        }
                        if (like) {
                            avatarPost.setLikeCount(avatarPost.getLikeCount().intValue() + 1);
                            // Only likes, not unlikes, register the post in the RECOMMEND
                            // category.
                            TemplateCategoryRegistry.addTemplateToCategory(PostSource.RECOMMEND, avatarPost);
                        } else {
                            avatarPost.setLikeCount(avatarPost.getLikeCount().intValue() - 1);
                        }
                        // The updated post is cached in LikeCache under its id, whether it was
                        // liked or unliked, and replaces any earlier entry for that id.
                        Map<Long, AvatarPost> likedPosts = LikeCache.likes;
                        Long id = avatarPost.getId();
                        likedPosts.put(id, avatarPost);
                        fragment.getPostContentAdapter().refreshLike(position);
                        break;
                    }
                    default:
                        break;
                }
                return;
            }
            case 1: {
                // Follow state of a post's author changed
                TagPostFragment fragment = this.fragment;

                StateData it = (StateData) object;

                int position = AnsweredRow.of(fragment.getPostContentAdapter().getData(), it.data, true, fragment.selectedIndex);
                if (position < 0) {
                    return;
                }
                AvatarPost item = (AvatarPost) fragment.getPostContentAdapter().getItem(position);
                // As with likes, the requested action is the inverse of the row's current follow
                // flag.
                boolean follow = !item.getFollow();

                StateData.State state = it.state;

                switch (state) {
                    case ERROR:
                        if (follow) {
                            ToastUtils.showShort(R.string.toast_follow_mine_post_fail);
                            break;
                        }
                        ToastUtils.showShort(R.string.toast_un_follow_mine_post_fail);
                        break;
                    case SUCCESS:
                        item.setFollow(follow);
                        FollowManager.cacheFollowState(item);
                        fragment.getPostContentAdapter().refreshFollow(position);
                        // Refresh every other post of the same author
                        int index = 0;
                        // The loop walks the rows with a manual index, and index < 0 can only come
                        // from int overflow, which raises an error. The tapped row is skipped
                        // because it was refreshed just above.
                        for (Object element : fragment.getPostContentAdapter().getData()) {
                            int nextIndex = index + 1;
                            if (index < 0) {
                                CommonUtils.throwIndexOverflow();
                                throw null;
                            }
                            AvatarPost avatarPost = (AvatarPost) element;
                            if (Intrinsics.areEqual(item.getUserId(), avatarPost.getUserId()) && position != index) {
                                fragment.getPostContentAdapter().refreshFollow(index);
                            }
                            index = nextIndex;
                        }
                        break;
                    default:
                        break;
                }
                return;
            }
            case 2: {
                // Post list loaded
                TagPostFragment fragment = this.fragment;

                StateData it = (StateData) object;

                StateData.State state = it.state;

                switch (state) {
                    case ERROR:
                        // The loading dialog is dismissed on both error and success, so a failed
                        // reload does not leave it showing.
                        fragment.getLoadingDialog().dismiss();
                        break;
                    case SUCCESS: {
                        fragment.getLoadingDialog().dismiss();
                        List data = (List) it.data;
                        if (data == null) {
                            break;
                        }
                        // When isRefreshing is true (load-more) the page goes at the end; when it
                        // is false, as the reload action sets it, the page is inserted at index 0.
                        if (fragment.isRefreshing) {
                            fragment.getPostContentAdapter().addData(data);
                        } else {
                            Intrinsics.stringPlus("initData: 最新数据展示 ", data.size());
                            fragment.getPostContentAdapter().addData(0, data);
                        }
                        // A page of fewer than 20 posts counts as the last one: 12 posts end
                        // load-more, while exactly 20 mark it complete so another page can be
                        // requested.
                        if (data.size() < 20) {
                            fragment.getPostContentAdapter().getLoadMoreModule().loadMoreEnd();
                            break;
                        }
                        fragment.getPostContentAdapter().getLoadMoreModule().loadMoreComplete();
                        break;
                    }
                    default:
                        break;
                }
                return;
            }
            default: {
                // Tag name loaded
                TagPostFragment fragment = this.fragment;

                String tagName = (String) object;

                FragmentTagPostBinding binding = fragment.binding;

                // The title is the tag_text format string filled with the received name.
                binding.tagText.setText(fragment.getString(R.string.tag_text, tagName));
                return;
            }
        }
    }
}
