/*
 * Renders each GradientColor as a two-stop gradient, drawn bottom to top, in a RoundedImageView.
 * view_border is shown only for the row at selectedPosition.
 */
package com.priderix.avatar.view.adapter;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.priderix.avatar.R;

import gradient.GradientColor;

public class GradientColorAdapter extends BaseQuickAdapter {

    /**
     * -1 means no swatch is bordered. Nothing here notifies rows when it changes.
     */
    public int selectedPosition = -1;

    public GradientColorAdapter() {
        super(R.layout.item_gradient_color, null);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, Object o) {
        GradientColor gradientColor = (GradientColor) o;
        // The start color sits at the bottom and the end color at the top. Both strings go through
        // Color.parseColor, which throws on text it can't parse.
        GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP, new int[]{
                Color.parseColor(gradientColor.getStartColor()), Color.parseColor(gradientColor.getEndColor())
        });
        // GradientDrawable.RECTANGLE has the value 0, the same as LINEAR_GRADIENT, so the fill
        // stays linear.
        gradientDrawable.setGradientType(GradientDrawable.RECTANGLE);

        RoundedImageView rivBackground = baseViewHolder.getView(R.id.riv_background);
        rivBackground.setImageDrawable(gradientDrawable);

        int adapterPosition = baseViewHolder.getAdapterPosition();
        if (selectedPosition == adapterPosition) {
            baseViewHolder.setVisible(R.id.view_border, true);
        } else {
            baseViewHolder.setVisible(R.id.view_border, false);
        }
    }
}
