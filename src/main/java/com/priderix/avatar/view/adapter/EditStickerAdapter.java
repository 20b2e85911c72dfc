/*
 * Grid of stickers. A type 0 row shows a "none" drawable, and a type 1 row loads the sticker's
 * image URL through GlideHelper with a placeholder. One row at a time shows the v_background
 * highlight, and selectPosition moves it.
 */
package com.priderix.avatar.view.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.priderix.avatar.R;

import app.dialog3.GlideHelper;

import app.edit.StickerItem;

import java.util.Objects;

public class EditStickerAdapter extends BaseQuickAdapter {

    /**
     * -1 means no sticker is highlighted, which is the initial state.
     */
    public int selectedPosition = -1;

    public EditStickerAdapter() {
        super(R.layout.item_edit_sticker, null);
    }

    /**
     * A call with the same position returns without notifying. Otherwise only the previous and new
     * rows are rebound, and convert redraws each from selectedPosition.
     */
    public void selectPosition(int selectedPosition) {
        int lastPosition = this.selectedPosition;
        if (lastPosition == selectedPosition) {
            return;
        } else {
            this.selectedPosition = selectedPosition;
            notifyItemChanged(lastPosition);
            notifyItemChanged(selectedPosition);
        }
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, Object o) {
        StickerItem physicItem = (StickerItem) o;

        ImageView ivImage = baseViewHolder.getView(R.id.iv_image);
        Objects.toString(physicItem);
        switch (physicItem.getType()) {
            case 0:
                ivImage.setImageResource(R.drawable.bg_item_none);
                break;
            case 1:
                GlideHelper.getGlideFromView(ivImage)
                        .load(physicItem.getImage().getUrl())
                        .placeholder(R.drawable.bg_fallback_holder)
                        .into(ivImage);
                break;
        }

        // Evaluated on every bind, so a recycled cell drops any highlight left from its previous
        // position.
        int adapterPosition = baseViewHolder.getAdapterPosition();
        baseViewHolder.setVisible(R.id.v_background, selectedPosition == adapterPosition);
    }
}
