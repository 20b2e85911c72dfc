/*
 * Calls requestGifSetList only when the boolean preference under getLoadDateKey() is false or
 * absent. Either way it then posts the database's ordered gif-set categories to
 * categoryListLiveData.
 */
package app.gif.save

import android.content.Context
import com.blankj.utilcode.util.SPUtils
import com.priderix.avatar.feature.gif.viewmodel.GifSetCategoryViewModel
import com.priderix.avatar.feature.repo.dao.FeatureDatabase

internal suspend fun GifSetCategoryViewModel.initData(context: Context) {
    if (!SPUtils.getInstance().getBoolean(getLoadDateKey(), false)) {
        requestGifSetList(context)
    }
    val data = FeatureDatabase.getInstance(context).gifSetCategoryDao().getAllOrdered()
    categoryListLiveData.postValue(data)
}
