/*
 * Declares the Retrofit calls for the portrait flow: upload a user photo, list categories, submit
 * a generation task, query results and request a StsCredential. The PortraitTaskId returned by a
 * submit is what the query later takes, and several ids can be checked in one request.
 */
package app.network

import app.network.model.ApiResponse
import app.network.model.StsCredential
import app.portrait.model.CalleRixCategory
import app.portrait.model.GetTokenDTO
import app.portrait.model.PortraitTaskId
import app.portrait.model.PortraitTaskResult
import app.portrait.model.PortraitUploadDTO
import app.portrait.model.TaskSubmitDTO
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface PortraitApi {

    // 用户照片上传
    @POST("aiportrait/portrait/upload")
    suspend fun uploadPortrait(
        @Body body: PortraitUploadDTO
    ): ApiResponse

    // 查询模拟艺术照分类
    @GET("aiportrait/category/list")
    suspend fun listCategories(): List<CalleRixCategory>

    // 提交模拟艺术照任务
    @POST("aiportrait/portrait/task/submit")
    suspend fun submitPortraitTask(
        @Body body: TaskSubmitDTO
    ): PortraitTaskId

    // 查询模拟艺术照生成结果
    @POST("aiportrait/portrait/task/query")
    suspend fun queryPortraitTasks(
        @Body body: List<PortraitTaskId>
    ): List<PortraitTaskResult>

    // 令牌申请
    @POST("aiportrait/gettoken")
    suspend fun fetchToken(
        @Body body: GetTokenDTO
    ): StsCredential
}
