/*
 * Binds each CategoryItem to a category card showing its name, description and icon resource.
 * PastelColors.pickColor picks the card's background color from the row's adapter position, so
 * neighbouring cards are colored by index rather than by content.
 */
package com.priderix.avatar.view.adapter;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.priderix.avatar.R;

import app.color.PastelColors;

import info.CategoryItem;

public class FontConverterCategoryAdapter extends BaseQuickAdapter {

    public FontConverterCategoryAdapter() {
        super(R.layout.item_font_converter_category, null);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, Object o) {
        CategoryItem categoryItem = (CategoryItem) o;

        ConstraintLayout clRoot = baseViewHolder.getView(R.id.cl_root);
        // The color depends only on position, so a category gets a different color if the list
        // order changes.
        clRoot.setBackgroundColor(PastelColors.pickColor(baseViewHolder.getAdapterPosition()));

        baseViewHolder.setText(R.id.tv_category_name, categoryItem.getName());
        baseViewHolder.setText(R.id.tv_description, categoryItem.getDescription());
        baseViewHolder.setImageResource(R.id.iv_icon, categoryItem.getIconRes());
    }
}
