/*
 * Feeds a list of RecommendBanner items to a banner view, setting each page's image and its
 * accessibility description from the item.
 */
package com.priderix.avatar.core.ui.adapter;

import app.model.RecommendBanner;

import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import java.util.List;

/**
 * The home banners: each page shows its banner's picture (a drawable resource).
 */
public class RecommendBannerAdapter extends BannerImageAdapter<RecommendBanner> {

    public RecommendBannerAdapter(List<RecommendBanner> banners) {
        super(banners);
    }

    @Override
    public void onBindView(BannerImageHolder holder, RecommendBanner data, int position, int size) {
        // getBannerUrl is used as a drawable resource id, because setImageResource takes one.
        holder.imageView.setImageResource(data.getBannerUrl());
        holder.imageView.setContentDescription(data.getBannerDescription());
    }
}
