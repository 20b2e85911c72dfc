/*
 * Loads the planet dictionary into the view model. If a network load already succeeded today and
 * the local database has entries, it uses those. Otherwise it fetches from the network, stores the
 * words locally and marks the day as loaded. Any failure other than cancellation shows a toast and
 * posts an empty list.
 */
package app.dictionary.coroutine

import android.content.Context
import app.api.ApiClientHolder
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ToastUtils
import com.priderix.avatar.feature.dictionary.viewmodel.DictionaryViewModel
import app.network.AvatarDataApi
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.coroutines.cancellation.CancellationException

suspend fun DictionaryViewModel.loadPlanetDictionary(context: Context) {
    // The date suffix gives each day its own flag, so the first call on a new day goes to the
    // network again.
    val key = "DICTIONARY_LOAD_DATE" + SimpleDateFormat(
        "yyyyMMdd",
        Locale.ENGLISH
    ).format(Date())
    val load = SPUtils.getInstance().getBoolean(key, false)
    try {
        if (load) {
            // 取本地数据
            val words = getLocalListDictionary(context)
            if (words.isNotEmpty()) {
                this.words = words
                shuffleAndPost(words)
                return
            }
        }
        val service = ApiClientHolder.create(AvatarDataApi::class.java)
        val words = service.fetchPlanetDictData()
        this.words = words
        shuffleAndPost(words)
        loadWords(context, words)
        // 记录加载日期
        SPUtils.getInstance().put(key, true)
    } catch (e: Exception) {
        // Cancellation is rethrown so a cancelled scope stops the coroutine instead of posting
        // empty data.
        if (e is CancellationException) throw e
        ToastUtils.showShort("网络数据加载失败，请稍后重试")
        wordsLiveData.postValue(emptyList())
    }
}
