// Stands in for card-stack-view's CardStackLayoutManager (com.yuyakaido.android:card-stack-view, not
// served): lays out the top card and up to visibleCount - 1 cards behind it, each shifted down by the
// translation interval; swipe() moves the top on and reports it to the listener.
package com.yuyakaido.android.cardstackview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class CardStackLayoutManager extends RecyclerView.LayoutManager {
    private final Context context;
    private final CardStackListener listener;
    private StackFrom stackFrom = StackFrom.None;
    private int visibleCount = 3;
    private float translationInterval = 8.0f;
    private List<Direction> directions = Direction.HORIZONTAL;
    private boolean canScrollVertical = true;
    private boolean canScrollHorizontal = true;
    private int topPosition = 0;

    public CardStackLayoutManager(Context context) {
        this(context, null);
    }

    public CardStackLayoutManager(Context context, CardStackListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        int count = state.getItemCount();
        if (count == 0) {
            return;
        }
        if (topPosition >= count) {
            topPosition = count - 1;
        }
        float density = context != null ? context.getResources().getDisplayMetrics().density : 1f;
        int last = Math.min(count, topPosition + visibleCount) - 1;
        // The deepest card is added first, so the top card is drawn over the others.
        for (int position = last; position >= topPosition; position--) {
            View child = recycler.getViewForPosition(position);
            addView(child);
            measureChildWithMargins(child, 0, 0);
            int left = getPaddingLeft();
            int top = getPaddingTop();
            int right = getWidth() - getPaddingRight();
            int bottom = getHeight() - getPaddingBottom();
            layoutDecoratedWithMargins(child, left, top, right, bottom);
            int depth = position - topPosition;
            float shift = depth * translationInterval * density;
            child.setTranslationY(stackFrom == StackFrom.Top || stackFrom == StackFrom.TopAndLeft
                    || stackFrom == StackFrom.TopAndRight ? -shift : shift);
            child.setScaleX(1f - depth * 0.05f);
            child.setScaleY(1f - depth * 0.05f);
            if (depth == 0 && listener != null) {
                listener.onCardAppeared(child, position);
            }
        }
    }

    @Override
    public boolean canScrollHorizontally() {
        return canScrollHorizontal && (directions.contains(Direction.Left) || directions.contains(Direction.Right));
    }

    @Override
    public boolean canScrollVertically() {
        return canScrollVertical && (directions.contains(Direction.Top) || directions.contains(Direction.Bottom));
    }

    @Override
    public void scrollToPosition(int position) {
        topPosition = Math.max(0, position);
        requestLayout();
    }

    /** Takes the top card away in the given direction. */
    public void swipe(Direction direction) {
        View top = findViewByPosition(topPosition);
        if (listener != null && top != null) {
            listener.onCardDisappeared(top, topPosition);
        }
        topPosition++;
        if (listener != null) {
            listener.onCardSwiped(direction);
        }
        requestLayout();
    }

    public int getTopPosition() {
        return topPosition;
    }

    public void setTopPosition(int topPosition) {
        this.topPosition = topPosition;
    }

    public CardStackListener getCardStackListener() {
        return listener;
    }

    public void setStackFrom(StackFrom stackFrom) {
        this.stackFrom = stackFrom;
    }

    public void setVisibleCount(int visibleCount) {
        if (visibleCount < 1) {
            throw new IllegalArgumentException("VisibleCount must be greater than 0.");
        }
        this.visibleCount = visibleCount;
    }

    public void setTranslationInterval(float translationInterval) {
        if (translationInterval < 0.0f) {
            throw new IllegalArgumentException("TranslationInterval must be greater than or equal 0.0f");
        }
        this.translationInterval = translationInterval;
    }

    public void setDirections(List<Direction> directions) {
        this.directions = directions;
    }

    public void setCanScrollVertical(boolean canScrollVertical) {
        this.canScrollVertical = canScrollVertical;
    }

    public void setCanScrollHorizontal(boolean canScrollHorizontal) {
        this.canScrollHorizontal = canScrollHorizontal;
    }
}
