/*
 * The generic parameters let convert take each AvatarIconImage directly, unlike the untyped
 * adapters that cast Object.
 */
package com.priderix.avatar.view.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.priderix.avatar.R;

import app.dialog3.GlideHelper;

import app.avatar2.AvatarIconCategory;

/**
 * Grid cell for one AvatarIconCategory.AvatarIconImage, loading its image URL into iv_icon. No
 * selection state is kept.
 */
public class IconLibraryCategoryDetailAdapter extends BaseQuickAdapter<AvatarIconCategory.AvatarIconImage, BaseViewHolder> {

    public IconLibraryCategoryDetailAdapter() {
        super(R.layout.item_icon_category_detail, null);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, AvatarIconCategory.AvatarIconImage avatarIconImage) {
        ImageView ivImage = baseViewHolder.getView(R.id.iv_icon);
        // No placeholder is given, unlike the frame and sticker grids.
        GlideHelper.getGlideFromView(ivImage).load(avatarIconImage.getImageUrl()).into(ivImage);
    }
}
