package util

import app.avatar2.AvatarPost
import filter.PostFilter

/**
 * Whether a post is kept out of the feeds, as PostFilter decides.
 */
fun AvatarPost.isHidden(): Boolean = PostFilter.isHidden(this)
