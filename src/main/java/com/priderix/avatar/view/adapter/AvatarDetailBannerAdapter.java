/*
 * Feeds AvatarImage items to a banner carousel. onCreateHolder builds a bare ImageView that fills
 * each page, and onBindView loads the item's URL into it. The adapter passes null as its initial
 * data.
 */
package com.priderix.avatar.view.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.youth.banner.adapter.BannerAdapter;

import app.avatar2.AvatarImage;
import app.dialog3.GlideHelper;

/**
 * 描述：形象详情轮播图适配器
 */
public class AvatarDetailBannerAdapter extends BannerAdapter<AvatarImage, AvatarDetailBannerAdapter.BannerViewHolder> {

    public AvatarDetailBannerAdapter() {
        super(null);
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        ViewGroup.LayoutParams originParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        imageView.setLayoutParams(originParams);
        // FIT_CENTER scales the whole image to fit the page without cropping, leaving empty bands
        // when the aspect ratios differ.
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        return new BannerViewHolder(imageView);
    }

    @Override
    public void onBindView(BannerViewHolder holder, AvatarImage data, int position, int size) {
        GlideHelper.getGlideFromView(holder.imageView).load(data.getUrl()).into(holder.imageView);
    }

    public static class BannerViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;

        public BannerViewHolder(@NonNull View itemView) {
            super(itemView);
            // The cast holds because onCreateHolder makes the ImageView itself the item view; any
            // other view passed here would throw ClassCastException.
            this.imageView = (ImageView) itemView;
        }
    }
}
