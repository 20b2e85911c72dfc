/*
 * Shows AvatarImage items with load-more support. Each row loads the item's URL into a single
 * ImageView through GlideHelper, with a placeholder.
 */
package com.priderix.avatar.view.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.avatar2.AvatarImage;
import app.dialog3.GlideHelper;

import com.chad.library.adapter.base.module.LoadMoreModule;

public class StarCategoryDetailsAdapter extends BaseQuickAdapter<AvatarImage, BaseViewHolder> implements LoadMoreModule {
    public StarCategoryDetailsAdapter() {
        super(2131493248, null);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, AvatarImage item) {
        ImageView imageView = holder.getView(2131296948);
        // The request manager comes from GlideHelper for this view. into() on a recycled ImageView
        // cancels the request it had before.
        GlideHelper.getGlideFromView(imageView)
                .load(item.getUrl())
                .placeholder(2131231434)
                .into(imageView);
    }
}
