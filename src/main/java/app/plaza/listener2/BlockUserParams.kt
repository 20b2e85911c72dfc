package app.plaza.listener2

/**
 * The ids of a block-status request: the viewed user and the signed-in user.
 */
data class BlockUserParams(val blockUserId: Long, val userId: Long)
