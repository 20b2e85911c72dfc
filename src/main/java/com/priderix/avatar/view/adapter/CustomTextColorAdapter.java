/*
 * Draws each color swatch. The item String is parsed as a color and painted into a new
 * rounded-rectangle GradientDrawable, which becomes v_color's background. The row at
 * selectedPosition gets a thicker accent stroke and every other row a thin neutral one.
 */
package com.priderix.avatar.view.adapter;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.priderix.avatar.R;

public class CustomTextColorAdapter extends BaseQuickAdapter {

    /**
     * Adapter position of the highlighted swatch, defaulting to the first. No setter here notifies
     * rows, so code that changes it must refresh the affected rows itself.
     */
    public int selectedPosition = 0;

    public CustomTextColorAdapter() {
        super(R.layout.item_custom_text_color, null);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, Object o) {
        String s = (String) o;

        View vBackground = baseViewHolder.getView(R.id.v_color);
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(GradientDrawable.RECTANGLE);
        gradientDrawable.setCornerRadius(ConvertUtils.dp2px(5f));
        // Color.parseColor throws IllegalArgumentException on text it cannot parse, so each item
        // must be a color string such as "#RRGGBB".
        gradientDrawable.setColor(Color.parseColor(s));
        if (baseViewHolder.getAdapterPosition() == selectedPosition) {
            gradientDrawable.setStroke(ConvertUtils.dp2px(2f), Color.parseColor("#EB8A87"));
        } else {
            gradientDrawable.setStroke(ConvertUtils.dp2px(1f), Color.parseColor("#E2E2E2"));
        }
        vBackground.setBackground(gradientDrawable);
    }
}
