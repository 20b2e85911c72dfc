/*
 * Loads each AvatarImage's URL into the set-details row's ImageView through GlideHelper, with one
 * shared options object.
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
 * 描述：形象套图详情适配器
 */
public class AvatarSetDetailsAdapter extends BaseQuickAdapter<AvatarImage, BaseViewHolder> {

    /**
     * Created once in the constructor and applied to every load, so each row gets the same corner
     * transform and defaults without building new options per bind.
     */
    public final CornerTransformOptions requestOptions;

    public AvatarSetDetailsAdapter() {
        super(R.layout.adapter_set_details);
        requestOptions = new CornerTransformOptions().withDefaults(PlaceholderDefaults.DEFAULT);
    }

    @Override
    public void convert(BaseViewHolder holder, AvatarImage item) {
        ImageView ivContent = holder.getView(R.id.ivContent);

        GlideHelper.getGlideFromView(ivContent)
                .load(item.getUrl())
                .apply(requestOptions)
                .into(ivContent);
    }
}
