/*
 * Draws each ColorTheme as a swatch. Each bind builds a fresh rounded rectangle, fills it with the
 * theme's color, outlines it with the theme's border color, and sets it as the swatch view's
 * background.
 */
package com.priderix.avatar.view.adapter;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.priderix.avatar.R;

import app.decor.ColorTheme;

public class CardColorAdapter extends BaseQuickAdapter<ColorTheme, BaseViewHolder> {

    public CardColorAdapter() {
        super(R.layout.adapter_card_color);
    }

    @Override
    public void convert(BaseViewHolder helper, ColorTheme item) {
        View vColor = helper.findView(R.id.vColor);
        GradientDrawable shape = new GradientDrawable();
        shape.setShape(GradientDrawable.RECTANGLE);
        shape.setCornerRadius(ConvertUtils.dp2px(5));
        // Color.parseColor accepts strings such as "#RRGGBB" or "#AARRGGBB" and throws
        // IllegalArgumentException for ones it does not recognise; the same holds for the border
        // color below.
        shape.setColor(Color.parseColor(item.getColor()));
        shape.setStroke(ConvertUtils.dp2px(1), Color.parseColor(item.getBorderColor()));
        vColor.setBackground(shape);
    }
}
