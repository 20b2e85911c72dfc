/*
 * Searches users matching keyword through the remote service on the IO dispatcher and posts the
 * list as a success on searchState. It is not a coroutine block itself, so run is called from an
 * existing coroutine.
 */
package app.plaza.coroutine

import app.api.ApiServices
import com.priderix.avatar.feature.plaza.viewmodel.UserSearchResultViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SearchUserByKeywordTask(private val keyword: String, private val viewModel: UserSearchResultViewModel) {

    suspend fun run() {
        withContext(Dispatchers.IO) {
            val call = ApiServices.getAvatarSecondService().searchMentions(keyword)
            val response = call.execute()
            if (response.isSuccessful) {
                // A null body throws NullPointerException here.
                val tagList = response.body()!!
                // the message is built but not output
                "searchUserByKeyword: 搜索结果 ${tagList.size}"
                viewModel.searchState.postSuccess(tagList)
            } else {
                throw RuntimeException(response.message())
            }
        }
    }
}
