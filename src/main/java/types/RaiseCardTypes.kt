package types

import android.content.Context
import fonts.DraneZaStyle
import fonts.FontType

/**
 * The raise-card choices: the card styles in order, the backing images of a style (files of its
 * asset folder), the colour swatches and the fonts.
 */
object RaiseCardTypes {

    @JvmStatic
    fun getCardStyles(): List<DraneZaStyle> = DraneZaStyle.values().toList()

    /** The styles in the order the change-style button cycles through them. */
    @JvmStatic
    fun getTypes(): List<DraneZaStyle> = getCardStyles()

    /**
     * Paths of the style's backing images, sorted by name; an empty list when the folder is
     * missing.
     */
    @JvmStatic
    fun loadAssets(context: Context, style: DraneZaStyle): List<String> {
        val names = context.assets.list(style.cardImageAssetPath) ?: return emptyList()
        return names.sorted().map { "${style.cardImageAssetPath}/$it" }
    }

    @JvmField
    val colorList: Lazy<List<String>> = lazy {
        listOf(
            "#ECE3B5", "#FFFFFF", "#000000", "#F44336", "#FF9800", "#FFEB3B", "#4CAF50",
            "#00BCD4", "#2196F3", "#3F51B5", "#9C27B0", "#E91E63", "#795548", "#9E9E9E",
        )
    }

    @JvmField
    val fontList: Lazy<List<FontType>> = lazy { FontType.values().toList() }
}
