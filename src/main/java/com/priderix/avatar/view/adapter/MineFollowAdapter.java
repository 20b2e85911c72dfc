/*
 * Binds each user profile to a row with nickname, signature and decorated avatar. Unlike the fans
 * list, it never changes the follow button's text; it only registers the button for child clicks.
 */
package com.priderix.avatar.view.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.priderix.avatar.R;
import com.priderix.avatar.feature.ui.animation.decorate.AvatarDecorateView;

import app.avatar2.AvatarUserProfile;

/**
 * 关注列表
 *
 */
public class MineFollowAdapter extends BaseQuickAdapter<AvatarUserProfile, BaseViewHolder> {
    public MineFollowAdapter() {
        super(R.layout.item_mine_following);
        addChildClickViewIds(R.id.tvFriendsListFollow);
    }

    @Override
    public void convert(BaseViewHolder holder, AvatarUserProfile item) {
        TextView tvFriendsListNickName = holder.getView(R.id.tvFriendsListNickName);
        AvatarDecorateView ivFriendsListHeader = holder.getView(R.id.ivFriendsListHeader);
        TextView tvFriendsListSignature = holder.getView(R.id.tvFriendsListSignature);

        tvFriendsListNickName.setText(item.getNickName());
        tvFriendsListSignature.setText(item.getSignature());

        // 官方头像处理
        boolean isOfficialAvatar = item.getUserId().longValue() == 282700570844860416L;
        ivFriendsListHeader.setHeadImage(item.getHeadImage(), item.getAvatarDecorate(), false, isOfficialAvatar);
    }
}
