/*
 * Binds a pageable list of posts, each with avatar, nickname, text, emotion tail, follow state,
 * image grid, like and comment counts, hot mark and tags. setFilteredData runs incoming data
 * through the sticker filter before handing it to the base adapter. Two public position fields let
 * a caller rebind rows without rebuilding the image grid. While either field is non-negative, rows
 * that are bound skip the grid step. The row named by selectedPosition also pulses its like icon.
 * The text, grid and tag views get listeners that hold this adapter.
 */
package com.priderix.avatar.view.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.priderix.avatar.R;
import com.priderix.avatar.core.ui.view.PostNineGridView;
import com.priderix.avatar.feature.plaza.ui.view.ExpansionTextView;
import com.priderix.avatar.feature.plaza.ui.view.PostTagView;
import com.priderix.avatar.feature.ui.animation.decorate.AvatarDecorateView;

import app.cache.FollowManager;
import app.cache.LikeCache;
import app.cache.LikeCountCache;

import app.session.UserManager;

import app.util.CommonUtils;

import b1.ListWrapper;

import iterators.FilterIterator;

import app.dialog.listeners.DispatchListener;

import format.FormatUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import com.chad.library.adapter.base.module.LoadMoreModule;

import view.holders.PostTagClickListener;

import app.mine.ui.MineItemClickListener;

import app.avatar2.AvatarPost;

/**
 * 他喜欢的广场分页
 *
 */
public class MineLikeAdapter extends BaseQuickAdapter<AvatarPost, BaseViewHolder> implements LoadMoreModule {
    /**
     * Declared for callers to set; LikeActionListener declares no members.
     */
    public LikeActionListener interactionListener;
    /**
     * Cleared back to -1 only by the bind of the row it names, right after the pulse.
     */
    public int selectedPosition = -1;//点赞选中角标控制变量
    public int skipPosition = -1;//非负时本次绑定跳过九宫格的设置

    public MineLikeAdapter() {
        super(R.layout.item_others_like);

        // Each listed id reaches the child-click listener, so the screen can tell like, comment,
        // follow, nickname and avatar taps apart by view id.
        addChildClickViewIds(R.id.llLike,
                R.id.ivCommentItemImage,
                R.id.expandTv,
                R.id.tvFollow,
                R.id.ivLike,
                R.id.tvCommentCount,
                R.id.tvFriendsListNickName,
                R.id.ivFriendsListHeader);
    }

    /**
     * Null and empty input are passed on as given. Otherwise only the posts the post filter lets
     * through are collected into a new list. If every post is filtered out, the result is an empty
     * list.
     */
    public void setFilteredData(@Nullable List<AvatarPost> data) {
        if (data != null && !data.isEmpty()) {
            ListWrapper<AvatarPost> listIterable = new ListWrapper<>(data);
            DispatchListener filter = DispatchListener.stickerFilterCase;
            Iterator<AvatarPost> iterator = new FilterIterator<>(listIterable, filter);
            List<AvatarPost> filteredList = new ArrayList<>();
            // 遍历过滤
            while (iterator.hasNext()) {
                filteredList.add(iterator.next());
            }
            // setList replaces the adapter's whole data set rather than appending a page.
            setList(filteredList);
        } else {
            setList(data);
        }
    }

