/*
 * Binds each QR frame style to a row that loads its preview image with a placeholder. Whether the
 * selection view is shown depends on the selectedPosition given to the constructor, which callers
 * can change later.
 */
package com.priderix.avatar.view.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.priderix.avatar.R;

import qrcode.QrCodeFrameConfig;

public class QRCodeStyleAdapter extends BaseQuickAdapter<QrCodeFrameConfig, BaseViewHolder> {
    public QRCodeStyleAdapter(int selectedPosition) {
        super(R.layout.item_qr_frame_style);

        // The starting selection comes from the caller instead of defaulting to 0 as in the other
        // QR adapters.
        this.selectedPosition = selectedPosition;
    }

    // 选中position
    public int selectedPosition;

    @Override
    public void convert(BaseViewHolder holder, QrCodeFrameConfig item) {
        ImageView ivQRCodeFrame = holder.getView(R.id.ivQRCodeFrame);
        ((RequestBuilder) Glide.with(ivQRCodeFrame).load(item.getStylePreview()).placeholder(R.drawable.ic_placeholder)).into(ivQRCodeFrame);

        int adapterPosition = holder.getAdapterPosition();

        // setGone gets true for the row at selectedPosition and false for all others, so the
        // selection view is gone on that one row and shown everywhere else.
        if (selectedPosition == adapterPosition) {
            holder.setGone(R.id.viewQRFrameSelect, true);
        } else {
            holder.setGone(R.id.viewQRFrameSelect, false);
        }
    }
}
