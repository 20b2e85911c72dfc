package util

import app.avatar2.AvatarPost
import app.util.PostUtils

/**
 * Whether a post is kept out of the feeds, as PostUtils decides.
 */
fun AvatarPost.isHidden(): Boolean = PostUtils.matches(this)
