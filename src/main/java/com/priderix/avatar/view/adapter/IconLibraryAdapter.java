/*
 * Binds each AvatarIconCategory to a section. Its name goes into tv_categories, and its icon image
 * list is passed to the nested IconLibraryCategoryDetailView for display.
 */
package com.priderix.avatar.view.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.priderix.avatar.R;
import com.priderix.avatar.view.custom.IconLibraryCategoryDetailView;

import app.avatar2.AvatarIconCategory;

public class IconLibraryAdapter extends BaseQuickAdapter {

    public IconLibraryAdapter() {
        super(R.layout.item_icon_categories, null);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, Object o) {
        AvatarIconCategory avatarIconCategory = (AvatarIconCategory) o;

        baseViewHolder.setText(R.id.tv_categories, avatarIconCategory.getCategoryName());
        IconLibraryCategoryDetailView iconLibraryCategoryDetailView = baseViewHolder.getView(R.id.view_icon_detail);
        // The list is handed over on every bind, so a recycled row always receives the current
        // category's images.
        iconLibraryCategoryDetailView.setIconLibraryCategoryDetailData(avatarIconCategory.getAvatarIconImages());
    }
}
