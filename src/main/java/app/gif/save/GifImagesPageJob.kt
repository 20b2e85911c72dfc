/*
 * Returns one 20-item page of an in-memory list after waiting time milliseconds, with the page end
 * clamped to the list size.
 */
package app.gif.save

import app.avatar2.AvatarImage as AvatarPlanet
import com.priderix.avatar.feature.gif.viewmodel.GifCategoryViewModel
import kotlinx.coroutines.delay

internal suspend fun GifCategoryViewModel.getGifImages(
    time: Int,
    page: Int,
    list: List<AvatarPlanet>
): List<AvatarPlanet> {
    delay(time.toLong())
    // Page 2 of 45 items: from is 40, to is 60, clamped to 45.
    val from = page * 20
    val to = (page + 1) * 20
    return list.subList(from,
        if (to >= list.size) {
            list.size
        } else {
            to
        }
    )
}
