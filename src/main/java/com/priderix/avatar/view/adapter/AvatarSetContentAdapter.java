/*
 * Loads each AvatarImage into its row through Glide as a resized copy, showing a square
 * default-avatar placeholder until it arrives.
 */
package com.priderix.avatar.view.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.priderix.avatar.R;

import app.avatar2.AvatarImage;

/**
 * 描述：形像套图内容Adapter
 */
public class AvatarSetContentAdapter extends BaseQuickAdapter<AvatarImage, BaseViewHolder> {

    public AvatarSetContentAdapter() {
        super(R.layout.adapter_avatar_set_content);
    }

    @Override
    public void convert(BaseViewHolder helper, AvatarImage item) {
        ImageView ivAvatarImage = helper.getView(R.id.ivAvatarImage);
        // The appended x-oss-process query asks for the image resized to width 500 and converted
        // to WebP, instead of the full original.
        Glide.with(ivAvatarImage)
                .load(item.getUrl() + "?x-oss-process=image/resize,w_500/format,webp")
                .placeholder(R.drawable.ic_default_avatar_square)
                .into(ivAvatarImage);
    }
}
