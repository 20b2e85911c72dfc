/*
 * Binds each AvatarDiyHomeEntry to a category tile. Its thumbnail URL is loaded through
 * GlideHelper into iv_diy_category_thumb, and its entry name goes into tv_name. No selection state
 * is kept.
 */
package com.priderix.avatar.view.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.priderix.avatar.R;

import app.dialog3.GlideHelper;

import app.avatar2.AvatarDiyHomeEntry;

public class DiyCategoryAdapter extends BaseQuickAdapter {

    public DiyCategoryAdapter() {
        super(R.layout.item_diy_category, null);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, Object o) {
        AvatarDiyHomeEntry avatarDiyHomeEntry = (AvatarDiyHomeEntry) o;

        ImageView ivDiyCategoryThumb = baseViewHolder.getView(R.id.iv_diy_category_thumb);
        GlideHelper.getGlideFromView(ivDiyCategoryThumb).load(avatarDiyHomeEntry.getThumbUrl()).into(ivDiyCategoryThumb);

        baseViewHolder.setText(R.id.tv_name, avatarDiyHomeEntry.getEntryName());
    }
}
