/*
 * Shows wallpaper previews in a load-more grid and outlines the one at selectedPosition. Each
 * preview loads a 500-pixel-wide WebP version of the URL with a placeholder.
 */
package com.priderix.avatar.view.adapter;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ConvertUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.priderix.avatar.R;

import com.chad.library.adapter.base.module.LoadMoreModule;

import app.avatar2.AvatarImage;

public class SelectWallpaperAdapter extends BaseQuickAdapter<AvatarImage, BaseViewHolder> implements LoadMoreModule {

    /**
     * Starting at -1 leaves no row outlined until a caller sets a position and the rows rebind.
     */
    public int selectedPosition = -1;

    public SelectWallpaperAdapter() {
        super(R.layout.item_select_wallpaper);
    }

    @Override
    public void convert(BaseViewHolder helper, AvatarImage item) {
        ImageView imageView = helper.getView(R.id.iv_preview);
        Glide.with(imageView)
                .load(item.getUrl() + "?x-oss-process=image/resize,w_500/format,webp")
                .placeholder(R.drawable.shape_sb_placeholder).into(imageView);
        // Both branches set padding and background because views are recycled; skipping either
        // would carry one row's outline over to another.
        if (helper.getAdapterPosition() == selectedPosition) {
            GradientDrawable gradientDrawable = new GradientDrawable();
            gradientDrawable.setStroke(ConvertUtils.dp2px(2), Color.parseColor("#E27571"));

            // The 2dp padding equals the 2dp stroke width, so the border drawn by the background
            // shows around the image instead of under it.
            imageView.setPadding(ConvertUtils.dp2px(2), ConvertUtils.dp2px(2),
                    ConvertUtils.dp2px(2), ConvertUtils.dp2px(2));
            imageView.setBackground(gradientDrawable);
        } else {
            imageView.setPadding(ConvertUtils.dp2px(0.5f), ConvertUtils.dp2px(0.5f),
                    ConvertUtils.dp2px(0.5f), ConvertUtils.dp2px(0.5f));
            imageView.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.shape_select_unselected_bg));
        }
    }
}
