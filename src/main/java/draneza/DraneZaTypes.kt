package draneza

import android.content.Context
import fonts.DraneZaStyle

/**
 * The card pictures of each raise-card style, read from the style's asset folder.
 */
object DraneZaTypes {

    /**
     * The asset paths of the style's card pictures, by name, e.g. "raise_card/dog/1.png". A
     * missing folder gives an empty list.
     */
    @JvmStatic
    fun loadFontAssets(context: Context, style: DraneZaStyle): List<String> =
        context.assets.list(style.cardImageAssetPath).orEmpty().sorted()
            .map { "${style.cardImageAssetPath}/$it" }
}
