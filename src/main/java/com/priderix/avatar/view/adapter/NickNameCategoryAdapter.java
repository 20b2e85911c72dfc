/*
 * Binds each nickname category to a row showing its name. The background of the row is picked from
 * IconSets by the row's position, with one set of backgrounds for the selected row and another for
 * the rest.
 */
package com.priderix.avatar.view.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.priderix.avatar.R;

import app.color.IconSets;

import app.avatar2.AvatarNicknameCategory;

/**
 * 昵称 - 分类
 */
public class NickNameCategoryAdapter extends BaseQuickAdapter<AvatarNicknameCategory, BaseViewHolder> {
    // 选中position
    public int selectedPosition = 0;

    public NickNameCategoryAdapter() {
        super(R.layout.item_nickname_category);
    }

    @Override
    public void convert(BaseViewHolder holder, AvatarNicknameCategory item) {
        TextView tvCategoryName = holder.getView(R.id.tvCategoryName);

        tvCategoryName.setText(item.getCategoryName());

        int adapterPosition = holder.getAdapterPosition();

        // Both backgrounds are looked up by position, so each category keeps its own style. Moving
        // the selection needs both the old and the new row rebound to update.
        if (adapterPosition == selectedPosition) {
            tvCategoryName.setBackgroundResource(IconSets.getSelectedBackground(adapterPosition));
        } else {
            tvCategoryName.setBackgroundResource(IconSets.getNormalBackground(adapterPosition));
        }
    }
}
