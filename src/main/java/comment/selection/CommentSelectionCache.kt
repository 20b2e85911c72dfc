package comment.selection

import app.avatar2.ApiModels.AvatarMentionUser

object CommentSelectionCache {
    /**
     * A single mutable list shared across the process; any caller can replace it.
     */
    var selections = ArrayList<AvatarMentionUser>()
}
