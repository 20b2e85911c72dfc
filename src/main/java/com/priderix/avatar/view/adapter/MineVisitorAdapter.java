/*
 * Binds each visitor entry to a row with nickname, visit count, a line that joins relative time
 * and action name, avatar and a divider. What the row shows depends on whether the current user is
 * VIP. VIP users see the real avatar and nickname. Other users see an empty avatar and a blurred
 * nickname. A caller can set hidePosition to hide the divider of one row.
 */
package com.priderix.avatar.view.adapter;

import app.session.UserManager;

import android.graphics.BlurMaskFilter;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.priderix.avatar.R;
import com.priderix.avatar.feature.ui.animation.decorate.AvatarDecorateView;

import app.share.RelativeTimeFormatter;

import app.avatar2.AvatarVisitor;

/**
 * 访问者列表
 *
 */
public class MineVisitorAdapter extends BaseQuickAdapter<AvatarVisitor, BaseViewHolder> {
    // 隐藏分隔线的位置
    public int hidePosition = -1;

    public MineVisitorAdapter() {
        super(R.layout.item_mine_visitor);
    }

    @Override
    public void convert(BaseViewHolder holder, AvatarVisitor item) {
        AvatarDecorateView ivImage = holder.getView(R.id.ivHomeTryPageImage);
        TextView tvNickName = holder.getView(R.id.tvFriendsListNickName);
        TextView tvHomeTryPageTime = holder.getView(R.id.tvHomeTryPageTime);
        TextView tvVisitorComment = holder.getView(R.id.tvVisitorComment);
        View dividerHueVisitor = holder.getView(R.id.dividerHueVisitor);

        tvNickName.setText(item.getNickname());
        // The visit count is shown followed by the literal suffix 次.
        tvVisitorComment.setText(item.getVisitTimes() + "次");

        String spStr;
        // For action code "view", the time is formatted with TRUE and 我 is appended after the
        // action name. Any other code formats the time with FALSE and appends nothing after the
        // name.
        if (item.getActionCode().equals("view")) {
            // 看
            spStr = new StringBuilder().append(RelativeTimeFormatter.formatRelativeTime(item.getLastVisitTime(), Boolean.TRUE))
                    .append(item.getActionName()).append("我").toString();
        } else {
            spStr = new StringBuilder().append(RelativeTimeFormatter.formatRelativeTime(item.getLastVisitTime(), Boolean.FALSE))
                    .append(item.getActionName()).toString();
        }
        tvHomeTryPageTime.setText(spStr);

        // The check is on the signed-in user's VIP state, not on the visitor's.
        if (UserManager.isVip()) {
            ivImage.setHeadImage(item.getHeadImage(), item.getAvatarDecorate(), false, false);
        } else {
            // The avatar gets empty strings, and the nickname is blurred with a radius of one
            // third of its text size: for example, 42 px text gives a 14 px blur. The software
            // layer is needed because BlurMaskFilter is not drawn on a hardware-accelerated layer.
            ivImage.setHeadImage("", "", false, false);
            tvNickName.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            float blurRadius = tvNickName.getTextSize() / 3.0F;
            BlurMaskFilter maskFilter = new BlurMaskFilter(blurRadius, BlurMaskFilter.Blur.NORMAL);
            tvNickName.getPaint().setMaskFilter(maskFilter);
            tvNickName.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }

        // Only the row at hidePosition hides its divider; with the default -1, no row matches and
        // every divider is shown.
        if (holder.getAdapterPosition() == hidePosition) {
            dividerHueVisitor.setVisibility(View.GONE);
        } else {
            dividerHueVisitor.setVisibility(View.VISIBLE);
        }
    }
}
