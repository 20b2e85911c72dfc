/*
 * Reacts to LiveData results on the other-user home page: the loaded profile, pages of that user's
 * posts, the outcome of a like request and the outcome of a follow request. Each instance is built
 * with a mode that picks one of these handlers. All handlers read and write the same
 * OthersHomePageFragment, chiefly its binding, userInfo, adapter and empty view. Results arrive as
 * StateData, and the handlers branch on SUCCESS and ERROR. The follow handler depends on userInfo
 * having been set earlier by the profile handler. The like handler passes the fragment's
 * interactionCount to AnsweredRow.of to find the affected row.
 */
package app.plaza.listener2;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.avatar2.AvatarPost;
import app.avatar2.AvatarUserProfile;
import app.cache.FollowManager;
import app.cache.LikeCache;
import app.decor.DecorateType;
import app.dialog3.GlideHelper;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.priderix.avatar.feature.R;
import com.priderix.avatar.feature.base.livedata.StateData;
import com.priderix.avatar.feature.databinding.FragmentOthersHomePageBinding;
import com.priderix.avatar.feature.plaza.ui.adapter.OthersHomePageAdapter;
import com.priderix.avatar.feature.plaza.ui.fragment.OthersHomePageFragment;
import com.priderix.avatar.feature.ui.animation.decorate.AvatarDecorateView;
import format.FormatUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

/**
 * Mode is fixed at construction. Any value other than 0, 1 or 2 selects the follow handler.
 */
public final class OthersHomePageObserver implements Observer {
    // 0: user profile, 1: post list, 2: like result, other: follow result
    public final int mode;
    public final OthersHomePageFragment fragment;

