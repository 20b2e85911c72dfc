/*
 * Shows each image of a collection as one row. The image is loaded through a Glide request that
 * GlideHelper gets from the view, with a placeholder shown until the image arrives.
 */
package com.priderix.avatar.view.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.priderix.avatar.R;

import app.dialog3.GlideHelper;

import app.avatar2.AvatarImage;

/**
 * 合集详情
 */
public class MineCollectionDetailsAdapter extends BaseQuickAdapter<AvatarImage, BaseViewHolder> {

    public MineCollectionDetailsAdapter() {
        super(R.layout.item_avatar_details);
    }

    @Override
    public void convert(BaseViewHolder holder, AvatarImage item) {
        ImageView ivCollectDetailsAvatar = holder.getView(R.id.ivCollectDetailsAvatar);
        // The URL is loaded as given, with no resize query appended, unlike the collection
        // previews.
        GlideHelper.getGlideFromView(ivCollectDetailsAvatar).load(item.getUrl()).placeholder(R.drawable.ic_placeholder).into(ivCollectDetailsAvatar);
    }
}
