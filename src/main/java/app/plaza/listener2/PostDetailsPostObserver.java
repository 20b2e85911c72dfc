/*
 * Binds a post to the post-details screen and applies like answers to it, with the branch chosen
 * by the type given at construction. Type 0 receives an AvatarPost, keeps it in the fragment's
 * post field, and fills the header, content, like state, images, tags and tail text. Any other
 * type receives a StateData like answer and works on that stored post, so it does nothing until a
 * post has been shown. Both branches use LikeCache, whose likes map PlazaLatestObserver also
 * writes.
 */
package app.plaza.listener2;

import android.graphics.Color;
import android.text.TextUtils;

import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.priderix.avatar.feature.R;
import com.priderix.avatar.feature.base.livedata.StateData;
import com.priderix.avatar.feature.plaza.ui.fragment.PostDetailsPostFragment;
import com.priderix.avatar.feature.plaza.ui.view.PostTagView;
import com.priderix.avatar.feature.ui.animation.decorate.AvatarDecorateView;

import app.cache.LikeCache;
import app.avatar2.AvatarPost;
import format.FormatUtils;
import app.model.Tag;
import app.util.CommonUtils;

import kotlin.jvm.internal.Intrinsics;

import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

public final class PostDetailsPostObserver implements Observer {

    public final int type;

    public final PostDetailsPostFragment fragment;

