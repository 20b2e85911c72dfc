/*
 * Binds each AvatarCollectionImage row. Glide loads the item's image URL into iv_collection and
 * shows a placeholder until it arrives. On every bind, the root ConstraintLayout's horizontal
 * margins are reset from the row's adapter position.
 */
package com.priderix.avatar.view.adapter;

import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.priderix.avatar.R;

import app.avatar2.AvatarCollectionImage;

public class CollectionAdapter extends BaseQuickAdapter {

    public CollectionAdapter() {
        super(R.layout.item_collection_hot_service, null);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, Object o) {
        AvatarCollectionImage collectionItem = (AvatarCollectionImage) o;
        ImageView ivImage = baseViewHolder.getView(R.id.iv_collection);
        Glide.with(ivImage).load(collectionItem.getImageUrl()).placeholder(R.drawable.bg_fallback_holder).into(ivImage);

        ConstraintLayout clRoot = baseViewHolder.getView(R.id.cl_root);
        // The new params are copied from the current ones, and both branches assign both margins.
        // A view recycled from position 0 therefore loses its 43dp left margin when it is rebound
        // at another position.
        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(clRoot.getLayoutParams());
        // the first item gets a wider left margin
        if (baseViewHolder.getAdapterPosition() == 0) {
            layoutParams.leftMargin = SizeUtils.dp2px(43f);
            layoutParams.rightMargin = SizeUtils.dp2px(4f);
        } else {
            layoutParams.leftMargin = SizeUtils.dp2px(4f);
            layoutParams.rightMargin = SizeUtils.dp2px(4f);
        }
        clRoot.setLayoutParams(layoutParams);
    }
}
