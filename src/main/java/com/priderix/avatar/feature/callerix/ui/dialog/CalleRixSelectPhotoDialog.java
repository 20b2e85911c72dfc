/*
 * Lists image paths in a three-column grid inside a dialog, and Glide fills each square cell.
 * Callers fill the public adapter with path strings. Item taps go to a MultiTargetListener built
 * around the dialog, and onSelectHistoryImage does nothing until a caller assigns its own
 * function.
 */
package com.priderix.avatar.feature.callerix.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;

import app.listener.MultiTargetListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Shows the images picked before, as paths; a tap hands the path to onSelectHistoryImage.
 */
public class CalleRixSelectPhotoDialog extends DialogFragment {

    public final BaseQuickAdapter<String, BaseViewHolder> adapter = new HistoryImageAdapter();
    public Function1<? super String, Unit> onSelectHistoryImage = path -> Unit.INSTANCE;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        RecyclerView recyclerView = new RecyclerView(inflater.getContext());
        // Three columns, matching the adapter's cell size of a third of the screen width.
        recyclerView.setLayoutManager(new GridLayoutManager(inflater.getContext(), 3));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new MultiTargetListener(this));
        return recyclerView;
    }

    /**
     * One square image per path.
     */
    public static class HistoryImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        public HistoryImageAdapter() {
            // Layout id 0 because onCreateDefViewHolder below builds each item view in code; the
            // list starts empty.
            super(0, new ArrayList<>());
        }

        @NonNull
        @Override
        protected BaseViewHolder onCreateDefViewHolder(@NonNull ViewGroup parent, int viewType) {
            ImageView imageView = new ImageView(parent.getContext());
            // Integer division: a 1080-pixel-wide screen gives 360-pixel cells, and 1081 also
            // gives 360, leaving one pixel unused.
            int size = parent.getResources().getDisplayMetrics().widthPixels / 3;
            imageView.setLayoutParams(new RecyclerView.LayoutParams(size, size));
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            return createBaseViewHolder(imageView);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, String path) {
            // Glide loads asynchronously into this view, so a recycled holder's old request gives
            // way to the new path.
            Glide.with(holder.itemView).load(path).into((ImageView) holder.itemView);
        }
    }
}
