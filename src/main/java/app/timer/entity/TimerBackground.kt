package app.timer.entity

/**
 * By default a background is of type "big" and selectable.
 */
data class TimerBackground(
        val thumbId: Int,
        val imageId: Int,
        val imageName: String,
        val type: String = "big",
        val canSelect: Boolean = true
)
