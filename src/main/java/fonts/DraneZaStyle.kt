/*
 * Card presets, each giving card size, left margin, text top margin and size, slant flag, left
 * offset, overlay height and an asset folder path.
 */
package fonts

enum class DraneZaStyle(
    val cardWidth: Int,
    val cardHeight: Int,
    val cardMarginLeft: Float,
    val textTopMargin: Float,
    val textSize: Int,
    val isOblique: Boolean,
    val offsetLeft: Float,
    val overLayHeight: Float,
    val cardImageAssetPath: String
) {
    /**
     * Only Default is oblique and has a nonzero offsetLeft; every other entry sets these to false
     * and zero.
     */
    Default(125, 280, 0F, 0.03f, 48, true, 0.9f, 0.3f, "raise_card/default"),
    HALLOWEEN(249, 407, 0.1f, 0.59f, 90, false, 0F, 0F, "raise_card/halloween"),
    RABBIT(239, 383, 0.2f, 0.64f, 90, false, 0F, 0F, "raise_card/rabbit"),
    KID(219, 445, 0.2f, 0.05f, 90, false, 0F, 0.8f, "raise_card/kid"),
    DOG(255, 289, 0.05f, 0.56f, 80, false, 0F, 0F, "raise_card/dog"),
    FOREIGNER(209, 490, 0.35f, 0.09f, 90, false, 0F, 0.9f, "raise_card/foreigner");
}
