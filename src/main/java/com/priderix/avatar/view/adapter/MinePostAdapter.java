/*
 * Binds a pageable list of posts, each with avatar, nickname, text, emotion tail, hot mark, image
 * grid, like and comment counts, and tags. The delete icon, like, comment and text views are
 * registered for child clicks. selectedPosition lets a caller rebind one row after a like. While
 * it is non-negative, rows that are bound skip the grid step, and the row it names pulses its like
 * icon and then resets it. Unlike the likes list, this adapter has no follow button and no
 * one-shot skip marker.
 */
package com.priderix.avatar.view.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.priderix.avatar.R;
import com.priderix.avatar.core.ui.view.PostNineGridView;
import com.priderix.avatar.feature.plaza.ui.view.ExpansionTextView;
import com.priderix.avatar.feature.plaza.ui.view.PostTagView;
import com.priderix.avatar.feature.ui.animation.decorate.AvatarDecorateView;

import app.cache.LikeCache;
import app.cache.LikeCountCache;

import app.util.CommonUtils;

import format.FormatUtils;

import com.chad.library.adapter.base.module.LoadMoreModule;

import view.holders.PostTagClickListener;

import app.mine.ui.MineItemClickListener;

import app.avatar2.AvatarPost;

/**
 * 我的广场分页
 *
 */
public class MinePostAdapter extends BaseQuickAdapter<AvatarPost, BaseViewHolder> implements LoadMoreModule {
    /**
     * Declared for callers to set; PostActionListener declares no members.
     */
    public PostActionListener interactionListener;

    public interface PostActionListener {
    }

    /**
     * Stays -1 until a caller sets it, and is reset to -1 by the bind of the matching row after
     * the pulse.
     */
    public int selectedPosition = -1;//点赞选中角标控制变量

    public MinePostAdapter() {
        super(R.layout.item_mine_post);

        // Each listed id reaches the child-click listener, including the delete icon, which the
        // likes list does not register.
        addChildClickViewIds(R.id.ivDeletePost,
                R.id.llLike,
                R.id.ivCommentItemImage,
                R.id.ivLike,
                R.id.tvCommentCount,
                R.id.expandTv);
    }

    @Override
    public void convert(BaseViewHolder holder, AvatarPost item) {
        AvatarDecorateView ivFriendsListHeader = holder.getView(R.id.ivFriendsListHeader);
        TextView tvFriendsListNickName = holder.getView(R.id.tvFriendsListNickName);
        ExpansionTextView expandTv = holder.getView(R.id.expandTv);
        TextView tvEmotionBase = holder.getView(R.id.tvEmotionBase);
        ImageView ivHot = holder.getView(R.id.ivHot);

        ivFriendsListHeader.setHeadImage(item.getHeadImage(), item.getAvatarDecorate(), item.getVip(), item.getOfficial());
        // VIP authors get a gold nickname and all others black. Setting a colour in both branches
        // keeps recycled rows from showing the wrong colour.
        if (item.getVip()) {
            tvFriendsListNickName.setTextColor(Color.parseColor("#FFCC01"));
        } else {
            tvFriendsListNickName.setTextColor(Color.parseColor("#000000"));
        }
        tvFriendsListNickName.setText(item.getNickname());
        // Null or empty content hides the expandable text; when content exists, setText receives
        // the whole post.
        if (TextUtils.isEmpty(item.getPostContent())) {
            expandTv.setVisibility(View.GONE);
        } else {
            expandTv.setVisibility(View.VISIBLE);
            expandTv.setText(item);
        }
        // The listener is attached even when the text is hidden, and it is built with the holder
        // rather than a fixed position.
        expandTv.setListener(new MinePostClickListener(this, holder));

        if (TextUtils.isEmpty(item.getTailContent())) {
            tvEmotionBase.setVisibility(View.GONE);
        } else {
            tvEmotionBase.setVisibility(View.VISIBLE);
            tvEmotionBase.setText(getContext().getString(R.string.post_emotion_base, item.getTailContent()));
        }
        // 推荐标识
        if (item.isRecommend()) {
            ivHot.setVisibility(View.VISIBLE);
        } else {
            ivHot.setVisibility(View.GONE);
        }
        PostNineGridView gridView = holder.getView(R.id.postMineNineGridView);
        // 空列表不展示照片墙
        if (selectedPosition < 0) {
            if (item.getImages().isEmpty()) {
                gridView.setVisibility(View.GONE);
            } else {
                gridView.setVisibility(View.VISIBLE);
                // The position read here is stored in the grid's click listener and stays fixed
                // until the row is rebound.
                int adapterPosition = holder.getAdapterPosition();
                gridView.setList(item.getImages());
                gridView.setOnViewInteractionListener(new MineItemClickListener(this, adapterPosition));
            }
        }

        TextView tvLikeCount = holder.getView(R.id.tvLikeCount);
        ImageView ivLike = holder.getView(R.id.ivLike);
        TextView tvCommentCount = holder.getView(R.id.tvCommentCount);

        // The like count and liked state come from LikeCache on every bind; the comment label is
        // filled from LikeCountCache.getLikeCount.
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
}
