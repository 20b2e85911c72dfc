/*
 * When invoked, passes the current category value to the fragment's saveGifSet. Nothing happens
 * while categoryLiveData holds null.
 */
package app.gif.listener

import com.priderix.avatar.feature.gif.ui.fragment.GifSetDetailFragment

class GifSetDetailLoadAction(
    private val fragment: GifSetDetailFragment
) : () -> Unit {

    override fun invoke() {
        fragment.viewModel.categoryLiveData.value?.let {
            fragment.saveGifSet(it)
        }
    }
}
