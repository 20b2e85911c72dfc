/*
 * Reads the cp categories from the feature database through getAllOrdered, on the IO dispatcher so
 * the query stays off the main thread.
 */
package app.ixvovio.task

import android.content.Context
import com.priderix.avatar.feature.repo.dao.FeatureDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LocalIxvoVioQueryTask(private val context: Context) {

    suspend fun query() = withContext(Dispatchers.IO) {
        FeatureDatabase.getInstance(context).cpCategoryDao().getAllOrdered()
    }
}
