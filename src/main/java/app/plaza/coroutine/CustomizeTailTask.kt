package app.plaza.coroutine

import app.api.ApiClientHolder
import com.priderix.avatar.feature.plaza.viewmodel.AddTailViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CustomizeTailTask(
    private val tailId: Long,
    private val tailName: String,
    private val viewModel: AddTailViewModel
)  {
    suspend fun run() {
        withContext(Dispatchers.IO) {
            val response = ApiClientHolder.avatarSecondService.customizeTail(tailId, tailName).execute()
            // A failed reply is thrown with its status message, so the coroutine's exception
            // handler sees it and selectedTail stays unchanged.
            if (!response.isSuccessful) {
                throw RuntimeException(response.message())
            }
            val tailEntity = response.body()
            // postValue, not setValue, because this runs on an IO thread; body() may be null.
            viewModel.selectedTail.postValue(tailEntity)
        }
    }
}
