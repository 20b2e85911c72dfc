/*
 * Posts a comment for the current user, optionally with an image. A non-empty imgPath is uploaded
 * first, and the returned network path goes into a PostCommentRequest, which is sent on
 * Dispatchers.IO. A successful response body is published on commentState. An HTTP failure is
 * thrown as a RuntimeException, leaving it to the launching scope's exception handling.
 * SendCommentCoroutine carries the arguments for launching.
 */
package app.plaza.coroutine

import android.text.TextUtils
import app.api.ApiClientHolder
import app.avatar2.PostCommentRequest
import app.session.UserManager
import app.history.SocialApi
import com.blankj.utilcode.util.GsonUtils
import com.priderix.avatar.feature.plaza.viewmodel.CommentViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope

suspend fun CommentViewModel.sendCommentCoroutine(
    imgPath: String,
    postId: Long,
    parentId: Long?,
    content: String,
) = withContext(Dispatchers.IO) {
    val netImgPath =
        withContext(Dispatchers.IO) {
            // An empty path means no image. An upload that returns null also leaves the image path
            // null, so the comment is still sent without an image.
            if (TextUtils.isEmpty(imgPath)) return@withContext null
            val netPath = SocialApi.uploadImage(imgPath, "post")?: return@withContext null
            // The message is built but not output
            "uploadImage: 上传图片完成 " + netPath
            netPath
        }
    val userId = UserManager.getUserId()
    val postCommentRequest = PostCommentRequest(userId, postId, parentId, content, netImgPath)
    "sendComment: " + GsonUtils.toJson(postCommentRequest)
    val response =
        ApiClientHolder.getAvatarSecondService().postComment(postCommentRequest).execute()
    if (!response.isSuccessful) {
        // response.message() is the HTTP reason phrase, so the exception carries no body details.
        throw RuntimeException(response.message())
    }
    val avatarSendComment = response.body()
    "sendComment: 调用接口发送评论成功 " + GsonUtils.toJson(
        avatarSendComment
    )
    commentState.postSuccess(avatarSendComment)
}

/**
 * sendCommentCoroutine as a coroutine block: launching it runs sendCommentCoroutine.
 */
class SendCommentCoroutine(
    private val viewModel: CommentViewModel,
    private val imgPath: String,
    private val postId: Long,
    private val parentId: Long?,
    private val content: String
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        viewModel.sendCommentCoroutine(imgPath, postId, parentId, content)
    }
}
