/*
 * Binds each PackageNameProvider item to a product row, setting its icon resource, name and
 * description. No selection or click state is held here.
 */
package com.priderix.avatar.view.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.priderix.avatar.R;

import PackageInfos.PackageNameProvider;

public class FamilyProductAdapter extends BaseQuickAdapter {

    public FamilyProductAdapter() {
        super(R.layout.item_family_product, null);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, Object o) {
        PackageNameProvider familyPackage = (PackageNameProvider) o;

        // The icon is a drawable resource id, so nothing is loaded asynchronously for this row.
        baseViewHolder.setImageResource(R.id.iv_family_product, familyPackage.getIconRes());
        baseViewHolder.setText(R.id.tv_product_name, familyPackage.getName());
        baseViewHolder.setText(R.id.tv_product_description, familyPackage.getDescription());
    }
}
