/*
 * Binds each Setting to one cell of the item_vip_describe layout: settingName goes to the text
 * view, and settingIcon is passed to setImageResource, so it must be a drawable resource id.
 */
package com.priderix.avatar.core.ui.adapter;

import androidx.annotation.NonNull;

import app.model.Setting;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.priderix.avatar.core.R;

/**
 * The VIP benefits grid: an icon and a name for each benefit.
 */
public class VipDescribeAdapter extends BaseQuickAdapter<Setting, BaseViewHolder> {

    public VipDescribeAdapter() {
        super(R.layout.item_vip_describe);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, Setting item) {
        holder.setText(R.id.tv_describe, item.settingName);
        holder.setImageResource(R.id.iv_icon, item.settingIcon);
    }
}
