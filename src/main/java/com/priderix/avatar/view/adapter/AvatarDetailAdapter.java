/*
 * Loads each AvatarImage's URL into the row's ImageView through GlideHelper, applying one shared
 * options object.
 */
package com.priderix.avatar.view.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.priderix.avatar.R;

import app.avatar2.AvatarImage;
import app.dialog3.GlideHelper;
import options.CornerTransformOptions;
import app.placeholder.PlaceholderDefaults;

/**
 * 描述：形象详情适配器
 */
public class AvatarDetailAdapter extends BaseQuickAdapter<AvatarImage, BaseViewHolder> {

    /**
     * Built once in the constructor and applied to every row's load, so all images share the same
     * corner transform and defaults.
     */
    public final CornerTransformOptions requestOptions;

    public AvatarDetailAdapter() {
        super(R.layout.adapter_avatar_detail);
        requestOptions = new CornerTransformOptions().withDefaults(PlaceholderDefaults.DEFAULT);
    }

    @Override
    public void convert(BaseViewHolder helper, AvatarImage item) {
        ImageView imageView = helper.getView(R.id.ivContent);

        GlideHelper.getGlideFromView(imageView)
                .load(item.getUrl())
                .apply(requestOptions)
                .into(imageView);
    }
}
