/*
 * Downloads the cp data from the avatar API and replaces the whole cp category table with it. It
 * then stores true under the view model's key for today in SharedPreferences and returns the
 * fetched list.
 */
package app.ixvovio.task

import app.cp.IxvoVioCategory

import android.content.Context
import app.api.ApiClientHolder
import com.blankj.utilcode.util.SPUtils
import com.priderix.avatar.feature.ixvovio.viewmodel.IxvoVioViewModel
import com.priderix.avatar.feature.repo.dao.FeatureDatabase
import app.avatar2.AvatarImage
import app.network.AvatarDataApi

class ServiceIxvoVioSyncTask(private val context: Context, private val viewModel: IxvoVioViewModel) {

    suspend fun sync(): List<IxvoVioCategory> {
        val avatarDataApi = ApiClientHolder.createService(AvatarDataApi::class.java)
        val list = avatarDataApi.fetchCpData()

        val matchImageDao = FeatureDatabase.getInstance(context).cpCategoryDao()
        matchImageDao.deleteAll()
        matchImageDao.insertAll(list)
        // The flag is written only after the fetch and both database writes succeed. If any of
        // them throws, the flag stays unset.
        SPUtils.getInstance().put(viewModel.getTodayKey(), true)
        return list
    }
}
