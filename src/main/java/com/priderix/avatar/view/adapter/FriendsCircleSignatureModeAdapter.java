/*
 * Shows each String item as a signature-mode label in tv_signature_mode, with the background
 * alternating between two colors by row position.
 */
package com.priderix.avatar.view.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.priderix.avatar.R;

public class FriendsCircleSignatureModeAdapter extends BaseQuickAdapter {

    public FriendsCircleSignatureModeAdapter() {
        super(R.layout.item_fc_signature_mode, null);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, Object o) {
        String name = (String) o;
        TextView tvName = baseViewHolder.getView(R.id.tv_signature_mode);
        tvName.setText(name);

        // alternate the background color per row
        int position = baseViewHolder.getAdapterPosition();
        // Even positions (0, 2, ...) take the first color and odd ones the second. The colors
        // follow position, not content.
        if (position % 2 == 0) {
            tvName.setBackgroundColor(Color.parseColor("#FCDFDF"));
        } else {
            tvName.setBackgroundColor(Color.parseColor("#FCF0DC"));
        }
    }
}
