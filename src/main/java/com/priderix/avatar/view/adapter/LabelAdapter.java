/*
 * Shows each String label in tv_text with a background resource from IconSets. The selected or
 * normal variant is used depending on whether the row is at selectedPosition, and both variants
 * are looked up per position.
 */
package com.priderix.avatar.view.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.priderix.avatar.R;

import app.color.IconSets;

public class LabelAdapter extends BaseQuickAdapter {

    /**
     * -1 means no label is selected initially.
     */
    public int selectedPosition = -1;

    public LabelAdapter() {
        super(R.layout.item_template_detail_label, null);
    }

    /**
     * A call with the same position returns early. Otherwise the old and new rows are rebound, so
     * convert swaps their backgrounds.
     */
    public void selectPosition(int selectedPosition) {
        int lastPosition = this.selectedPosition;
        if (lastPosition == selectedPosition) {
            return;
        } else {
            this.selectedPosition = selectedPosition;
            notifyItemChanged(lastPosition);
            notifyItemChanged(selectedPosition);
        }
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, Object o) {
        String s = (String) o;

        TextView tvText = baseViewHolder.getView(R.id.tv_text);
        tvText.setText(s);
        int adapterPosition = baseViewHolder.getAdapterPosition();

        // Both lookups take the position, so row 2, for example, gets IconSets' selected or normal
        // background for index 2.
        int background = adapterPosition == selectedPosition
                ? IconSets.getSelectedBackground(adapterPosition)
                : IconSets.getNormalBackground(adapterPosition);
        tvText.setBackgroundResource(background);
    }
}
