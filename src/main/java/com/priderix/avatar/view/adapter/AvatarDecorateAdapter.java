/*
 * Shows DecorateType items as list rows. Each bind draws the decorate preview from the item's
 * decorate code and sets its name. It also paints a background view primary when the row's adapter
 * position equals the public selected index, and gray otherwise.
 */
package com.priderix.avatar.view.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.priderix.avatar.R;
import com.priderix.avatar.feature.ui.animation.decorate.AvatarDecorateView;
import com.priderix.avatar.feature.ui.animation.decorate.DecorateType;

public class AvatarDecorateAdapter extends BaseQuickAdapter<DecorateType, BaseViewHolder> {

    /**
     * Index of the highlighted row, starting at -1. Setting it does not rebind anything, so
     * callers must notify the affected rows before the backgrounds change.
     */
    public int selectedPosition = -1;

    public AvatarDecorateAdapter() {
        super(R.layout.adapter_avatar_decorate);
    }

    @Override
    public void convert(BaseViewHolder helper, DecorateType item) {
        AvatarDecorateView avatarDecorateView = helper.getView(R.id.vAvatarDecorate);
        TextView tvDecorateName = helper.getView(R.id.tvAvatarDecorateName);
        View vSelectedBg = helper.getView(R.id.vAvatarDecorateBg);
        avatarDecorateView.setHeadImage(null, item.getDecorateCode(), false, false);
        tvDecorateName.setText(item.getDecorateName());
        // Checked against the holder's current adapter position, so a recycled holder takes the
        // background of the row it now shows.
        if (helper.getAdapterPosition() == selectedPosition) {
            vSelectedBg.setBackgroundResource(R.drawable.bg_container_primary_rect_small);
        } else {
            vSelectedBg.setBackgroundResource(R.drawable.bg_container_gray_rect_small);
        }
    }
}
