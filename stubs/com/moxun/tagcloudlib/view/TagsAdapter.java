// Stands in for the tag-cloud library's TagsAdapter (com.moxun:tagcloudlib, not served): getCount(),
// getPopularity(i), getView(...) the view of an item, onThemeColorChanged(...) told with the item's
// position and depth rate.
package com.moxun.tagcloudlib.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public abstract class TagsAdapter {
    /** Told when the adapter's data changes. */
    public interface OnDataSetChangeListener {
        void onChange();
    }

    private OnDataSetChangeListener onDataSetChangeListener;

    public abstract int getCount();

    public abstract int getPopularity(int position);

    public abstract View getView(Context context, int position, ViewGroup parent);

    public abstract void onThemeColorChanged(View view, int position, float rate);

    public final void notifyDataSetChanged() {
        if (onDataSetChangeListener != null) {
            onDataSetChangeListener.onChange();
        }
    }

    final void setOnDataSetChangeListener(OnDataSetChangeListener listener) {
        this.onDataSetChangeListener = listener;
    }
}
