/*
 * Grid of frame choices drawn over the user's picture. A type 0 row shows a white background with
 * a "none" drawable. A type 1 row loads imageUri as its background and the frame's image URL on
 * top. selectPosition moves the single v_background highlight by rebinding only the old and new
 * rows.
 */
package com.priderix.avatar.view.adapter;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.priderix.avatar.R;

import app.dialog3.GlideHelper;

import app.edit.FrameItem;

public class EditFrameAdapter extends BaseQuickAdapter {

    /**
     * Starts at 0, the slot EditFrameCategoryAdapter fills with the "no frame" entry.
     */
    public int selectedPosition = 0;

    /**
     * Photo shown behind every type 1 frame. EditFrameCategoryAdapter assigns it and then calls
     * notifyDataSetChanged.
     */
    public Uri imageUri;

    public EditFrameAdapter() {
        super(R.layout.item_edit_physic, null);
    }

    /**
     * Returns early when the position is unchanged. For example, moving from 0 to 3 notifies rows
     * 0 and 3, and convert redraws each highlight from selectedPosition. With -1 no row matches,
     * so no highlight shows.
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
        FrameItem physicItem = (FrameItem) o;

        ImageView ivBackground = baseViewHolder.getView(R.id.iv_background);
        ImageView ivImage = baseViewHolder.getView(R.id.iv_image);

        // Types other than 0 and 1 leave both images as they were.
        switch (physicItem.getType()) {
            case 0:
                ivBackground.setImageDrawable(new ColorDrawable(Color.WHITE));
                ivImage.setImageResource(R.drawable.bg_item_none);
                break;
            case 1:
                GlideHelper.getGlideFromView(ivBackground)
                        .load(imageUri)
                        .placeholder(R.drawable.bg_fallback_holder)
                        .into(ivBackground);
                GlideHelper.getGlideFromView(ivImage)
                        .load(physicItem.getImage().getUrl())
                        .placeholder(R.drawable.bg_fallback_holder)
                        .into(ivImage);
                break;
        }

        int adapterPosition = baseViewHolder.getAdapterPosition();
        baseViewHolder.setVisible(R.id.v_background, selectedPosition == adapterPosition);
    }
}