    @Override
    public final void onChanged(Object o) {
        switch (mode) {
            case 0: {
                OthersHomePageFragment this$0 = fragment;
                StateData stateData = (StateData) o;
                int defaultIndex = OthersHomePageFragment.DEFAULT_INDEX;

                Intrinsics.checkNotNullParameter(this$0, "this$0");
                StateData.State state = stateData.state;
                // Only SUCCESS fills the page and ERROR only shows a toast; any other state leaves
                // the views untouched.
                if (state == StateData.State.SUCCESS) {
                    AvatarUserProfile avatarUserProfile = (AvatarUserProfile) stateData.data;
                    // userInfo is assigned before the null check, so a null profile clears the
                    // value the follow handler reads.
                    this$0.userInfo = avatarUserProfile;
                    if (avatarUserProfile == null) {
                        return;
                    }
                    FragmentOthersHomePageBinding fragmentOthersHomePageBinding = this$0.binding;
                    boolean official = false;
                    if (fragmentOthersHomePageBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    // 0 is View.VISIBLE, so the root view appears only once a non-null profile has
                    // arrived.
                    fragmentOthersHomePageBinding.getRoot().setVisibility(0);
                    Intrinsics.stringPlus("showUserInfo: ", GsonUtils.toJson(avatarUserProfile));
                    FragmentOthersHomePageBinding fragmentOthersHomePageBinding2 = this$0.binding;
                    if (fragmentOthersHomePageBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The placeholder drawable is shown in the background view while the image
                    // request is in progress.
                    com.bumptech.glide.RequestBuilder<android.graphics.drawable.Drawable> backgroundRequest = GlideHelper.getGlideFromView(fragmentOthersHomePageBinding2.ivBackground).load(avatarUserProfile.getBackgroundUrl()).placeholder(R.drawable.image_text_background);
                    FragmentOthersHomePageBinding fragmentOthersHomePageBinding3 = this$0.binding;
                    if (fragmentOthersHomePageBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    backgroundRequest.into(fragmentOthersHomePageBinding3.ivBackground);
                    FragmentOthersHomePageBinding fragmentOthersHomePageBinding4 = this$0.binding;
                    if (fragmentOthersHomePageBinding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    fragmentOthersHomePageBinding4.viewProfileCard.setUserProfile(avatarUserProfile);
                    FragmentOthersHomePageBinding profileBinding = this$0.binding;
                    if (profileBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    profileBinding.viewProfileCard.setEditIconVisible(false);
                    FragmentOthersHomePageBinding fragmentOthersHomePageBinding5 = this$0.binding;
                    if (fragmentOthersHomePageBinding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    fragmentOthersHomePageBinding5.tvLikeCount.setText(FormatUtils.formatLikeNumber(avatarUserProfile.getNumberLike()));
                    FragmentOthersHomePageBinding fragmentOthersHomePageBinding6 = this$0.binding;
                    if (fragmentOthersHomePageBinding6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    AvatarDecorateView avatarDecorateView = fragmentOthersHomePageBinding6.avatarDecorateView;
                    String headImage = avatarUserProfile.getHeadImage();
                    String avatarDecorate = avatarUserProfile.getAvatarDecorate();
                    Boolean isVip = avatarUserProfile.getIsVip();
                    // A null VIP or official flag counts as false when passed to the avatar view.
                    boolean booleanValue = isVip == null ? false : isVip.booleanValue();
                    Boolean isOfficial = avatarUserProfile.getIsOfficial();
                    if (isOfficial != null) {
                        official = isOfficial.booleanValue();
                    }
                    avatarDecorateView.setHeadImage(headImage, avatarDecorate, booleanValue, official);
                    FragmentOthersHomePageBinding fragmentOthersHomePageBinding7 = this$0.binding;
                    if (fragmentOthersHomePageBinding7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    fragmentOthersHomePageBinding7.tvNickname.setText(avatarUserProfile.getNickName());
                    String cardDecorate = avatarUserProfile.getCardDecorate();
                    String cardColor = avatarUserProfile.getCardColor();
                    // A card decoration takes priority over a card colour. The colour is applied
                    // only when the decoration code is null, empty or whitespace.
                    if (!StringUtils.isTrimEmpty(cardDecorate)) {
                        DecorateType decorateType = DecorateType.Companion.fromCode(cardDecorate);
                        // An unknown decoration code only leaves the card background as it was.
                        if (decorateType != null) {
                            FragmentOthersHomePageBinding fragmentOthersHomePageBinding8 = this$0.binding;
                            if (fragmentOthersHomePageBinding8 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            com.bumptech.glide.RequestBuilder<android.graphics.drawable.Drawable> decorateRequest = GlideHelper.getGlideFromView(fragmentOthersHomePageBinding8.ivCardBackground).load(Intrinsics.stringPlus("file:///android_asset/", decorateType.getDecorateImage()));
                            FragmentOthersHomePageBinding fragmentOthersHomePageBinding9 = this$0.binding;
                            if (fragmentOthersHomePageBinding9 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }

                            decorateRequest.into(fragmentOthersHomePageBinding9.ivCardBackground);
                        }
                    } else if (!StringUtils.isTrimEmpty(cardColor)) {
                        FragmentOthersHomePageBinding fragmentOthersHomePageBinding10 = this$0.binding;
                        if (fragmentOthersHomePageBinding10 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }

                        // Color.parseColor throws IllegalArgumentException on a colour string it
                        // doesn't recognise.
                        fragmentOthersHomePageBinding10.ivCardBackground.setImageDrawable(new ColorDrawable(Color.parseColor(cardColor)));
                    }

                    // Follow state is refreshed last, after all the profile views are filled in.
                    this$0.updateFollowState(avatarUserProfile);
                } else if (state == StateData.State.ERROR) {
                    ToastUtils.showShort(R.string.toast_query_user_profile_fail);
                }
                break;
            } case 1: {
                OthersHomePageFragment this$0 = fragment;
                StateData stateData = (StateData) o;
                int defaultIndex = OthersHomePageFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // isEmpty starts as true, so a null list is handled the same way as an empty page.
                boolean isEmpty = true;
                // The empty view switches to its text hint for every result, including ones that
                // are neither SUCCESS nor ERROR.
                this$0.getEmptyView().showTextHint();
                StateData.State state = stateData.state;
                if (state != StateData.State.SUCCESS) {
                    if (state == StateData.State.ERROR) {
                        // On error only the empty view's hint text changes; the list and the
                        // load-more state stay as they were.
                        this$0.getEmptyView().setTvLoading(this$0.getString(R.string.view_empty_data_tv_hint));
                    }
                } else {
                    List list = (List) stateData.data;
                    if (list != null && !list.isEmpty()) {
                        isEmpty = false;
                    }
                    if (isEmpty) {
                        this$0.getEmptyView().setTvLoading(this$0.getString(R.string.view_mine_empty_data_tv_hint_dynamic));
                        // An empty page ends paging for the list.
                        this$0.getAdapter().getLoadMoreModule().loadMoreEnd(false);
                    } else {
                        // With unusedFlag set, each page is appended. Otherwise the page is set
                        // only while the adapter holds at most one item, and it is ignored once
                        // more rows are shown.
                        if (this$0.unusedFlag) {
                            this$0.getAdapter().addData(list);
                        } else if (this$0.getAdapter().getItemCount() <= 1) {
                            this$0.getAdapter().setList(list);
                        }
                        // A page with fewer than 20 posts is the last one
                        if (list.size() < 20) {
                            this$0.getAdapter().getLoadMoreModule().loadMoreEnd(false);
                        } else {
                            this$0.getAdapter().getLoadMoreModule().loadMoreComplete();
                        }
                    }
                }
                break;
            } case 2: {
                OthersHomePageFragment this$0 = fragment;
                StateData stateData = (StateData) o;
                int defaultIndex = OthersHomePageFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                OthersHomePageAdapter adapter = this$0.getAdapter();
                // A success carries the liked post's id; an error stays with the tapped row,
                // interactionCount.
                int position = AnsweredRow.of(adapter.getData(), stateData.data, false, this$0.interactionCount);
                // A negative position means no row matched the result, so nothing changes, not
                // even a toast.
                if (position < 0) {
                    return;
                }
                AvatarPost post = (AvatarPost) adapter.getItem(position);
                // like is the state being requested, which is the opposite of what the row shows
                // now. The row itself changes only on success.
                boolean like = !post.getLike();
                StateData.State state = stateData.state;
                StateData.State errorState = StateData.State.ERROR;
                // On error the toast wording follows the requested action, and the post keeps its
                // old like flag and count.
                if (state == errorState) {
                    if (like) {
                        ToastUtils.showShort(R.string.toast_like_mine_post_fail);
                        return;
                    } else {
                        ToastUtils.showShort(R.string.toast_unlike_mine_post_fail);
                        return;
                    }
                } else if (state != StateData.State.SUCCESS) {
                    return;
                } else {
                    // Success flips the flag and moves the count by one. For example, a post that
                    // is not liked and shows 7 likes becomes liked with 8.
                    post.setLike(like);
                    if (like) {
                        post.setNumberLike(post.getNumberLike() + 1);
                    } else {
                        post.setNumberLike(post.getNumberLike() - 1);
                    }
                    // The updated post is cached in LikeCache.likes under its id, replacing any
                    // earlier entry for that id.
                    Map<Long, AvatarPost> map = LikeCache.likes;
                    Long id = post.getId();
                    ((HashMap) map).put(id, post);

                    RecyclerView.Adapter adapter2 = this$0.getAdapter();
                    int changedPosition = position;
                    Objects.requireNonNull(adapter2);
                    // The static changedPosition is set before notifyItemChanged, so it already
                    // holds this row when the rebind runs.
                    OthersHomePageAdapter.changedPosition = changedPosition;
                    adapter2.notifyItemChanged(changedPosition);
                    return;
                }
            } default: {
                OthersHomePageFragment this$0 = fragment;
                StateData stateData = (StateData) o;
                int defaultIndex = OthersHomePageFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Without a loaded profile in userInfo, the follow result is ignored.
                AvatarUserProfile avatarUserProfile = this$0.userInfo;
                if (avatarUserProfile != null) {
                    boolean isFollow = FollowManager.isFollow(avatarUserProfile.getUserId());
                    // As with likes, the requested action is the opposite of the follow state
                    // currently saved in FollowManager.
                    boolean follow = !isFollow;

                    StateData.State state = stateData.state;
                    if (state == StateData.State.ERROR) {
                        if (follow) {
                            ToastUtils.showShort(R.string.toast_follow_mine_post_fail);
                            return;
                        } else {
                            ToastUtils.showShort(R.string.toast_un_follow_mine_post_fail);
                            return;
                        }
                    } else if (state != StateData.State.SUCCESS) {
                        return;
                    } else {
                        // The new follow state is saved locally only on success, so an error
                        // leaves FollowManager unchanged.
                        FollowManager.localSaveFollowState(avatarUserProfile.getUserId(), follow);
                        FragmentOthersHomePageBinding fragmentOthersHomePageBinding = this$0.binding;
                        if (fragmentOthersHomePageBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }

                        // The follower count is read back from the profile card's displayed text
                        // and moved by one. For example, "12" becomes 13 after a follow and 11
                        // after an unfollow. Integer.parseInt throws NumberFormatException if the
                        // text is not a plain integer.
                        int parseInt = Integer.parseInt(((TextView) fragmentOthersHomePageBinding.viewProfileCard.findViewById(R.id.tv_fans_count)).getText().toString());
                        if (follow) {
                            parseInt++;
                        } else {
                            parseInt--;
                        }
                        avatarUserProfile.setFollowerNumber(parseInt);
                        // The edited profile is passed to updateFollowState, the same call the
                        // profile handler ends with.
                        this$0.updateFollowState(avatarUserProfile);
                    }
                }
            }
        }
    }

    /**
     * mode selects the handler in onChanged, as listed on the mode field.
     */
    public OthersHomePageObserver(OthersHomePageFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }
}
