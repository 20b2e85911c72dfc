/*
 * Publishes a post in a fixed order on the IO dispatcher. The images are uploaded first, and their
 * ids and thumbnail map go into an AvatarPostRequest along with the text, mentions, tags and tail
 * id. The request is sent with a blocking call, and a failed HTTP status throws, which stops the
 * remaining steps. After a successful send the tail is stored, or cleared when none was given, and
 * only then is true posted to model.followState.
 */
package app.plaza.coroutine

import app.api.ApiClientHolder
import app.avatar2.AvatarMentionUser
import app.avatar2.AvatarPostRequest
import app.media.PhotoItem
import app.model.Tail
import app.session.UserManager
import com.blankj.utilcode.util.GsonUtils
import com.priderix.avatar.feature.plaza.viewmodel.PostViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class PostSendCoroutine(
    private val model: PostViewModel,
    private val images: List<PhotoItem>,
    private val content: String,
    private val attachments: ArrayList<AvatarMentionUser>,
    private val tagIds: List<Long>,
    private val tail: Tail?
) : suspend CoroutineScope.() -> Unit {
    constructor(
        model: PostViewModel,
        images: List<PhotoItem>,
        content: String,
        attachments: ArrayList<AvatarMentionUser>,
        tagIds: List<Long>,
        tail: Tail?,
        continuation: Continuation<*>?
    ) : this(model, images, content, attachments, tagIds, tail)

    override suspend fun invoke(p1: CoroutineScope) {
        invoke()
    }

    suspend operator fun invoke() = withContext(Dispatchers.IO) {
        // 上传图片
        val imagesPair = withContext(Dispatchers.IO) {
            UploadImagesCoroutine(images, model).invoke()
        }
        // 在后台线程上执行发表操作
        val postRequest = AvatarPostRequest(
            UserManager.getUserId(),
            content,
            imagesPair.first,
            imagesPair.second,
            attachments,
            tagIds,
            tail?.id
        )
        // debug text only, not written anywhere
        "postSend: 输出发表数据 ${GsonUtils.toJson(postRequest)}"
        // 同步执行耗时操作
        val response = ApiClientHolder.getAvatarSecondService().sendPost(postRequest).execute()
        // The exception carries the HTTP status message and leaves the coroutine, so neither the
        // tail step nor followState runs; handling falls to whatever the launching scope
        // installed.
        if (!response.isSuccessful) {
            throw RuntimeException(response.message())
        }
        if (tail != null) {
            withContext(Dispatchers.IO) {
                SaveTailCoroutine(tail).invoke()
            }
        } else {
            withContext(Dispatchers.IO) {
                RemoveTailCoroutine().invoke()
            }
        }
        model.followState.postSuccess(true)
    }
}
