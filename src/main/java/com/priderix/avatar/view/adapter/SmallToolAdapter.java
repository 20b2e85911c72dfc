/*
 * Lists tools as name-and-icon cells, writing the tool name to tv_name and loading the icon URL
 * into iv_tool with a placeholder while it loads.
 */
package com.priderix.avatar.view.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.priderix.avatar.R;

import app.avatar2.AvatarTool;

public class SmallToolAdapter extends BaseQuickAdapter<AvatarTool, BaseViewHolder> {

    public SmallToolAdapter() {
        super(R.layout.item_small_tool);
    }

    @Override
    public void convert(BaseViewHolder helper, AvatarTool item) {
        helper.setText(R.id.tv_name, item.getToolName());
        ImageView imageView = helper.getView(R.id.iv_tool);
        // The icon URL is loaded unmodified, with no resize query.
        Glide.with(imageView).load(item.getToolIconUrl()).placeholder(R.drawable.shape_sb_placeholder).into(imageView);
    }
}
