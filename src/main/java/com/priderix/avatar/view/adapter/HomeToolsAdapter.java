/*
 * Binds each AvatarTool to a tile, showing its name in tv_tool_name and its icon, which Glide
 * loads from the tool's icon URL into iv_tool.
 */
package com.priderix.avatar.view.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.priderix.avatar.R;

import app.avatar2.AvatarTool;

public class HomeToolsAdapter extends BaseQuickAdapter {

    public HomeToolsAdapter() {
        super(R.layout.item_home_tools, null);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, Object o) {
        AvatarTool avatarTool = (AvatarTool) o;

        baseViewHolder.setText(R.id.tv_tool_name, avatarTool.getToolName());

        ImageView ivImage = baseViewHolder.getView(R.id.iv_tool);
        // Glide.with(view) ties the load to the view's lifecycle, and into() on a recycled view
        // replaces the view's previous request.
        Glide.with(ivImage)
                .load(avatarTool.getToolIconUrl())
                .into(ivImage);
    }
}
