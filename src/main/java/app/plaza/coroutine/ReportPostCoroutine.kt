package app.plaza.coroutine

import app.api.ApiClientHolder
import com.priderix.avatar.core.repo.provider.LiveDataErrors
import com.priderix.avatar.feature.plaza.viewmodel.ReportViewModel
import dto.BlockDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ReportViewModel.reportPostCoroutine(
    postId: Long,
    reportReason: String,
    reportId: Long
) = withContext(Dispatchers.IO){
    // Post reports carry postId with a null user id and type 11; reportUserCoroutine mirrors this
    // with 21.
    val blockDto = BlockDto(postId, reportReason, 11, null, reportId)
    val response = ApiClientHolder.getAvatarService().reportPost(blockDto).execute()
    // Only the HTTP status decides the outcome. Exceptions from execute() still propagate to the
    // caller.
    if (response.isSuccessful) {
        reportResult.postSuccess(true)
    } else {
        LiveDataErrors.postError(reportResult)
    }
}
