// Stands in for card-stack-view's com.yuyakaido.android.cardstackview.CardStackLayoutManager (the
// library is not served): one card a page, side by side, paged by swiping; the settings of the
// stacked look are kept, and the listener hears when the top card leaves or another appears. The
// state field d (its top position f) is the library's minified state read by the app.
package com.yuyakaido.android.cardstackview;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class CardStackLayoutManager extends LinearLayoutManager {

    /** The stack's state: f is the top card's position. */
    public static final class State {
        public int f;
    }

    public final State d = new State();
    public final CardStackListener listener;
    public StackFrom stackFrom = StackFrom.None;
    public int visibleCount = 3;
    public float translationInterval = 8.0f;
    public List<Direction> directions = Direction.HORIZONTAL;
    public boolean canScrollVertical = true;

    public CardStackLayoutManager(Context context, CardStackListener listener) {
        super(context, RecyclerView.HORIZONTAL, false);
        this.listener = listener;
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        if (view.getOnFlingListener() == null) {
            new PagerSnapHelper().attachToRecyclerView(view);
        }
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state != RecyclerView.SCROLL_STATE_IDLE) {
            return;
        }
        int position = findFirstCompletelyVisibleItemPosition();
        if (position == RecyclerView.NO_POSITION || position == d.f) {
            return;
        }
        View old = findViewByPosition(d.f);
        Direction direction = position > d.f ? Direction.Left : Direction.Right;
        if (listener != null) {
            if (old != null) {
                listener.onCardDisappeared(old, d.f);
            }
            listener.onCardSwiped(direction);
        }
        d.f = position;
        View top = findViewByPosition(position);
        if (listener != null && top != null) {
            listener.onCardAppeared(top, position);
        }
    }

    public int getTopPosition() {
        return d.f;
    }

    public void setStackFrom(StackFrom stackFrom) {
        this.stackFrom = stackFrom;
    }

    public void setVisibleCount(int visibleCount) {
        this.visibleCount = visibleCount;
    }

    public void setTranslationInterval(float translationInterval) {
        this.translationInterval = translationInterval;
    }

    public void setDirections(List<Direction> directions) {
        this.directions = directions;
    }

    public void setCanScrollVertical(boolean canScrollVertical) {
        this.canScrollVertical = canScrollVertical;
    }
}
