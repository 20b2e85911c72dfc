package app.dictionary

import android.view.View
import com.priderix.avatar.feature.dictionary.ui.fragment.DictionaryDetailsFragment
import com.yuyakaido.android.cardstackview.CardStackListener
import com.yuyakaido.android.cardstackview.Direction

/**
 * Card events of the dictionary stack. The stack needs no reaction to them: save and share read
 * the top position when tapped.
 */
class CardSwipeListener(private val fragment: DictionaryDetailsFragment) : CardStackListener {
    override fun onCardDragging(direction: Direction, ratio: Float) {}

    override fun onCardSwiped(direction: Direction) {}

    override fun onCardRewound() {}

    override fun onCardCanceled() {}

    override fun onCardAppeared(view: View, position: Int) {}

    override fun onCardDisappeared(view: View, position: Int) {}
}
