/*
 * Binds each user profile to a row with nickname, signature, decorated avatar and a follow button.
 * The button label depends on whether the follow cache already holds that user. Taps on the button
 * go to the child-click listener. The label is read from the cache again on every bind, so it
 * changes only when the row is rebound.
 */
package com.priderix.avatar.view.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.priderix.avatar.R;
import com.priderix.avatar.feature.ui.animation.decorate.AvatarDecorateView;

import app.cache.FollowManager;

import app.avatar2.AvatarUserProfile;

/**
 * 粉丝列表
 *
 */
public class MineFansAdapter extends BaseQuickAdapter<AvatarUserProfile, BaseViewHolder> {
    public MineFansAdapter() {
        super(R.layout.item_mine_fans);
        addChildClickViewIds(R.id.tvFriendsListFollow);
    }

    @Override
    public void convert(BaseViewHolder holder, AvatarUserProfile item) {
        TextView tvFriendsListNickName = holder.getView(R.id.tvFriendsListNickName);
        AvatarDecorateView ivFriendsListHeader = holder.getView(R.id.ivFriendsListHeader);
        TextView tvFriendsListSignature = holder.getView(R.id.tvFriendsListSignature);
        TextView tvFriendsListFollow = holder.getView(R.id.tvFriendsListFollow);

        tvFriendsListNickName.setText(item.getNickName());
        tvFriendsListSignature.setText(item.getSignature());

        // 官方头像处理
        boolean isOfficialAvatar = item.getUserId().longValue() == 282700570844860416L;
        ivFriendsListHeader.setHeadImage(item.getHeadImage(), item.getAvatarDecorate(), false, isOfficialAvatar);

        // A hit in the follow cache shows the mutual-follow label, and a miss shows the plain
        // follow label; both branches set text, so a recycled row never keeps the previous label.
        if (FollowManager.isFollow(item.getUserId())) {
            tvFriendsListFollow.setText(R.string.mine_mutual_follow);
        } else {
            tvFriendsListFollow.setText(R.string.mine_follow);
        }
    }
}
