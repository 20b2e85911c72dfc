/*
 * Shows small-ears images, loading each URL through GlideHelper and showing a check overlay only
 * on the row at selectedPosition.
 */
package com.priderix.avatar.view.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.priderix.avatar.R;

import app.dialog3.GlideHelper;
import model.SmallEarsItem;

public class SmallEarsWallpaperAdapter extends BaseQuickAdapter<SmallEarsItem, BaseViewHolder> {

    /**
     * Starts at 1, so the second row is checked before any selection is made; a change appears
     * only after the rows rebind.
     */
    public int selectedPosition = 1;

    public SmallEarsWallpaperAdapter() {
        super(R.layout.item_small_ears_wallpaper);
    }

    @Override
    public void convert(BaseViewHolder helper, SmallEarsItem item) {
        ImageView imageView = helper.getView(R.id.iv_small_ears);
        GlideHelper.getGlideFromView(imageView).loadPathTyped(item.getUrl()).into(imageView);
        if (helper.getAdapterPosition() == selectedPosition) {
            helper.setVisible(R.id.cl_small_ears_check, true);
        } else {
            helper.setVisible(R.id.cl_small_ears_check, false);
        }
    }
}
