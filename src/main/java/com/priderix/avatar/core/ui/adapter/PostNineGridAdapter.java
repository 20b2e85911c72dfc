/*
 * Shows each AvatarImage of a post's grid as a picture loaded by Glide. Taps are not handled here:
 * they are passed on, with the adapter, cell view and cell position, to targetClickListener when
 * one is set.
 */
package com.priderix.avatar.core.ui.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import app.avatar2.AvatarImage;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.priderix.avatar.core.R;

import java.util.List;

/**
 * The cells of a post's nine-picture grid. A tap reports the cell's position.
 */
public class PostNineGridAdapter extends BaseQuickAdapter<AvatarImage, BaseViewHolder> {

    /** The post's position in its list. */
    public int position;
    /**
     * Null until a caller sets it; taps made before that are dropped.
     */
    public OnItemClickListener targetClickListener;

    public PostNineGridAdapter() {
        super(R.layout.item_post_nine_grid);
        setOnItemClickListener((adapter, view, pos) -> {
            if (targetClickListener != null) {
                targetClickListener.onItemClick(adapter, view, pos);
            }
        });
    }

    /**
     * Replaces the whole list rather than appending to it.
     */
    public void setItems(List<AvatarImage> list) {
        setList(list);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, AvatarImage item) {
        ImageView ivImage = holder.getView(R.id.iv_image);
        // The placeholder colour shows while the URL loads; calling into() on a recycled view
        // drops its earlier request, so a cell does not show another post's picture.
        Glide.with(ivImage).load(item.getUrl()).placeholder(R.color.placeholderColor).into(ivImage);
    }
}
