package widget.indicator

/**
 * Class that can be used by page indicator implementations that are tied to a pager's
 * scrolling.
 */
internal abstract class PageIndicatorHelper {
    private var currentPosition = -1
    private var nextPosition = -1

    fun onPageScrolled(position: Int, positionOffset: Float) {
        var scrollPosition = position + positionOffset
        val count = count.toFloat()

        // If we're on the last page, we need some special handling
        if (scrollPosition == count - 1f) {
            scrollPosition = count - 1f - 0.0001f
        }

        val current = scrollPosition.toInt()
        val next = current + 1

        // If the scroll position has gone off the end of our data, there's nothing to do.
        if (next > count - 1 || current == -1) {
            return
        }

        // `% 1` keeps only the fractional part, which lies in [0, 1).
        onPositionOffset(current, next, scrollPosition % 1)

        // Ensure we deselect any pages which aren't selected any more
        if (currentPosition != -1) {
            // First the left of the current scroll position
            if (current > currentPosition) {
                for (i in currentPosition until current) {
                    onDeselected(i)
                }
            }
            // Now the right of the next scroll position
            if (next < nextPosition) {
                onDeselected(nextPosition)
                for (i in next + 1..nextPosition) {
                    onDeselected(i)
                }
            }
        }

        // Stored so the next call can tell which pages have left the visible pair.
        currentPosition = current
        nextPosition = next
    }

    /**
     * The total number of pages.
     */
    protected abstract val count: Int

    /**
     * Called when the scroll position of this indicator has changed.
     *
     * @param currentPosition index of the first page currently being displayed.
     *                        Page position+1 will be visible if positionOffset is nonzero.
     * @param nextPosition index of the page that will be visible if positionOffset is nonzero
     * @param positionOffset value from [0, 1) indicating the offset from the page at
     * currentPosition.
     */
    protected abstract fun onPositionOffset(currentPosition: Int, nextPosition: Int, positionOffset: Float)

    /**
     * Called when an item needs to be deselected
     */
    protected abstract fun onDeselected(position: Int)
}
