// Stands in for yuyakaido's CardStackView (com.yuyakaido.android:card-stack-view), which no registry serves:
// a RecyclerView that shows its items as a stack laid out by CardStackLayoutManager.
package com.yuyakaido.android.cardstackview;

import android.content.Context;
import android.util.AttributeSet;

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

    /** Moves the top of the stack one card on, as a swipe does. */
    public void swipe() {
        LayoutManager manager = getLayoutManager();
        if (manager instanceof CardStackLayoutManager) {
            ((CardStackLayoutManager) manager).swipe(Direction.Left);
        }
    }
}
