package com.priderix.avatar.core.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.listener.ItemClickListener;
import app.avatar2.AvatarImage;

import com.bumptech.glide.Glide;
import com.priderix.avatar.core.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The cells of a post's nine-picture grid. A tap reports the cell's position.
 */
public class PostNineGridAdapter extends RecyclerView.Adapter<PostNineGridAdapter.ViewHolder> {

    /** The post's position in its list. */
    public int position;
    public ItemClickListener targetClickListener;
    public final List<AvatarImage> items = new ArrayList<>();

    public void setItems(List<AvatarImage> list) {
        items.clear();
        items.addAll(list);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_post_nine_grid, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Glide.with(holder.ivImage).load(items.get(position).getUrl()).placeholder(R.color.placeholderColor).into(holder.ivImage);
        holder.itemView.setOnClickListener(v -> {
            if (targetClickListener != null) {
                targetClickListener.onItemClick(holder.getBindingAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final ImageView ivImage;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ivImage = itemView.findViewById(R.id.iv_image);
        }
    }
}
