/*
 * Sends a report about a post to the server on Dispatchers.IO and reflects the outcome in the view
 * model's reportResult. ReportPostCoroutine stores the arguments so the call can be launched as a
 * coroutine block.
 */
package app.plaza.coroutine

import app.api.ApiClientHolder
import com.priderix.avatar.core.repo.provider.LiveDataErrors
import com.priderix.avatar.feature.plaza.viewmodel.ReportViewModel
import dto.BlockDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

suspend fun ReportViewModel.reportPostCoroutine(
    postId: Long,
    reportReason: String,
    reportId: Long
) = withContext(Dispatchers.IO){
    // BlockDto is filled by position: post id, reason, the fixed code 11, no user id, then
    // reportId; the user-report path uses 21 and a user id instead.
    val blockDto = BlockDto(postId, reportReason, 11, null, reportId)
    // execute() is a blocking Retrofit call, hence the IO dispatcher; a network exception is not
    // caught here and reaches the launching coroutine.
    val response = ApiClientHolder.getAvatarService().reportPost(blockDto).execute()
    // Any status outside 200..299 posts an error instead of throwing.
    if (response.isSuccessful) {
        reportResult.postSuccess(true)
    } else {
        LiveDataErrors.postError(reportResult)
    }
}

/**
 * reportPostCoroutine as a coroutine block: launching it runs reportPostCoroutine.
 */
class ReportPostCoroutine(
    private val postId: Long,
    private val reportReason: String,
    private val reportId: Long,
    private val viewModel: ReportViewModel
) : suspend CoroutineScope.() -> Unit {
    constructor(
        postId: Long,
        reportReason: String,
        reportId: Long,
        viewModel: ReportViewModel,
        continuation: Continuation<*>?
    ) : this(postId, reportReason, reportId, viewModel)

    override suspend fun invoke(p1: CoroutineScope) {
        viewModel.reportPostCoroutine(postId, reportReason, reportId)
    }
}
