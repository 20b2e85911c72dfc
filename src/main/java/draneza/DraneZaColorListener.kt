/*
 * Stores a chosen color string on the edit fragment's view model, then regenerates the image from
 * the current card content with that color.
 */
package draneza

import android.content.Context
import com.priderix.avatar.feature.draneza.ui.fragment.DraneZaEditFragment

/**
 * 监听颜色选择
 */
class DraneZaColorListener(
    private val fragment: DraneZaEditFragment
) : Function2<Context, String, Unit> {

    override fun invoke(context: Context, colorValue: String) {
        val viewModel = fragment.viewModel
        viewModel.backgroundColor = colorValue
        viewModel.createDraneZaImage(
            context,
            viewModel.cardContent,
            colorValue,
        )
    }
}
