/*
 * Renders one row per QR frame category: the category's type name as a title, plus a nested
 * QRCodeThemeView filled with that category's frames.
 */
package com.priderix.avatar.view.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.priderix.avatar.R;
import com.priderix.avatar.view.qrcode.QRCodeThemeView;

import java.util.List;

import app.color.FrameRepository;
import qrcode.QrCodeFrameConfig;
import qrcode2.QRCodeFrameCategory;

public class QRCodeThemeCategoryAdapter extends BaseQuickAdapter<QRCodeFrameCategory, BaseViewHolder> {

    public QRCodeThemeCategoryAdapter() {
        super(R.layout.item_qr_code_theme_category);
    }

    @Override
    public void convert(BaseViewHolder helper, QRCodeFrameCategory item) {
        TextView tvTitle = helper.getView(R.id.tv_title);
        tvTitle.setText(item.getTypeName());
        // Frames are looked up by category type on every bind rather than stored on the item, so
        // the nested view gets whatever FrameRepository returns for that type at bind time.
        List<QrCodeFrameConfig> list = FrameRepository.getGroup(item.getType());
        QRCodeThemeView qrCodeThemeView = helper.getView(R.id.qr_code_theme_view);
        qrCodeThemeView.setNewData(list);
    }
}
