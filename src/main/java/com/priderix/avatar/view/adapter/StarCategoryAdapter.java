/*
 * Binds AvatarSearchStar items into a single-layout list with load-more support. Each row shows
 * the star name and loads the star image URL with Glide, with a placeholder shown until the image
 * arrives.
 */
package com.priderix.avatar.view.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.avatar2.AvatarSearchStar;

import com.chad.library.adapter.base.module.LoadMoreModule;

public class StarCategoryAdapter extends BaseQuickAdapter<AvatarSearchStar, BaseViewHolder> implements LoadMoreModule {
    public StarCategoryAdapter() {
        super(2131493247, null);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, AvatarSearchStar item) {
        holder.setText(2131298547, item.getStarName());
        ImageView imageView = holder.getView(2131297106);
        // Loading into the same ImageView replaces the recycled row's earlier request, so a stale
        // image cannot land in the row.
        Glide.with(imageView)
                .load(item.getStarImageUrl())
                .placeholder(2131231355)
                .into(imageView);
    }
}
