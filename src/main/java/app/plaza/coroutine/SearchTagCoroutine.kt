/*
 * Fetches tags on the IO dispatcher, keeps those whose tagName contains the keyword, and posts the
 * matches to AddTagViewModel.tagSaveResult; SearchTagCoroutine wraps this as a launchable block.
 */
package app.plaza.coroutine

import app.history.SocialApi
import app.model.Tag
import com.priderix.avatar.feature.plaza.viewmodel.AddTagViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

suspend fun searchTag(
    viewModel: AddTagViewModel,
    keyword: String
) =
    withContext(Dispatchers.IO) {
        val tags = SocialApi.listFollowing()
        val tempTagList = arrayListOf<Tag>()
        // contains is case-sensitive, and an empty keyword matches every tag.
        tags.forEach { tag ->
            if (tag.tagName.contains(keyword)) {
                tempTagList.add(tag)
            }
        }
        // postValue is needed because this runs on an IO thread rather than the main thread.
        viewModel.tagSaveResult.value.postValue(tempTagList)
    }

/**
 * searchTag as a coroutine block: launching it runs searchTag.
 */
class SearchTagCoroutine(
    private val viewModel: AddTagViewModel,
    private val keyword: String
) : suspend CoroutineScope.() -> Unit {
    /**
     * The continuation argument is ignored.
     */
    constructor(
        viewModel: AddTagViewModel,
        keyword: String,
        continuation: Continuation<*>?
    ) : this(viewModel, keyword)

    override suspend fun invoke(p1: CoroutineScope) {
        searchTag(viewModel, keyword)
    }
}
