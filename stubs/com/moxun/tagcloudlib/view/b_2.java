// Stands in for the tag-cloud library's TagsAdapter (com.moxun:tagcloudlib, not served), under the
// minified name the code extends: a() count, b(i) popularity, c(...) view of an item, d(...) theme
// colour change with the item's depth rate.
package com.moxun.tagcloudlib.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public abstract class b_2 {
    /** Told when the adapter's data changes. */
    public interface OnDataSetChangeListener {
        void onChange();
    }

    private OnDataSetChangeListener onDataSetChangeListener;

    public abstract int a();

    public abstract int b(int position);

    public abstract View c(Context context, int position, ViewGroup parent);

    public abstract void d(View view, int position, float rate);

    public final void notifyDataSetChanged() {
        if (onDataSetChangeListener != null) {
            onDataSetChangeListener.onChange();
        }
    }

    final void setOnDataSetChangeListener(OnDataSetChangeListener listener) {
        this.onDataSetChangeListener = listener;
    }
}
