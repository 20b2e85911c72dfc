// Stand-in for the zhengsr TabFlowLayout library (com.zhengsr:tablib), not served. A horizontal
// row of tabs inflated from a TabFlowAdapter; the selected tab's text takes the selected colour and
// a ViewPager or ViewPager2 follows the tab clicks (and the tabs follow the pager). The members
// keep the code's minified names: k = setViewPager, i = setTextId, h = setSelectedColor,
// j = setUnSelectedColor, E = current position, G = ViewPager2, z = pager helper.
package com.zhengsr.tablib.view.flow;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.zhengsr.tablib.view.adapter.TabFlowAdapter;

import tablayout.ViewPagerBinder;

public class TabFlowLayout extends LinearLayout {
    /** Position of the selected tab. */
    public int E;
    /** Position asked for before the adapter is set. */
    public int selectedPosition;
    public ViewPager2 G;
    public final ViewPagerBinder z;

    private ViewPager viewPager;
    private TabFlowAdapter adapter;
    private int textId = -1;
    private int selectedColor = Color.BLACK;
    private int unSelectedColor = Color.GRAY;

    public TabFlowLayout(Context context) {
        this(context, null);
    }

    public TabFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        z = new ViewPagerBinder(this);
    }

    public void k(ViewPager viewPager) {
        this.viewPager = viewPager;
        if (viewPager != null) {
            viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    selectTab(position, false);
                }
            });
        }
    }

    public void i(int textId) {
        this.textId = textId;
    }

    public void h(int color) {
        this.selectedColor = color;
    }

    public void j(int color) {
        this.unSelectedColor = color;
    }

    public TabFlowAdapter getAdapter() {
        return adapter;
    }

    /** Acts as a tap on the tab at position (from outside the row): selects it and turns the pager. */
    public void setItemClickByOutSet(int position) {
        if (position >= 0 && position < getChildCount()) {
            getChildAt(position).performClick();
        } else {
            selectedPosition = position;
        }
    }

    @SuppressWarnings("unchecked")
    public void setAdapter(TabFlowAdapter adapter) {
        this.adapter = adapter;
        removeAllViews();
        if (adapter == null) {
            return;
        }
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (int i = 0; i < adapter.getItemCount(); i++) {
            View view = inflater.inflate(adapter.getLayoutId(), this, false);
            adapter.bindView(view, adapter.getData().get(i), i);
            final int position = i;
            view.setOnClickListener(v -> {
                selectTab(position, true);
                adapter.onItemClick(v, adapter.getData().get(position), position);
            });
            addView(view);
        }
        selectTab(E != 0 ? E : selectedPosition, false);
    }

    /** Marks the tab at position as selected; with movePager the pager turns to it too. */
    @SuppressWarnings("unchecked")
    public void selectTab(int position, boolean movePager) {
        if (position < 0 || position >= getChildCount()) {
            return;
        }
        E = position;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            boolean selected = i == position;
            View text = textId == -1 ? null : child.findViewById(textId);
            if (text instanceof TextView) {
                ((TextView) text).setTextColor(selected ? selectedColor : unSelectedColor);
            }
            if (adapter != null) {
                adapter.onItemSelectState(child, selected);
            }
        }
        if (movePager) {
            if (viewPager != null) {
                viewPager.setCurrentItem(position);
            }
            if (G != null) {
                G.setCurrentItem(position);
            }
        }
    }
}
