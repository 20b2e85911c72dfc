/*
 * Binds each QR frame category to a row showing its type name. The text is pink for the selected
 * position and grey for the others.
 */
package com.priderix.avatar.view.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.priderix.avatar.R;

import qrcode2.QRCodeFrameCategory;

public class QRCodeCategoryAdapter extends BaseQuickAdapter<QRCodeFrameCategory, BaseViewHolder> {
    // 选中position
    public int selectedPosition = 0;
    /**
     * Both colours are parsed once per adapter and are public, so a caller can change them before
     * rows are bound.
     */
    public int selectedColor = Color.parseColor("#EF8383");
    public int normalColor = Color.parseColor("#BFBFBF");

    public QRCodeCategoryAdapter() {
        super(R.layout.item_qr_frame_category);
    }

    @Override
    public void convert(BaseViewHolder holder, QRCodeFrameCategory item) {
        holder.setText(R.id.tvCategoryName, item.getTypeName());

        int adapterPosition = holder.getAdapterPosition();

        // Only the row at selectedPosition gets the selected colour. With the default 0, the first
        // row starts selected.
        if (selectedPosition == adapterPosition) {
            holder.setTextColor(R.id.tvCategoryName, selectedColor);
        } else {
            holder.setTextColor(R.id.tvCategoryName, normalColor);
        }
    }
}
