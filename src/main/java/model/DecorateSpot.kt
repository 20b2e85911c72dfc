package model

/**
 * One overlay image of an avatar decoration: an asset path and its box as fractions of the
 * decorated view's width (x and y of the top-left corner, then width and height).
 */
class DecorateSpot(
    @JvmField val assetPath: String,
    @JvmField val x: Float,
    @JvmField val y: Float,
    @JvmField val width: Float,
    @JvmField val height: Float
) {
    /** The asset path under the name the lucky frame reads. */
    @JvmField
    val path: String = assetPath

    /** The left edge under the name the dispatchers read. */
    @JvmField
    val left: Float = x

    /** The top edge under the name the dispatchers read. */
    @JvmField
    val top: Float = y
}
