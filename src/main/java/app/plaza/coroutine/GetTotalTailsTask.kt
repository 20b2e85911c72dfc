/*
 * Loads the full tail list from the avatar service on the IO dispatcher and posts it to the view
 * model's tail list data.
 */
package app.plaza.coroutine

import app.api.ApiClientHolder
import com.priderix.avatar.feature.plaza.viewmodel.AddTailViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetTotalTailsTask(
    private val viewModel: AddTailViewModel
) {
    suspend fun run(){
        withContext(Dispatchers.IO) {
            val response = ApiClientHolder.getAvatarSecondService().getTails().execute()
            // A failed response throws with its status message, so the tail list data keeps its
            // previous value.
            if (!response.isSuccessful) {
                throw RuntimeException(response.message())
            }

            val tailList = response.body()
            "getTotalTails: tailList = " + tailList
            viewModel.getTailListData().postValue(tailList)
        }
    }
}
