/*
 * Fetches photo sets and their categories from the network at most once per load-date key, stores
 * the sets in the feature database and the categories as JSON in shared preferences, then has the
 * view model load its data. run first checks a boolean preference named by
 * model.buildLoadDateKey(). When that flag is unset, run downloads on the IO dispatcher before
 * calling the model. Whether or not anything was downloaded, the stored category list is then
 * decoded and posted to eventLiveData.
 */
package belsavex.viewmodel.tasks

import android.content.Context

import app.api.ApiClientHolder
import app.network.AvatarDataApi

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SPUtils
import com.priderix.avatar.feature.belsavex.viewmodel.BelsaVexViewModel
import com.priderix.avatar.feature.repo.dao.FeatureDatabase

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class InitDataSuspendLambda(private val model: BelsaVexViewModel, private val context: Context) {

    suspend fun run() {
        // A missing key reads as false, so the first run, or a run under a new key, downloads
        // again.
        if (!SPUtils.getInstance().getBoolean(
                model.buildLoadDateKey(), false
            )
        ) {
            withContext(Dispatchers.IO) {
                val belsaVex = ApiClientHolder.createService(
                    AvatarDataApi::class.java
                ).fetchSetImageData()
                FeatureDatabase.getInstance(context).photoSetDao().apply {
                    // Old rows are removed before the insert, so the table holds only the latest
                    // fetched sets.
                    deleteAll()
                    insertAll(belsaVex)
                }
            }

            withContext(Dispatchers.IO) {
                val categories = ApiClientHolder.createService(AvatarDataApi::class.java)
                    .fetchSetImageCategories()
                SPUtils.getInstance().put("photo_set_category_data", GsonUtils.toJson(categories))
                // The flag is set only after the sets and the categories are both stored, so a
                // failed load of either is retried on the next run.
                SPUtils.getInstance()
                    .put(model.buildLoadDateKey(), true)
            }
        }

        // This runs on every call, so data already stored is shown even when the download is
        // skipped.
        model.loadBelsaVex(context)

        withContext(Dispatchers.IO) {
            // If decoding yields null, an empty list is posted in its place.
            GsonUtils.fromJson<List<String>>(
                SPUtils.getInstance().getString("photo_set_category_data"),
                GsonUtils.getListType(String::class.java)
            )
                ?: emptyList()
        }.apply {
            model.eventLiveData.postValue(this)
        }
    }
}
