/*
 * Multi-type adapter with load-more support for recommendation entities. Convert looks up the
 * recommend view and the ad container with null-tolerant lookups and rejects a null item.
 */
package com.priderix.avatar.view.adapter;

import android.widget.FrameLayout;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.priderix.avatar.R;
import com.priderix.avatar.view.custom.RecommendView;

import java.util.Objects;

import com.chad.library.adapter.base.module.LoadMoreModule;

import app.ad2.AvatarRecommendEntity;

public class RecommendAdapter extends BaseMultiItemQuickAdapter<AvatarRecommendEntity, BaseViewHolder> implements LoadMoreModule {

    @Override
    public void convert(BaseViewHolder helper, AvatarRecommendEntity item) {
        RecommendView recommendView = helper.getViewOrNull(R.id.recommend_view);
        FrameLayout adContainer = helper.getViewOrNull(R.id.ad_container);
        // Throws NullPointerException when the bound item is null.
        Objects.requireNonNull(item);
    }
}
