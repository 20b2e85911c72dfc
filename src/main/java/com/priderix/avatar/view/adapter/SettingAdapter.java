/*
 * Lists settings rows, each with a single text label.
 */
package com.priderix.avatar.view.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.priderix.avatar.R;
import com.priderix.avatar.base.BaseApplication;

import app.model.Setting;

public class SettingAdapter extends BaseQuickAdapter<Setting, BaseViewHolder> {

    public SettingAdapter() {
        super(R.layout.item_setting);
    }

    @Override
    public void convert(BaseViewHolder helper, Setting item) {
        // settingName is a string resource id, resolved through the application instance rather
        // than the adapter context.
        helper.setText(R.id.tv_setting, BaseApplication.instance.getString(item.settingName));
    }
}
