/*
 * Sends a report about a user to the server on Dispatchers.IO and publishes true or an error on
 * the view model's reportResult. ReportUserCoroutine holds the arguments so the request can be
 * launched as a coroutine block.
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

suspend fun ReportViewModel.reportUserCoroutine(userId: Long, reportReason: String, reportId: Long) = withContext(
    Dispatchers.IO
){
    // Positional BlockDto for a user report: no post id, the reason, the fixed code 21, the
    // reported userId, then reportId.
    val blockDto = BlockDto(null, reportReason, 21, userId, reportId)
    // The blocking execute() is why this runs on IO; network exceptions propagate to the launching
    // coroutine.
    val response = ApiClientHolder.getAvatarService().reportUser(blockDto).execute()
    val body = response.body()
    // Only the HTTP status decides the result: a 404 posts an error, while a 200 posts true
    // whatever the body holds.
    if (response.isSuccessful) {
        reportResult.postSuccess(true)
    } else {
        LiveDataErrors.postError(reportResult)
    }
}

/**
 * reportUserCoroutine as a coroutine block: launching it runs reportUserCoroutine.
 */
class ReportUserCoroutine(
    private val userId: Long,
    private val reportReason: String,
    private val reportId: Long,
    private val viewModel: ReportViewModel
) : suspend CoroutineScope.() -> Unit {
    /**
     * The continuation argument is dropped; this overload just forwards to the primary
     * constructor.
     */
    constructor(
        userId: Long,
        reportReason: String,
        reportId: Long,
        viewModel: ReportViewModel,
        continuation: Continuation<*>?
    ) : this(userId, reportReason, reportId, viewModel)

    override suspend fun invoke(p1: CoroutineScope) {
        viewModel.reportUserCoroutine(userId, reportReason, reportId)
    }
}