    @Override
    public void convert(BaseViewHolder holder, AvatarPost item) {
        AvatarDecorateView ivFriendsListHeader = holder.getView(R.id.ivFriendsListHeader);
        TextView tvFriendsListNickName = holder.getView(R.id.tvFriendsListNickName);
        ExpansionTextView expandTv = holder.getView(R.id.expandTv);
        TextView tvFollow = holder.getView(R.id.tvFollow);
        TextView tvEmotionBase = holder.getView(R.id.tvEmotionBase);

        ivFriendsListHeader.setHeadImage(item.getHeadImage(), item.getAvatarDecorate(), item.getVip(), item.getOfficial());
        // VIP authors get a gold nickname and all others black. Both branches set a colour, so a
        // recycled row never keeps the previous author's colour.
        if (item.getVip()) {
            tvFriendsListNickName.setTextColor(Color.parseColor("#FFCC01"));
        } else {
            tvFriendsListNickName.setTextColor(Color.parseColor("#000000"));

        }
        tvFriendsListNickName.setText(item.getNickname());
        // Null or empty content hides the expandable text; when content exists, setText receives
        // the whole post, not a string.
        if (TextUtils.isEmpty(item.getPostContent())) {
            expandTv.setVisibility(View.GONE);
        } else {
            expandTv.setVisibility(View.VISIBLE);
            expandTv.setText(item);
        }

        // The listener is attached even when the text is hidden, and it is built with the holder
        // rather than a fixed position.
        expandTv.setListener(new MineLikeClickListener(this, holder));

        // A non-empty tail is placed into the post_emotion_base string resource; an empty tail
        // hides the view.
        if (TextUtils.isEmpty(item.getTailContent())) {
            tvEmotionBase.setVisibility(View.GONE);
        } else {
            tvEmotionBase.setVisibility(View.VISIBLE);
            tvEmotionBase.setText(getContext().getString(R.string.post_emotion_base, item.getTailContent()));
        }

        // Here the follow cache is asked with the whole post rather than a user id.
        if (FollowManager.isFollow(item)) {
            tvFollow.setText(R.string.mine_following);
        } else {
            tvFollow.setText(R.string.mine_follow);
        }

        // Comparing with the signed-in user's id hides the follow button on the user's own posts
        // and shows it on everyone else's.
        if (item.getUserId().equals(UserManager.getUserId())) {
            tvFollow.setVisibility(View.GONE);
        } else {
            tvFollow.setVisibility(View.VISIBLE);
        }

        PostNineGridView gridView = holder.getView(R.id.postMineNineGridView);
        // 空列表不展示照片墙
        if (selectedPosition < 0 && skipPosition < 0) {
            if (item.getImages().isEmpty()) {
                gridView.setVisibility(View.GONE);
            } else {
                gridView.setVisibility(View.VISIBLE);
                // The position is read now and stored in the grid's click listener, which keeps
                // that value until the row is bound again.
                int adapterPosition = holder.getAdapterPosition();
                gridView.setList(item.getImages());
                gridView.setOnViewInteractionListener(new MineItemClickListener(this, adapterPosition));
            }
        } else {
            // Only skipPosition is cleared here, so it affects a single bind; selectedPosition is
            // cleared later, in the pulse step of the row it names.
            skipPosition = -1;
        }

        TextView tvLikeCount = holder.getView(R.id.tvLikeCount);
        ImageView ivLike = holder.getView(R.id.ivLike);
        TextView tvCommentCount = holder.getView(R.id.tvCommentCount);
        ImageView ivHot = holder.getView(R.id.ivHot);

        // The like count, liked state and comment count are read from the caches on every bind;
        // the liked state picks the red or the plain heart icon.
        tvLikeCount.setText(FormatUtils.formatLikeCount(LikeCache.getLikeNumber(item)));
        if (LikeCache.isLiked(item)) {
            ivLike.setImageResource(R.drawable.ic_like_red);
        } else {
            ivLike.setImageResource(R.drawable.ic_like);
        }
        tvCommentCount.setText(FormatUtils.formatCommentCount(LikeCountCache.getLikeCount(item)));

        // 扩大缩小动画
        if (holder.getAdapterPosition() == selectedPosition) {
            CommonUtils.pulseView(ivLike);
            selectedPosition = -1;
        }

        // 推荐标识
        if (item.isRecommend()) {
            ivHot.setVisibility(View.VISIBLE);
        } else {
            ivHot.setVisibility(View.GONE);
        }
        // 标签展示
        PostTagView tagView = holder.getView(R.id.postTagView);
        // An empty tag list hides the tag view; otherwise the view gets the tags and a listener
        // built with this adapter and the holder.
        if (item.getTags().isEmpty()) {
            tagView.setVisibility(View.GONE);
        } else {
            tagView.setVisibility(View.VISIBLE);
            tagView.setPostTagData(item.getTags());
            tagView.setOnViewInteractionListener(new PostTagClickListener(this, holder));
        }
    }

    /**
     * An empty type; it only gives interactionListener its type.
     */
    public interface LikeActionListener {
    }
}
