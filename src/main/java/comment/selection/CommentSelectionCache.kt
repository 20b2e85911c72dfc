/*
 * Holds one shared, mutable, replaceable list of AvatarMentionUser entries.
 */
package comment.selection

import app.avatar2.AvatarMentionUser

object CommentSelectionCache {
    var selections = ArrayList<AvatarMentionUser>()
}
