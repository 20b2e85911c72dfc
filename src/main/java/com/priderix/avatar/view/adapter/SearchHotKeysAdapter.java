/*
 * Lists trending search keywords, writing each entry's keyword into the tv_search view of its
 * cell.
 */
package com.priderix.avatar.view.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.priderix.avatar.R;

import app.avatar2.AvatarSearchHot;

public class SearchHotKeysAdapter extends BaseQuickAdapter<AvatarSearchHot, BaseViewHolder> {

    public SearchHotKeysAdapter() {
        super(R.layout.item_search_hot_keys);
    }

    @Override
    public void convert(BaseViewHolder helper, AvatarSearchHot item) {
        helper.setText(R.id.tv_search, item.getKeyword());
    }
}
