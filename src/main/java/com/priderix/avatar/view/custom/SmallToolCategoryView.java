/*
 * Shows one tool category as a category icon above a grid of tools. init only inflates the layout
 * and finds the two views. The layout manager, adapter and click routing are built in setData, so
 * the grid stays empty until setData is called. Item clicks go to a ClickDispatcher that gets this
 * view and the adapter.
 */
package com.priderix.avatar.view.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import callerix.nav.ClickDispatcher;
import app.avatar2.AvatarToolCategory;
import app.avatar2.AvatarTool;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.priderix.avatar.view.adapter.SmallToolAdapter;

public class SmallToolCategoryView extends FrameLayout {

    public static final int defaultValue = 0;

    public Context context;
    public ImageView iconView;
    public RecyclerView recyclerView;
    public OnToolClickListener listener;

    public SmallToolCategoryView(Context context) {
        super(context);
        init(context);
    }

    public SmallToolCategoryView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SmallToolCategoryView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public final void init(Context context) {
        this.context = context;
        LayoutInflater.from(context).inflate(2131493585, this, true);
        iconView = findViewById(2131297149);
        recyclerView = findViewById(2131298058);
    }

    /**
     * Each call creates a new layout manager and adapter and attaches them, replacing any from an
     * earlier call, so the column count can change from one category to the next.
     */
    public void setData(AvatarToolCategory data) {

        Glide.with(iconView)
                .load(data.getCategoryIconUrl())
                .into(iconView);

        // The span count has to be non-null, since intValue() is called on it, and at least 1,
        // because GridLayoutManager throws for smaller values. With 4, for example, the tools are
        // laid out four per row.
        GridLayoutManager layoutManager = new GridLayoutManager(context, data.getSpanCount().intValue());
        recyclerView.setLayoutManager(layoutManager);
        SmallToolAdapter adapter = new SmallToolAdapter();
        adapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.AlphaIn);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new ClickDispatcher(this, adapter));
        // The list is set last, after the adapter is attached to the RecyclerView, so its items
        // appear with the AlphaIn animation set above.
        adapter.setList(data.getTools());
    }

    public void setOnToolClickListener(OnToolClickListener listener) {
        this.listener = listener;
    }

    public interface OnToolClickListener {
        void onToolClick(AvatarTool avatarTool);
    }
}
