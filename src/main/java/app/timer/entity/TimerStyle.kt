/*
 * Describes a timer style: its layout, thumbnail, title, colours, font, text sizes and time format
 * strings. equals and hashCode are overridden so that styles are identified by name alone.
 */
package app.timer.entity

data class TimerStyle(
        val name: String,
        @JvmField val type: String,
        val layoutId: Int,
        val thumbId: Int,
        @JvmField val backgroundName: String,
        @JvmField val title: String,
        @JvmField val textColor: Int,
        val colorTextViewIds: IntArray,
        val colorImageViewIds: IntArray,
        val textFont: String,
        val titleTextSize: Float,
        val timeTextSize: Float,
        val isBold: Boolean = false,
        val isItalic: Boolean = false,
        val timeFormat: String,
        val dayFormat: String,
        val hourFormat: String,
        val minuteFormat: String,
        val secondFormat: String,
        val daysFromNow: Int = 0,
        val hoursFromNow: Int = 0,
        val minutesFromNow: Int = 0,
        val secondFromNow: Int = 0,
        val isRetain: Boolean = true
) {
    val isTimeTextBold get() = isBold
    val isTitleTextBold get() = isItalic

    /**
     * Only name is compared, so two styles with the same name count as equal even if their other
     * fields differ. The IntArray fields take no part; generated data-class equality would have
     * compared them by reference.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as TimerStyle

        if (name != other.name) return false

        return true
    }

    override fun hashCode(): Int {
        // Hashes name alone to stay consistent with equals, so styles keyed in sets or maps
        // collapse by name.
        return name.hashCode()
    }
}
