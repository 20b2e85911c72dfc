/*
 * Shows each CipherConfig's text in tv_description on a pastel background picked from the row
 * position. The row at selectedPosition is outlined with a 2dp accent stroke. The caller chooses
 * the layout through the constructor.
 */
package com.priderix.avatar.view.adapter;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.priderix.avatar.R;

import app.color.PastelColors;

import info.CipherConfig;

public class FontConverterDetailAdapter extends BaseQuickAdapter {

    /**
     * -1 means no row is outlined.
     */
    public int selectedPosition = -1;

    /**
     * The layout must contain a tv_description whose background is a GradientDrawable, because
     * convert casts it to that type.
     */
    public FontConverterDetailAdapter(int layoutResId) {
        super(layoutResId, null);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, Object o) {
        CipherConfig cipherItem = (CipherConfig) o;

        TextView tvName = baseViewHolder.getView(R.id.tv_description);
        tvName.setText(cipherItem.getText());

        int position = baseViewHolder.getAdapterPosition();
        Integer color = PastelColors.pickColor(position);
        // mutate() gives this view its own drawable state. Without it, setting the color and
        // stroke would also change the background other rows share from the same resource.
        GradientDrawable background = (GradientDrawable) tvName.getBackground().mutate();
        background.setColor(color);
        if (position == selectedPosition) {
            background.setStroke(SizeUtils.dp2px(2f), Color.parseColor("#EC938F"));
        } else {
            // Unselected rows get a transparent stroke of the same 2dp width, so the text box has
            // the same size either way.
            background.setStroke(SizeUtils.dp2px(2f), Color.TRANSPARENT);
        }
    }
}
