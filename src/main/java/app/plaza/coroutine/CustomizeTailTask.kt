/*
 * Adds a tail with the given id and name through the avatar service, then publishes the returned
 * tail as the view model's selected tail. Because it is a suspend CoroutineScope lambda, an
 * instance can be passed straight to a coroutine builder; invoke ignores the scope and calls run.
 */
package app.plaza.coroutine

import app.api.ApiClientHolder
import com.priderix.avatar.feature.plaza.viewmodel.AddTailViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class CustomizeTailTask(
    private val tailId: Long,
    private val tailName: String,
    private val viewModel: AddTailViewModel
) : suspend CoroutineScope.() -> Unit {
    constructor(
        tailId: Long,
        tailName: String,
        viewModel: AddTailViewModel,
        continuation: Continuation<*>?
    ) : this(tailId, tailName, viewModel)

    override suspend fun invoke(p1: CoroutineScope) {
        run()
    }

    suspend fun run() {
        withContext(Dispatchers.IO) {
            val response = ApiClientHolder.getAvatarSecondService().addTail(tailId, tailName).execute()
            // A non-success status becomes an exception carrying the HTTP status message, so the
            // selected tail is left untouched and the failure reaches whoever launched this.
            if (!response.isSuccessful) {
                throw RuntimeException(response.message())
            }
            val tailEntity = response.body()
            viewModel.getSelectedTail().postValue(tailEntity)
        }
    }
}
