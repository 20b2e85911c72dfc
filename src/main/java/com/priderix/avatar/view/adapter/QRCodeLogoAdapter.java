/*
 * Binds each QR logo option to a row with its icon and a ring around it. The ring is a 2 dp stroke
 * on the background drawable, pink for the selected position and white otherwise.
 */
package com.priderix.avatar.view.adapter;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.widget.ImageView;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.priderix.avatar.R;

import qrcode2.QRCodeLogo;

public class QRCodeLogoAdapter extends BaseQuickAdapter<QRCodeLogo, BaseViewHolder> {
    // 选中position
    public int selectedPosition = 0;

    public QRCodeLogoAdapter() {
        super(R.layout.item_qr_center_logo);
    }

    @Override
    public void convert(BaseViewHolder holder, QRCodeLogo item) {
        ImageView ivLogo = holder.getView(R.id.ivLogo);
        ivLogo.setImageResource(item.getLogoIcon());

        ImageView ivAddAvatar = holder.getView(R.id.ivAddAvatar);
        // The cast requires the background to be a GradientDrawable. mutate gives this view its
        // own drawable state, so changing the stroke does not recolour other views sharing the
        // same background.
        GradientDrawable drawable = (GradientDrawable) ivAddAvatar.getBackground().mutate();

        int adapterPosition = holder.getAdapterPosition();
        // Both branches set a stroke of the same width, so a recycled row always loses the
        // previous ring colour. With the default 0, the first logo starts selected.
        if (selectedPosition == adapterPosition) {
            drawable.setStroke(SizeUtils.dp2px(2), Color.parseColor("#EE8382"));
        } else {
            drawable.setStroke(SizeUtils.dp2px(2), Color.parseColor("#FFFFFF"));
        }
    }
}
