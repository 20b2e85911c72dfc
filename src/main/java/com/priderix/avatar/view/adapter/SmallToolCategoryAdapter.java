/*
 * Renders one row per tool category and hands the row contents to a nested SmallToolCategoryView,
 * which receives the category data and a click listener on each bind.
 */
package com.priderix.avatar.view.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.priderix.avatar.R;
import com.priderix.avatar.view.custom.SmallToolCategoryView;

import app.avatar2.AvatarTool;
import app.avatar2.AvatarToolCategory;
import app.listener.MultiTargetListener;

public class SmallToolCategoryAdapter extends BaseQuickAdapter<AvatarToolCategory, BaseViewHolder> {

    /**
     * Callback type for a tapped tool; the host assigns an implementation to toolClickListener.
     */
    public interface ToolClickListener {
        void onClick(AvatarTool avatarTool);
    }

    public SmallToolCategoryAdapter.ToolClickListener toolClickListener;

    public SmallToolCategoryAdapter() {
        super(R.layout.item_small_tool_category);
    }

    @Override
    public void convert(BaseViewHolder helper, AvatarToolCategory item) {
        SmallToolCategoryView smallToolCategoryView = helper.getView(R.id.sm_category_view);
        smallToolCategoryView.setData(item);
        // A new MultiTargetListener wrapping this adapter is attached on every bind.
        smallToolCategoryView.setOnToolClickListener(new MultiTargetListener(this));
    }
}
