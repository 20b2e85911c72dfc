/*
 * A frame, inflated through data binding, that lays images out in a three-column grid that never
 * scrolls itself. initView builds the grid, its adapter and the click hooks, which are listener
 * objects constructed with this view for grid items and for the separate ivImage view. setList
 * sets the root layout height to the rows needed and posts a NineGridUpdater carrying the list and
 * item size to the root layout's queue, so it runs after the current call returns. Item positions
 * are meant for the stored OnViewInteractionListener.
 */
package com.priderix.avatar.core.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.priderix.avatar.core.R;
import com.priderix.avatar.core.databinding.ViewPostNineGridBinding;
import com.priderix.avatar.core.ui.adapter.PostNineGridAdapter;

import app.listener.MultiClickListener;
import app.listener.MultiTargetListener;

import java.util.List;

import app.util.NineGridSizeUtils;

import app.avatar2.AvatarImage;

import app.ui.post.NineGridUpdater;

public class PostNineGridView extends FrameLayout {
    public OnViewInteractionListener listener;
    public static final int DEFAULT_INDEX = 0;
    public ViewPostNineGridBinding binding;
    public PostNineGridAdapter adapter;

    public PostNineGridView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public PostNineGridView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public PostNineGridView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public final void initView(Context context) {

        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_post_nine_grid, this, true);

        // Refusing vertical scroll, together with disabling nested scrolling below, leaves all
        // scrolling to the enclosing container.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };

        binding.recyclerImage.setNestedScrollingEnabled(false);
        binding.recyclerImage.setLayoutManager(gridLayoutManager);
        adapter = new PostNineGridAdapter();
        binding.recyclerImage.setAdapter(adapter);

        //关闭recyclerView动画
        RecyclerView.ItemAnimator itemAnimator = binding.recyclerImage.getItemAnimator();
        // Only SimpleItemAnimator exposes this switch; turning off change animations stops items
        // updated in place from cross-fading.
        if (itemAnimator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
        }

        adapter.targetClickListener = new MultiTargetListener(this);

        binding.ivImage.setOnClickListener(new MultiClickListener(this));
    }


    public void setList(List<AvatarImage> list) {
        // Rows from list size: 0 to 3 items give 1 row, 4 to 6 give 2, 7 or more give 3. For
        // example, 5 images with an item size of 200 px make the height 2 × 200 = 400 px. An empty
        // list still reserves one row, and a null list throws.
        int count = 1;
        if (list.size() > 6) {
            count = 3;
        } else if (list.size() > 3) {
            count = 2;
        }

        int itemSize = NineGridSizeUtils.getItemSize(list);
        ViewGroup.LayoutParams layoutParams = binding.rootLayout.getLayoutParams();
        layoutParams.height = count * itemSize;
        binding.rootLayout.setLayoutParams(layoutParams);
        // Posting defers NineGridUpdater until the layout params set above have been queued for
        // the next layout pass.
        binding.rootLayout.post(new NineGridUpdater(this, list, itemSize));
    }


    public void setOnViewInteractionListener(OnViewInteractionListener listener) {
        this.listener = listener;
    }

    public interface OnViewInteractionListener {
        void onItemClick(int position);
    }
}
