/*
 * Binds featured AvatarCategory cards. The category name goes in the label, and the thumbnail,
 * requested at width 500 in WebP, loads through GlideHelper, center-cropped and then rounded, with
 * a square default-avatar placeholder.
 */
package com.priderix.avatar.view.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.priderix.avatar.R;

import app.avatar2.AvatarCategory;
import app.dialog3.GlideHelper;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

/**
 * 描述：精选形象适配器
 */
public class ChoiceAvatarAdapter extends BaseQuickAdapter<AvatarCategory, BaseViewHolder> {

    public ChoiceAvatarAdapter() {
        super(R.layout.adapter_choice_avatar);
    }

    @Override
    public void convert(BaseViewHolder helper, AvatarCategory item) {
        ImageView ivCategoryImage = helper.getView(R.id.ivCategoryImage);
        TextView tvCategoryName = helper.getView(R.id.tvCategoryName);

        tvCategoryName.setText(item.getCategoryName());

        // CenterCrop runs before RoundedCorners, so the 8dp corners are cut on the cropped image
        // that fills the view rather than on the uncropped bitmap.
        GlideHelper.getGlideFromView(ivCategoryImage)
                .load(item.getThumbnailUrl() + "?x-oss-process=image/resize,w_500/format,webp")
                .transform(new CenterCrop(), new RoundedCorners(SizeUtils.dp2px(8)))
                .placeholder(R.drawable.ic_default_avatar_square)
                .into(ivCategoryImage);
    }
}
