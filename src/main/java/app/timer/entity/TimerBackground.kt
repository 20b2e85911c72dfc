/*
 * Describes a timer background image, and canSelect simply reports flag, which defaults to true.
 */
package app.timer.entity

data class TimerBackground(
        val thumbId: Int,
        @JvmField val imageId: Int,
        val imageName: String,
        val type: String = "big",
        val flag: Boolean = true
) {
    val canSelect get() = flag
}
