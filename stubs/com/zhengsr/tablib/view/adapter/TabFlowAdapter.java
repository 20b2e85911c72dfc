// Stand-in for the zhengsr TabFlowLayout library (com.zhengsr:tablib), not served: the adapter a
// TabFlowLayout lays its tabs out from. One item layout per tab, bound by the subclass.
package com.zhengsr.tablib.view.adapter;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public abstract class TabFlowAdapter<T> {
    private final int layoutId;
    private final List<T> data;

    public TabFlowAdapter(int layoutId, List<T> data) {
        this.layoutId = layoutId;
        this.data = data == null ? new ArrayList<>() : data;
    }

    public int getLayoutId() {
        return layoutId;
    }

    public List<T> getData() {
        return data;
    }

    public int getItemCount() {
        return data.size();
    }

    /** Fills one tab view with its item. */
    public abstract void bindView(View view, T data, int position);

    /** A tab was clicked. */
    public void onItemClick(View view, T data, int position) {
    }

    /** A tab became selected or unselected. */
    public void onItemSelectState(View view, boolean isSelected) {
    }
}
