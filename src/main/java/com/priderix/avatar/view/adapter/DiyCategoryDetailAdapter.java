/*
 * Each cell stacks two images. iv_background always gets the shared coverUrl, while iv_item gets
 * the row's own AvatarImage URL, and both are loaded through GlideHelper.
 */
package com.priderix.avatar.view.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.priderix.avatar.R;

import app.dialog3.GlideHelper;

import app.avatar2.AvatarImage;

public class DiyCategoryDetailAdapter extends BaseQuickAdapter {

    /**
     * Shared by every row and read only inside convert. Set it before the list is bound, or call a
     * notify method afterwards so the cells pick it up.
     */
    public String coverUrl;

    public DiyCategoryDetailAdapter() {
        super(R.layout.item_diy_basic_images, null);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, Object o) {
        AvatarImage avatarImage = (AvatarImage) o;

        ImageView ivCloth = baseViewHolder.getView(R.id.iv_background);
        ImageView ivItem = baseViewHolder.getView(R.id.iv_item);

        GlideHelper.getGlideFromView(ivCloth).load(coverUrl).into(ivCloth);
        GlideHelper.getGlideFromView(ivItem).load(avatarImage.getUrl()).into(ivItem);
    }
}
