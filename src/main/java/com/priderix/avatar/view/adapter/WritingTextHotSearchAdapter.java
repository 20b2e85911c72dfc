/*
 * Shows hot-search strings, each on a background that cycles through a fixed set of five drawables
 * by row position, with load-more support.
 */
package com.priderix.avatar.view.adapter;

import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.Arrays;
import java.util.List;

import com.chad.library.adapter.base.module.LoadMoreModule;

public class WritingTextHotSearchAdapter extends BaseQuickAdapter<String, BaseViewHolder> implements LoadMoreModule {
    /**
     * Five entries, in the order they are cycled. Adding or removing entries changes the cycle
     * length automatically, because the modulo below uses size().
     */
    public final List<Integer> colorResIds = Arrays.asList(
            2131231698,
            2131231700,
            2131231696,
            2131231699,
            2131231697
    );

    public WritingTextHotSearchAdapter() {
        super(2131493258, null);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, String item) {
        FrameLayout frameLayout = holder.getView(2131296771);
        TextView textView = holder.getView(2131298435);
        textView.setText(item);
        int index = holder.getAdapterPosition();
        // For example, position 7 gives 7 % 5 = 2, the third drawable.
        int colorIndex = index % colorResIds.size();
        frameLayout.setBackgroundResource(colorResIds.get(colorIndex));
    }
}
