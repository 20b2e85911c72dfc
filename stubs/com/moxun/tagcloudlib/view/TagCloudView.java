// Stands in for the tag-cloud library's TagCloudView (com.moxun:tagcloudlib, not served): lays the
// adapter's views on a sphere (evenly spread), projects them to the plane with a perspective scale
// and tells the adapter each view's depth rate; it turns slowly while attached.
package com.moxun.tagcloudlib.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

public class TagCloudView extends ViewGroup implements TagsAdapter.OnDataSetChangeListener, Runnable {
    private TagsAdapter adapter;
    private float[][] points = new float[0][];
    private float angle = 0f;

    public TagCloudView(Context context) {
        this(context, null);
    }

    public TagCloudView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Reads none of the library's XML attributes, such as autoScrollMode or radiusPercent;
     * onLayout fixes the radius at 0.8 of the smaller half-size.
     */
    public TagCloudView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public TagsAdapter getAdapter() {
        return adapter;
    }

    public void setAdapter(TagsAdapter adapter) {
        this.adapter = adapter;
        adapter.setOnDataSetChangeListener(this);
        onChange();
    }

    @Override
    public void onChange() {
        removeAllViews();
        if (adapter == null) {
            return;
        }
        int count = adapter.getCount();
        points = new float[count][];
        for (int i = 0; i < count; i++) {
            // Evenly spread over the unit sphere along a spiral.
            double p = Math.acos(-1 + (2 * (i + 1) - 1.0) / count);
            double t = Math.sqrt(count * Math.PI) * p;
            points[i] = new float[]{(float) (Math.cos(t) * Math.sin(p)), (float) (Math.sin(t) * Math.sin(p)),
                    (float) Math.cos(p)};
            View child = adapter.getView(getContext(), i, this);
            if (child != null) {
                addView(child);
            }
        }
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        measureChildren(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int cx = (r - l) / 2;
        int cy = (b - t) / 2;
        float radius = Math.min(cx, cy) * 0.8f;
        double sin = Math.sin(angle);
        double cos = Math.cos(angle);
        for (int i = 0; i < getChildCount() && i < points.length; i++) {
            View child = getChildAt(i);
            float[] p = points[i];
            // Turned about the vertical axis by the current angle.
            float x = (float) (p[0] * cos + p[2] * sin);
            float z = (float) (-p[0] * sin + p[2] * cos);
            float y = p[1];
            float scale = (z + 2f) / 3f;
            int px = cx + (int) (x * radius * scale);
            int py = cy + (int) (y * radius * scale);
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            child.layout(px - w / 2, py - h / 2, px - w / 2 + w, py - h / 2 + h);
            child.setScaleX(scale);
            child.setScaleY(scale);
            if (adapter != null) {
                adapter.onThemeColorChanged(child, i, (z + 1f) / 2f);
            }
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        postDelayed(this, 50L);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(this);
        super.onDetachedFromWindow();
    }

    /**
     * Turns 0.01 radians every 50 ms, on this timer only; the library's cloud also turns when
     * dragged, and this stub has no touch handling.
     */
    @Override
    public void run() {
        angle += 0.01f;
        requestLayout();
        postDelayed(this, 50L);
    }
}
