/*
 * Adds a list of post comments to the fragment's danmaku view one at a time, suspending between
 * them to pace them. Each comment waits 800 ms, and when the list has more than three comments
 * every third one waits an extra 3 s first. A comment becomes a danmaku with padding, text size, a
 * random color from the view model and a tag of "vip", "normal" or "self".
 * AvatarDanmakuSenderCoroutine wraps this as a CoroutineScope block so it can be launched.
 */
package app.plaza.listener2

import app.avatar2.AvatarPostComment
import app.session.UserManager
import com.blankj.utilcode.util.ConvertUtils
import com.priderix.avatar.feature.plaza.ui.fragment.AvatarImageListFragment
import kotlin.random.Random
import kotlinx.coroutines.delay
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * forEachIndexed is inline, so delay can be called inside its lambda.
 */
internal suspend fun AvatarImageListFragment.sendAvatarDanmakus(avatarPostCommentList: List<AvatarPostComment>) =
    avatarPostCommentList.forEachIndexed { index, avatarPostComment ->
        "initData: avatarPostComment = $avatarPostComment"

        if (avatarPostCommentList.size > 3) {
            // With 6 comments the extra 3000 ms pause comes before index 2 and index 5; lists of
            // three or fewer get none.
            if ((index+1) % 3 == 0) {
                "initData: avatarPostCommentList.position = $index"

                delay(3000L)
            }
        }
        delay(800L)

        ": avatarPostComment = $avatarPostComment"

        // When danmakuContext is null no danmaku is made for this comment, but the delays have
        // already run.
        val danmaku = danmakuContext?.let { it.mDanmakuFactory.createDanmaku(1, it) }
        if (danmaku != null) {
            "addDanmaku: danmaku = $danmaku"

            danmaku.text = avatarPostComment.commentContent
            danmaku.padding = ConvertUtils.dp2px(10f)
            // Scheduled 1000 ms after the view's current time.
            danmaku.setTime(binding.danmakuView.currentTime + 1000)
            danmaku.textSize = ConvertUtils.sp2px(15f).toFloat()
            // avatarColors must not be empty, because Random.nextInt(0, 0) throws
            // IllegalArgumentException.
            danmaku.textColor = avatarImageListViewModel.avatarColors.value[Random.nextInt(0, avatarImageListViewModel.avatarColors.value.size)]

            if (avatarPostComment.isVip) {
                danmaku.tag = "vip"
            } else {
                danmaku.tag = "normal"
            }

            // The user's own comments are tagged "self" even if they are VIP, overriding the tag
            // set above.
            if (avatarPostComment.userId == UserManager.getUserId()) {
                danmaku.tag = "self"
            }

            "addDanmaku: danmaku.time = ${danmaku.time}"
            binding.danmakuView.addDanmaku(danmaku)
        }
    }

/**
 * sendAvatarDanmakus as a coroutine block: launching it runs sendAvatarDanmakus.
 */
internal class AvatarDanmakuSenderCoroutine(
    private val avatarPostCommentList: List<AvatarPostComment>,
    private val fragment: AvatarImageListFragment
) : suspend CoroutineScope.() -> Unit {
    /**
     * The continuation argument is ignored; this builds the same object as the primary
     * constructor.
     */
    constructor(
        avatarPostCommentList: List<AvatarPostComment>,
        fragment: AvatarImageListFragment,
        continuation: Continuation<*>?
    ) : this(avatarPostCommentList, fragment)

    /**
     * The scope argument is unused; the comments are sent in whatever coroutine invokes this
     * block.
     */
    override suspend fun invoke(p1: CoroutineScope) {
        fragment.sendAvatarDanmakus(avatarPostCommentList)
    }
}
