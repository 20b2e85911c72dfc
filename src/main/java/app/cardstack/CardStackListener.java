/*
 * Callback contract for a swipeable card stack. It reports drag direction and ratio, a finished
 * swipe, a rewind, a cancel, and a card at an adapter position appearing or disappearing. NO_OP
 * gives holders a default that does nothing, so callbacks can be invoked without null checks.
 */
package app.cardstack;

import android.view.View;

import com.yuyakaido.android.cardstackview.Direction;

public interface CardStackListener {
    void onCardDragging(Direction direction, float ratio);

    void onCardSwiped(Direction direction);

    void onCardRewound();

    void onCardCanceled();

    void onCardAppeared(View view, int position);

    void onCardDisappeared(View view, int position);

    // Listener that ignores every callback.
    CardStackListener NO_OP = new CardStackListener() {
        @Override
        public void onCardDragging(Direction direction, float ratio) {
        }

        @Override
        public void onCardSwiped(Direction direction) {
        }

        @Override
        public void onCardRewound() {
        }

        @Override
        public void onCardCanceled() {
        }

        @Override
        public void onCardAppeared(View view, int position) {
        }

        @Override
        public void onCardDisappeared(View view, int position) {
        }
    };
}
