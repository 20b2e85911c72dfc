/*
 * Shows each FontItem's preview image, loaded through GlideHelper's typed resource loader into
 * iv_font. Only the row at selectedPosition reveals v_background.
 */
package com.priderix.avatar.view.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.priderix.avatar.R;

import app.dialog3.GlideHelper;

import app.font.FontItem;

public class CustomTextFontAdapter extends BaseQuickAdapter {

    /**
     * Defaults to row 0, and nothing here notifies rows when it changes.
     */
    public int selectedPosition = 0;

    public CustomTextFontAdapter() {
        super(R.layout.item_custom_text_font, null);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, Object o) {
        FontItem fontItem = (FontItem) o;

        ImageView ivImage = baseViewHolder.getView(R.id.iv_font);
        GlideHelper.getGlideFromView(ivImage).loadResourceTyped(fontItem.getImage()).into(ivImage);

        int adapterPosition = baseViewHolder.getAdapterPosition();
        // setGone hides the highlight on every other row, so a recycled view never keeps a
        // highlight from its previous position.
        baseViewHolder.setGone(R.id.v_background, selectedPosition != adapterPosition);
    }
}
