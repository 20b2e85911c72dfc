// Stands in for yuyakaido's CardStackView (com.yuyakaido.android:card-stack-view), which no registry serves:
// a RecyclerView that shows its items as a stack laid out by CardStackLayoutManager.
package com.yuyakaido.android.cardstackview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

public class CardStackView extends RecyclerView {
    public CardStackView(Context context) {
        this(context, null);
    }

    public CardStackView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CardStackView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    private float downX;

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = e.getX();
        }
        return super.onInterceptTouchEvent(e);
    }

    /** A horizontal drag over a quarter of the width takes the top card away to that side. */
    @Override
    public boolean onTouchEvent(MotionEvent e) {
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = e.getX();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                float dx = e.getX() - downX;
                LayoutManager manager = getLayoutManager();
                if (Math.abs(dx) > getWidth() / 4f && manager instanceof CardStackLayoutManager) {
                    ((CardStackLayoutManager) manager).swipe(dx < 0 ? Direction.Left : Direction.Right);
                } else if (e.getActionMasked() == MotionEvent.ACTION_UP) {
                    performClick();
                }
                return true;
            }
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /** Moves the top of the stack one card on, as a swipe does. */
    public void swipe() {
        LayoutManager manager = getLayoutManager();
        if (manager instanceof CardStackLayoutManager) {
            ((CardStackLayoutManager) manager).swipe(Direction.Left);
        }
    }
}
