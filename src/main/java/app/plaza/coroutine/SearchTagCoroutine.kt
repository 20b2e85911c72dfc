package app.plaza.coroutine

import androidx.lifecycle.MutableLiveData
import app.history.SocialApi
import app.model.Tag
import com.priderix.avatar.feature.plaza.viewmodel.AddTagViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun searchTag(
    viewModel: AddTagViewModel,
    keyword: String
) =
    withContext(Dispatchers.IO) {
        // Searches only the listFollowing results and delivers them through postValue.
        val tags = SocialApi.listFollowing()
        val tempTagList = arrayListOf<Tag>()
        tags.forEach { tag ->
            if (tag.tagName.contains(keyword)) {
                tempTagList.add(tag)
            }
        }
        (viewModel.tagSaveResult as MutableLiveData<List<Tag>>).postValue(tempTagList)
    }
