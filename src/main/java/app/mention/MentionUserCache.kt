package app.mention

import app.avatar2.AvatarMentionUser

/**
 * The users picked for mention while a post is written.
 */
object MentionUserCache {
    @JvmField
    val mentionUsers = ArrayList<AvatarMentionUser>()
}
