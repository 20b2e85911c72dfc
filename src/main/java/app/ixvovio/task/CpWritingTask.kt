/*
 * Picks a random writing text for the current cp type's writing category. It reads the cached
 * categories and falls back to the API when the cache is empty; the API result then replaces the
 * cache.
 */
package app.ixvovio.task

import app.api.ApiClientHolder
import com.priderix.avatar.core.repo.dao.AppDataBase
import com.priderix.avatar.feature.ixvovio.viewmodel.IxvoVioViewModel
import app.avatar2.AvatarWritingText
import kotlin.random.Random

class CpWritingTask(private val viewModel: IxvoVioViewModel) {

    suspend fun load(): AvatarWritingText? {
        val cpTypeData = viewModel.cpTypeLiveData.value ?: return null
        val categoryDao = AppDataBase.getInstance().writingCategoryDao()
        var writingCategories = categoryDao.categories.blockingGet()
        if (writingCategories.isNullOrEmpty()) {
            writingCategories = ApiClientHolder.getApiService().writingCategories().blockingGet()
            writingCategories?.let {
                categoryDao.deleteAll()
                categoryDao.insertAll(it)
            }
        }

        val item = writingCategories.firstOrNull {
            it.id == cpTypeData.cpWritingCategoryId
        }
        // Unlike the nickname lookup, texts are not filtered by length. A missing category or an
        // empty text list gives null.
        val textList = item?.writingTexts?.takeIf { it.isNotEmpty() } ?: return null
        return textList[Random.nextInt(0, textList.size)]
    }
}
