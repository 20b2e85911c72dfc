/*
 * Lists hot apps as icon-and-name cells. Each AppInfo's icon drawable is loaded into iv_app_icon
 * through GlideHelper, and its name is written to tv_app_name.
 */
package com.priderix.avatar.view.adapter;

import android.widget.ImageView;

import com.blankj.utilcode.util.AppUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.priderix.avatar.R;

import app.dialog3.GlideHelper;

public class SelectHotAppAdapter extends BaseQuickAdapter<AppUtils.AppInfo, BaseViewHolder> {

    public SelectHotAppAdapter() {
        super(R.layout.item_select_app);
    }

    @Override
    public void convert(BaseViewHolder helper, AppUtils.AppInfo item) {
        ImageView imageView = helper.getView(R.id.iv_app_icon);
        // Shares the item_select_app layout and this binding with SelectAppAdapter.
        GlideHelper.getGlideFromView(imageView).loadDrawableTyped(item.getIcon()).into(imageView);
        helper.setText(R.id.tv_app_name, item.getName());
    }
}
