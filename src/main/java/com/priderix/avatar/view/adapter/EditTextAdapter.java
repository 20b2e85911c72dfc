/*
 * Grid of text styles. Type 0 is the "none" style: a white background, its own drawable, and the
 * SVG hidden. Type 1 renders the style's SVG asset over its background color, with a CSS fill rule
 * built from its fill color. selectPosition moves the v_background highlight by rebinding the
 * previous and new rows.
 */
package com.priderix.avatar.view.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import com.caverock.androidsvg.SVGImageView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.priderix.avatar.R;

import app.edit.AvatarStyle;

import java.util.Objects;

public class EditTextAdapter extends BaseQuickAdapter {

    /**
     * Starts at row 0, so the first style shows as chosen before any call to selectPosition.
     */
    public int selectedPosition = 0;

    public EditTextAdapter() {
        super(R.layout.item_edit_text, null);
    }

    /**
     * A call with the same position does nothing. For example, moving from 0 to 2 rebinds rows 0
     * and 2.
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
        AvatarStyle avatarTextStyle = (AvatarStyle) o;

        Objects.toString(avatarTextStyle);

        ImageView ivBackground = baseViewHolder.getView(R.id.iv_image);
        SVGImageView ivImage = baseViewHolder.getView(R.id.svg_text);

        switch (avatarTextStyle.getType()) {
            case 0:
                ivBackground.setBackgroundColor(Color.WHITE);
                ivBackground.setImageResource(R.drawable.bg_text_style_none);
                // Type 0 hides the SVG view and type 1 shows it again, so a recycled cell switches
                // correctly between the two.
                ivImage.setVisibility(View.GONE);
                break;
            case 1:
                // A background color of 0 (fully transparent) is replaced by white.
                ivBackground.setBackgroundColor(avatarTextStyle.getBackgroundColor() == 0 ? Color.WHITE : avatarTextStyle.getBackgroundColor());
                // Clears the image so that only the background color and the SVG show.
                ivBackground.setImageDrawable(null);
                // Every path element of the SVG is filled with getFillColor's value, which is
                // inserted as-is into the CSS text.
                ivImage.setCSS("path {fill: " + avatarTextStyle.getFillColor() + "}");
                ivImage.setImageAsset(avatarTextStyle.getSvgAsset());
                ivImage.setVisibility(View.VISIBLE);
                break;
        }

        int adapterPosition = baseViewHolder.getAdapterPosition();
        baseViewHolder.setVisible(R.id.v_background, selectedPosition == adapterPosition);
    }
}
