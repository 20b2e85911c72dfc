package app.cardstack;

import android.view.View;

import com.yuyakaido.android.cardstackview.a_2;

public interface CardStackListener {
    void onCardDragging(a_2 direction, float ratio);

    void onCardSwiped(a_2 direction);

    void onCardRewound();

    void onCardCanceled();

    void onCardAppeared(View view, int position);

    void onCardDisappeared(View view, int position);

    // Listener that ignores every callback.
    CardStackListener NO_OP = new CardStackListener() {
        @Override
        public void onCardDragging(a_2 direction, float ratio) {
        }

        @Override
        public void onCardSwiped(a_2 direction) {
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
