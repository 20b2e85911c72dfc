/*
 * Stores a text color pick in the edit fragment's view model as a triple, with a null path or font
 * replaced by an empty string, then refreshes the GIF text.
 */
package app.gif.listener

import com.priderix.avatar.feature.gif.ui.fragment.GifEditFragment
import com.priderix.avatar.feature.gif.ui.view.GifEditTextColorView

class GifEditFontColorCallback(private val fragment: GifEditFragment) : GifEditTextColorView.OnEditTextColorClickListener {
    override fun onColorChanged(path: String?, fontName: String?, code: Int) {
        fragment.viewModel.textColor.value = Triple(path ?: "", fontName ?: "", code)
        fragment.updateGifTextInfo()
    }
}
