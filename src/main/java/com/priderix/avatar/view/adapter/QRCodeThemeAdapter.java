/*
 * Binds QR code frame configs to grid cells. Each cell loads its preview image with a placeholder,
 * then shows or hides a marker view by comparing its adapter position with selectedPosition.
 */
package com.priderix.avatar.view.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.priderix.avatar.R;

import qrcode.QrCodeFrameConfig;

public class QRCodeThemeAdapter extends BaseQuickAdapter<QrCodeFrameConfig, BaseViewHolder> {

    /**
     * Compared with the adapter position in convert, which reads it only when a cell binds. After
     * changing it, the affected cells must be rebound for the marker to update.
     */
    public int selectedPosition;

    public QRCodeThemeAdapter(int layoutResId, int selectedPosition) {
        super(layoutResId);
        this.selectedPosition = selectedPosition;
    }

    @Override
    public void convert(BaseViewHolder helper, QrCodeFrameConfig item) {
        ImageView imageView = helper.getView(R.id.iv_theme);
        Glide.with(imageView).load(item.getThemePreview()).placeholder(R.drawable.shape_sb_placeholder).into(imageView);
        int pos = helper.getAdapterPosition();
        if (selectedPosition == pos) {
            helper.setGone(R.id.selected, true);
        } else {
            helper.setGone(R.id.selected, false);
        }
    }
}
