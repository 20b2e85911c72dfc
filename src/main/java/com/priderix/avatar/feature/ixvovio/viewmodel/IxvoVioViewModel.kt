/*
 * Builds an IxvoVioResult by getting a category list, picking a random image pair for the selected
 * type, then loading a nickname response and a writing response. queryIxvoVioData runs this flow
 * in viewModelScope, marks resultLiveData as loading first and does each load on Dispatchers.IO. A
 * per-day SharedPreferences flag, whose key getTodayKey builds, decides whether the list comes
 * from the service sync task or the local query task.
 */
package com.priderix.avatar.feature.ixvovio.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.SPUtils
import com.priderix.avatar.core.repo.provider.postError
import com.priderix.avatar.feature.base.livedata.SingleStateLiveData
import app.ixvovio.task.CpNickNameTask
import app.ixvovio.task.CpWritingTask
import app.ixvovio.task.LocalIxvoVioQueryTask
import app.ixvovio.task.ServiceIxvoVioSyncTask
import ixvovio.IxvoVioResult
import ixvovio.IxvoVioState
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.random.Random

class IxvoVioViewModel : ViewModel() {

    /**
     * Selected type, LOVERS by default. Its id chooses the category when a query runs.
     */
    val cpTypeLiveData by lazy {
        MutableLiveData<IxvoVioState>(IxvoVioState.LOVERS)
    }

    val resultLiveData by lazy {
        SingleStateLiveData<IxvoVioResult>()
    }

    val loadingLiveData by lazy {
        SingleStateLiveData<Boolean>()
    }

    val inputLiveData by lazy {
        MutableLiveData<String>()
    }


    fun queryIxvoVioData(context: Context, leftInputName: String, rightInputName: String) {
        resultLiveData.setLoading()
        // Any exception thrown inside the coroutine, including one from the IO tasks, is turned
        // into an error result instead of a crash.
        viewModelScope.launch(CoroutineExceptionHandler { _, _ ->
            resultLiveData.postError()
        }) {

            // Request from the service unless today's key is already set
            val needRequest = !SPUtils.getInstance().getBoolean(getTodayKey(), false)
            val categoryList = if (needRequest) {
                withContext(Dispatchers.IO) {
                    ServiceIxvoVioSyncTask(context, this@IxvoVioViewModel).sync()
                }
            } else {
                withContext(Dispatchers.IO) {
                    LocalIxvoVioQueryTask(context).query()
                }
            }

            // If no type is selected, the coroutine ends without posting a result.
            val cpType = cpTypeLiveData.value ?: return@launch
            // Images are paired in order and a trailing odd image is dropped. For example,
            // [a,b,c,d,e] gives [a,b], [c,d] and [e], and filtering leaves two items. The result
            // is null when no category matches or it has no images.
            val categoryItemList = categoryList.firstOrNull { it.id == cpType.id }?.images?.chunked(2)?.filter { it.size == 2 }?.map { IxvoVioResult.Item(it[0], it[1]) }
            if (categoryItemList == null) {
                resultLiveData.postError()
                return@launch
            }
            // The upper bound is exclusive, so the index is always valid. An empty list makes
            // nextInt(0, 0) throw, and the handler then posts an error.
            val randomCategoryItemInfo = categoryItemList[Random.nextInt(0, categoryItemList.size)]
            // The nickname and the writing are loaded one after the other. A null from either
            // posts an error and skips what follows.
            val cpNickNameResponse = withContext(Dispatchers.IO) {
                CpNickNameTask(this@IxvoVioViewModel).load()
            }
            if (cpNickNameResponse == null) {
                resultLiveData.postError()
                return@launch
            }
            val cpWritingResponse = withContext(Dispatchers.IO) {
                CpWritingTask(this@IxvoVioViewModel).load()
            }
            if (cpWritingResponse == null) {
                resultLiveData.postError()
                return@launch
            }
            resultLiveData.postSuccess(
                IxvoVioResult(
                    categoryItemInfo = randomCategoryItemInfo,
                    nickNameResponse = cpNickNameResponse,
                    writingResponse = cpWritingResponse,
                    leftInputName = leftInputName,
                    rightInputName = rightInputName,
                    ixvoVioState = cpType,
                )
            )
        }
    }

    /**
     * The key is the prefix followed by yyyyMMdd digits, so it changes once per calendar day in
     * the default time zone. Locale.ENGLISH keeps those digits ASCII whatever the device locale.
     */
    fun getTodayKey(): String {
        val date = Date()
        return "$CP_AVATAR_LOAD_DATE_KEY${SimpleDateFormat("yyyyMMdd", Locale.ENGLISH).format(date)}".also {
            "getTodayKey: $it"
        }
    }


    companion object {

        private const val CP_AVATAR_LOAD_DATE_KEY = "CP_AVATAR_LOAD_DATE_"
    }


}
