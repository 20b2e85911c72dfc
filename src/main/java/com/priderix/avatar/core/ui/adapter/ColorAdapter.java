package com.priderix.avatar.core.ui.adapter;

import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.priderix.avatar.core.R;

/**
 * Colour swatches given as "#RRGGBB" strings; one is selected at a time. Screens either set their
 * own item click listener or an OnColorListener, which a tap on a swatch reports to (the colour, then the click).
 */
public class ColorAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public int selectedPosition = 0;
    public OnColorListener onColorListener;

    public ColorAdapter() {
        super(R.layout.item_color_adapter);
        setOnItemClickListener((adapter, view, position) -> {
            int previousPosition = selectedPosition;
            if (previousPosition != position) {
                selectedPosition = position;
                notifyItemChanged(previousPosition);
                notifyItemChanged(position);
            }
            if (onColorListener != null) {
                onColorListener.onScrollColor(position, view);
                onColorListener.onClickColor(position);
            }
        });
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, String item) {
        holder.getView(R.id.view_color).setBackgroundColor(Color.parseColor(item));
        holder.setVisible(R.id.view_selected, holder.getLayoutPosition() == selectedPosition);
    }

    public String getCurrentColor() {
        return getItem(selectedPosition);
    }

    public void setOnColorListener(OnColorListener onColorListener) {
        this.onColorListener = onColorListener;
    }

    public interface OnColorListener {
        void onScrollColor(int position, View stickerView);

        void onClickColor(int position);
    }
}
