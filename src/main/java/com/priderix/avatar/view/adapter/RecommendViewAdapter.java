/*
 * Shows avatar images in a grid, loading each URL through GlideHelper with a placeholder.
 */
package com.priderix.avatar.view.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.priderix.avatar.R;

import app.avatar2.AvatarImage;
import app.dialog3.GlideHelper;

public class RecommendViewAdapter extends BaseQuickAdapter<AvatarImage, BaseViewHolder> {

    public RecommendViewAdapter() {
        super(R.layout.item_img_grid);
    }

    @Override
    public void convert(BaseViewHolder helper, AvatarImage item) {
        ImageView imageView = helper.getView(R.id.iv_image);
        // Suffix appended to the image URL. It stays empty for weixin_transfer images, so their
        // URL is used as stored.
        String strUrl = "";
        //weixin_transfer 类型的图片不做缩放处理
        if (!item.getType().equals("weixin_transfer")) {
            strUrl = "?x-oss-process=image/resize,w_500/format,webp";
        }

        GlideHelper.getGlideFromView(imageView).loadPathTyped(item.getUrl() + strUrl).placeholder(R.drawable.shape_sb_placeholder).into(imageView);
    }
}
