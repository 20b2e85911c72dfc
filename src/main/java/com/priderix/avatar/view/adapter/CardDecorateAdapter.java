/*
 * Lists DecorateType items with a rounded thumbnail read from the app's assets, a name, and a
 * selection overlay. The overlay is visible only on the row matching selectedPosition.
 * setSelectedPosition moves the highlight and asks the adapter to rebind just the previous and the
 * new row.
 */
package com.priderix.avatar.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ConvertUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.priderix.avatar.R;

import app.decor.DecorateType;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

public class CardDecorateAdapter extends BaseQuickAdapter<DecorateType, BaseViewHolder> {

    public int selectedPosition = -1;

    public CardDecorateAdapter() {
        super(R.layout.adapter_card_decorate);
    }

    /**
     * Notifies both the old and the new index so both rows rebind. For example, moving from 2 to 5
     * redraws row 2 with the overlay hidden and row 5 with it shown.
     */
    public void setSelectedPosition(int selectedPosition) {
        int oldPosition = this.selectedPosition;
        this.selectedPosition = selectedPosition;
        notifyItemChanged(oldPosition);
        notifyItemChanged(this.selectedPosition);
    }

    @Override
    public void convert(BaseViewHolder helper, DecorateType item) {
        ImageView ivAvatarDecorate = helper.getView(R.id.ivAvatarDecorate);
        TextView tvDecorateName = helper.getView(R.id.tvDecorateName);
        View vSelectedBg = helper.getView(R.id.vSelectedBg);
        Glide.with(ivAvatarDecorate)
                .load("file:///android_asset/" + item.getDecorateImage())
                .transform(new RoundedCorners(ConvertUtils.dp2px(5)))
                .into(ivAvatarDecorate);
        tvDecorateName.setText(item.getDecorateName());
        if (helper.getAdapterPosition() == selectedPosition) {
            vSelectedBg.setVisibility(View.VISIBLE);
        } else {
            vSelectedBg.setVisibility(View.GONE);
        }
    }
}
