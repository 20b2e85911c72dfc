package util

import app.avatar2.AvatarImage
import com.blankj.utilcode.util.ScreenUtils

/**
 * The one height the post details show all of a post's images at: the tallest of them scaled to
 * the screen width; an image without a size counts as square.
 */
fun getPostImageShowHeight(images: MutableList<Any>): Int {
    val screenWidth = ScreenUtils.getScreenWidth()
    return images.filterIsInstance<AvatarImage>().maxOfOrNull { image ->
        val width = image.width ?: 0
        val height = image.height ?: 0
        if (width > 0 && height > 0) screenWidth * height / width else screenWidth
    } ?: screenWidth
}
