/*
 * Fetches tags from SocialApi on the IO dispatcher, keeps only those flagged isRecommend in their
 * original order, and posts them to the view model's tag list state.
 */
package app.plaza.coroutine

import app.history.SocialApi
import app.model.Tag
import com.priderix.avatar.feature.plaza.viewmodel.AddTagViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun getRecommendTags(viewModel: AddTagViewModel) =
    withContext(Dispatchers.IO) {
        val tags = SocialApi.listFollowing()
        val tempTagList = arrayListOf<Tag>()
        tags.forEach {
            if (it.isRecommend) {
                tempTagList.add(it)
            }
        }
        viewModel.getTagListState().postSuccess(tempTagList)
    }
