/*
 * Adds a tag named tagName under tagId through the remote service and publishes the returned tag
 * to the view model's selected-tag LiveData. Instances act as coroutine blocks, with invoke
 * delegating to run.
 */
package app.plaza.coroutine

import app.api.ApiServices
import com.priderix.avatar.feature.plaza.viewmodel.AddTagViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class CreateTagTask(
    private val tagId: Long,
    private val tagName: String,
    private val viewModel: AddTagViewModel
) : suspend CoroutineScope.() -> Unit {
    constructor(
        tagId: Long,
        tagName: String,
        viewModel: AddTagViewModel,
        continuation: Continuation<*>?
    ) : this(tagId, tagName, viewModel)

    override suspend fun invoke(p1: CoroutineScope) {
        run()
    }


    suspend fun run() {
        // The call runs synchronously on the IO dispatcher, and postValue carries the result back
        // from that thread.
        withContext(Dispatchers.IO) {
            val call = ApiServices.getAvatarSecondService().addTag(tagId, tagName)
            val response = call.execute()
            if (response.isSuccessful) {
                val tag = response.body()
                viewModel.getSelectedTag().postValue(tag)
            } else {
                throw RuntimeException(response.message())
            }
        }
    }
}
