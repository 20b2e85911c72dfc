/*
 * Refreshes the local gif set categories from the server. It fetches the list through the created
 * service, deletes every row in the category table and inserts the fetched list. Finally it stores
 * true under getLoadDateKey().
 */
package app.gif.save

import android.content.Context
import app.api.ApiClientHolder
import app.dao.GifSetCategoryDao
import app.network.AvatarDataApi
import com.blankj.utilcode.util.SPUtils
import com.priderix.avatar.feature.gif.viewmodel.GifSetCategoryViewModel
import com.priderix.avatar.feature.repo.dao.FeatureDatabase

/**
 * 从服务器获取gif合集分类，清空本地旧数据后写入数据库
 */
suspend fun GifSetCategoryViewModel.serverQueryGifSetCategoryList(context: Context) {
    val service = ApiClientHolder.createOrangeService(
        AvatarDataApi::class.java
    )
    val avatarGifSetCategories = service.fetchGifSetImageData()
    val dao: GifSetCategoryDao = FeatureDatabase.getInstance(context).gifSetCategoryDao()
    // The fetch runs before the delete. If the fetch throws, the old rows stay in place and the
    // flag is never set.
    dao.deleteAll()
    dao.insertAll(avatarGifSetCategories)

    SPUtils.getInstance().put(getLoadDateKey(), true)
}
