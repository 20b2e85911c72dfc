/*
 * Picks a random couple nickname for the view model's current cp type. Nickname categories come
 * from the local database, which is refilled from the API when it is empty. It returns null when
 * there is no cp type, no category with the matching id, or no name pair short enough on both
 * sides.
 */
package app.ixvovio.task

import app.api.ApiClientHolder
import com.priderix.avatar.core.repo.dao.AppDataBase
import com.priderix.avatar.feature.ixvovio.viewmodel.IxvoVioViewModel
import app.avatar2.AvatarNicknameText
import kotlin.random.Random

class CpNickNameTask(private val viewModel: IxvoVioViewModel) {

    suspend fun load(): AvatarNicknameText? {
        val cpTypeData = viewModel.cpTypeLiveData.value ?: return null
        val categoryDao = AppDataBase.getInstance().getAvatarNickNameCategoryDao()
        var nicknameCategories = categoryDao.queryAll().blockingGet()
        if (nicknameCategories.isNullOrEmpty()) {
            // An empty cache leads to a blocking network fetch. A non-null result replaces the
            // whole table, so old and new categories are never merged.
            nicknameCategories = ApiClientHolder.getApiService().nicknameCategories().blockingGet()
            nicknameCategories?.let { list ->
                categoryDao.deleteAll()
                categoryDao.insertAll(list)
            }
        }

        val item = nicknameCategories.firstOrNull {
            it.id == cpTypeData.cpNickNameCategoryId
        }?: return null

        // Only names of at most 7 characters on both sides are used.
        val textList = item.nicknameTexts?.filter {
            it.nameLeft.length <= 7 && it.nameRight.length <= 7
        }?.takeIf { it.isNotEmpty() } ?: return null
        return textList[Random.nextInt(0, textList.size)]
    }
}
