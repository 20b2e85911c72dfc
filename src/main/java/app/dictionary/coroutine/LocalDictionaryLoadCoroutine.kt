/*
 * Reads all planet dictionary rows through the feature database DAO on the IO dispatcher, so a
 * caller on the main thread does not block on disk access.
 */
package app.dictionary.coroutine

import android.content.Context
import com.priderix.avatar.feature.dictionary.viewmodel.DictionaryViewModel
import com.priderix.avatar.feature.repo.dao.FeatureDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 从本地数据库读取字典数据
 */
suspend fun DictionaryViewModel.getLocalListDictionary(context: Context) =
    withContext(Dispatchers.IO) {
        FeatureDatabase.getInstance(context)
            .planetDictDao()
            .getAll()
    }