    public PostDetailsPostObserver(PostDetailsPostFragment postDetailsPostFragment, int i) {
        this.type = i;
        this.fragment = postDetailsPostFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0:
                PostDetailsPostFragment postDetailsPostFragment = this.fragment;
                AvatarPost avatarPost = (AvatarPost) obj;
                // A null post leaves the screen unchanged and keeps any post stored earlier.
                if (avatarPost != null) {
                    postDetailsPostFragment.post = avatarPost;
                    AvatarDecorateView avatarDecorateView = postDetailsPostFragment.binding.ivUserAvatar;
                    String avatar = avatarPost.getHeadImage();
                    String avatarDecorate = avatarPost.getAvatarDecorate();
                    Boolean bool = avatarPost.getVip();
                    // A null VIP flag counts as false for the avatar decoration.
                    boolean booleanValue = bool != null && bool.booleanValue();
                    Boolean bool2 = avatarPost.getOfficial();
                    avatarDecorateView.setHeadImage(avatar, avatarDecorate, booleanValue, bool2.booleanValue());
                    postDetailsPostFragment.binding.tvUserName.setText(avatarPost.getNickname());
                    Number publishTime = avatarPost.getPublishTime();
                    // The publish time is read as epoch milliseconds and shown in the device's
                    // default locale, using the given year-month-day hour-minute pattern.
                    String millis2String = TimeUtils.millis2String(publishTime.longValue(), new SimpleDateFormat("yyyy.MM.dd HH:mm", Locale.getDefault()));
                    postDetailsPostFragment.binding.tvTime.setText(millis2String);
                    postDetailsPostFragment.binding.tvContent.setText(avatarPost);
                    Objects.requireNonNull(postDetailsPostFragment.binding.tvContent);
                    postDetailsPostFragment.updateFollowState(avatarPost);
                    // The name colour is set only when the VIP flag is present, with one colour
                    // for true and another for false. A null flag keeps the current colour.
                    if (avatarPost.getVip() != null) {
                        Boolean bool3 = avatarPost.getVip();
                        if (bool3.booleanValue()) {
                            postDetailsPostFragment.binding.tvUserName.setTextColor(Color.parseColor("#FFCC01"));
                        } else {
                            postDetailsPostFragment.binding.tvUserName.setTextColor(Color.parseColor("#000000"));
                        }
                    }
                    // The like count and icon are taken from LikeCache.getLikeNumber and
                    // LikeCache.isLiked for this post, rather than read from the post's fields
                    // directly.
                    String formatCount = FormatUtils.formatCount(LikeCache.getLikeNumber(avatarPost));
                    postDetailsPostFragment.binding.tvLikeCount.setText(formatCount);
                    Boolean isLiked = LikeCache.isLiked(avatarPost);
                    if (isLiked.booleanValue()) {
                        postDetailsPostFragment.binding.ivLike.setImageResource(R.drawable.favour_selected);
                    } else {
                        postDetailsPostFragment.binding.ivLike.setImageResource(R.drawable.favour_unselected);
                    }
                    Intrinsics.stringPlus("showUserInfo: ", avatarPost.getImages().size());
                    Collection<?> images = avatarPost.getImages();
                    // The image list is shown and filled when it has items and hidden when it is
                    // empty; the two checks cover the two cases.
                    if (!images.isEmpty()) {
                        postDetailsPostFragment.binding.recyclerWallpaper.setVisibility(0);
                        postDetailsPostFragment.binding.recyclerWallpaper.setList(avatarPost.getImages());
                    }
                    if (avatarPost.getImages().size() <= 0) {
                        postDetailsPostFragment.binding.recyclerWallpaper.setVisibility(8);
                    }
                    Collection<Tag> tags = avatarPost.getTags();
                    // Tags follow the same rule: they are shown with their list when present and
                    // hidden when empty.
                    if (!tags.isEmpty()) {
                        postDetailsPostFragment.binding.viewPostTag.setVisibility(0);
                        PostTagView postTagView2 = postDetailsPostFragment.binding.viewPostTag;
                        List<Tag> list = avatarPost.getTags();
                        postTagView2.setPostTagData(list);
                    } else {
                        postDetailsPostFragment.binding.viewPostTag.setVisibility(8);
                    }
                    // An empty or null tail hides the tail view and ends the method. Otherwise the
                    // tail text is formatted into a string resource and shown.
                    if (TextUtils.isEmpty(avatarPost.getTailContent())) {
                        postDetailsPostFragment.binding.tvTail.setVisibility(8);
                        return;
                    }
                    postDetailsPostFragment.binding.tvTail.setVisibility(0);
                    postDetailsPostFragment.binding.tvTail.setText(postDetailsPostFragment.getString(R.string.tail_text, avatarPost.getTailContent()));
                    return;
                }
                return;
            default:
                PostDetailsPostFragment postDetailsPostFragment2 = this.fragment;
                StateData stateData = (StateData) obj;
                // The answer applies to the post last bound by type 0; before any post has been
                // bound, the answer is ignored.
                AvatarPost avatarPost2 = postDetailsPostFragment2.post;
                if (avatarPost2 != null) {
                    // z is the requested like state, the inverse of the stored flag. It is read
                    // before the change, so an error toast names the action that failed.
                    boolean z = !avatarPost2.getLike().booleanValue();
                    StateData.State state = stateData.state;
                    if (state == StateData.State.ERROR) {
                        if (z) {
                            ToastUtils.showShort(R.string.toast_like_mine_post_fail);
                        } else {
                            ToastUtils.showShort(R.string.toast_unlike_mine_post_fail);
                        }
                    } else if (state == StateData.State.SUCCESS) {
                        avatarPost2.setLike(Boolean.valueOf(z));
                        if (z) {
                            // The count is not defaulted here, so it must be non-null: a count of
                            // 7 becomes 8 on like and 6 on unlike.
                            avatarPost2.setNumberLike(Integer.valueOf(avatarPost2.getNumberLike().intValue() + 1));
                            postDetailsPostFragment2.binding.ivLike.setImageResource(R.drawable.favour_selected);
                        } else {
                            avatarPost2.setNumberLike(Integer.valueOf(avatarPost2.getNumberLike().intValue() - 1));
                            postDetailsPostFragment2.binding.ivLike.setImageResource(R.drawable.favour_unselected);
                        }
                        // The icon pulses, and the count label is reformatted from the updated
                        // number.
                        CommonUtils.pulseView(postDetailsPostFragment2.binding.ivLike);
                        String formatCount2 = FormatUtils.formatCount(avatarPost2.getNumberLike());
                        postDetailsPostFragment2.binding.tvLikeCount.setText(formatCount2);
                        // The changed post replaces any entry under its id in LikeCache.likes, the
                        // same map that PlazaLatestObserver writes.
                        Map<Long, AvatarPost> postCache = LikeCache.likes;
                        Long id = avatarPost2.getId();
                        ((HashMap) postCache).put(id, avatarPost2);
                    }
                }
                return;
        }
    }
}
