package filter

import app.avatar2.AvatarPost
import app.cache.HistoryCache

/**
 * Posts kept out of the feeds: those the user deleted, which the mine tab stores in HistoryCache.
 */
object PostFilter {
    @JvmStatic
    fun isHidden(post: AvatarPost): Boolean = HistoryCache.hasItem(post)
}
