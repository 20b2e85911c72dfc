/*
 * Shows writing category names on backgrounds chosen per position from IconSets. The row at
 * selectedPosition gets the selected variant and every other row the normal one. selectedPosition
 * starts at 0, the first row, and callers must rebind rows after changing it for the highlight to
 * move.
 */
package com.priderix.avatar.view.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.avatar2.AvatarWritingCategory;
import app.color.IconSets;

public class WritingCategoryAdapter extends BaseQuickAdapter<AvatarWritingCategory, BaseViewHolder> {

    public int selectedPosition = 0;

    public WritingCategoryAdapter() {
        super(2131493256, null);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, AvatarWritingCategory item) {
        TextView textView = holder.getView(2131298348);
        textView.setText(item.getCategoryName());
        int position = holder.getAdapterPosition();
        if (position == selectedPosition) {
            textView.setBackgroundResource(IconSets.getSelectedBackgroundRes(position));
        } else {
            textView.setBackgroundResource(IconSets.getBackgroundRes(position));
        }
    }
}
