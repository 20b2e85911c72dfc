/*
 * Lists CipherConfig entries as text chips. Each chip's fill comes from PastelColors by position,
 * and a 2dp stroke marks the row equal to selectedPosition. selectedPosition starts at -1, which
 * matches no row, so nothing is highlighted until a caller sets it and the rows rebind.
 */
package com.priderix.avatar.view.adapter;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.color.PastelColors;

import info.CipherConfig;

public class VerticalFontConverterAdapter extends BaseQuickAdapter<CipherConfig, BaseViewHolder> {
    public int selectedPosition = -1;

    public VerticalFontConverterAdapter() {
        super(2131493254, null);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, CipherConfig config) {
        TextView textView = holder.getView(2131298595);
        textView.setText(config.getDisplayText());

        // 获取位置
        int position = holder.getAdapterPosition();

        Integer color = PastelColors.pickColor(position);
        // mutate() gives this chip its own drawable state, so setColor and setStroke do not change
        // other views that share the background. The background must be a GradientDrawable, or the
        // cast throws.
        GradientDrawable gradientDrawable = (GradientDrawable) textView.getBackground().mutate();
        gradientDrawable.setColor(color);

        // 选中状态
        if (position == selectedPosition) {
            gradientDrawable.setStroke(SizeUtils.dp2px(2), Color.parseColor("#EC938F"));
        } else {
            // Colour 0 is fully transparent, so unselected chips keep the same 2dp stroke width
            // and size without a visible border.
            gradientDrawable.setStroke(SizeUtils.dp2px(2), 0);
        }
    }
}
