/*
 * Reads a saved `Tail` from shared preferences under the key `tail` and publishes it on the post
 * view model. The coroutine body calls `query`, which runs the nested `TailFetch` on the IO
 * dispatcher.
 */
package app.plaza.coroutine

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.model.Tail
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SPUtils
import com.priderix.avatar.feature.plaza.viewmodel.PostViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class TailQuery constructor(private val viewModel: PostViewModel) : suspend CoroutineScope.() -> Unit {
    constructor(viewModel: PostViewModel, continuation: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(p1: CoroutineScope) {
        query()
    }

    suspend fun query() = withContext(Dispatchers.IO) {
        TailFetch(viewModel).fetch()
    }

    class TailFetch constructor(private val viewModel: PostViewModel) {
        fun fetch(){
            val defaultTailJsonString= SPUtils.getInstance().getString("tail")
            // Only a null string skips parsing; any non-null value is handed to Gson. A parse
            // failure would propagate out of `fetch`.
            val tail = if (defaultTailJsonString == null) null else GsonUtils.fromJson(defaultTailJsonString, Tail::class.java)
            // Null can be posted, so observers of `postDetail` must handle a missing tail.
            viewModel.postDetail.postValue(tail)
        }
    }
}
