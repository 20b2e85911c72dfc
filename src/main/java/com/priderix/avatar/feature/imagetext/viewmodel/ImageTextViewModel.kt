package com.priderix.avatar.feature.imagetext.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import api.ApiServices
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ToastUtils
import com.priderix.avatar.feature.base.livedata.SingleStateLiveData
import com.priderix.avatar.feature.repo.dao.FeatureDatabase
import avatar.entity.AvatarMatchImage
import avatar.ads.AvatarAdItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.network.AvatarDataApi
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class ImageTextViewModel : ViewModel() {
    var pageIndex = 0
    val imageTextListLiveData = SingleStateLiveData<List<AvatarAdItem>>()
    var imageTextList = mutableListOf<AvatarAdItem>()

    /** The application context of the last load, for the reload and load-more calls that pass none. */
    private var appContext: Context? = null

    /** Shows the next page of the pictures, fetched from the server first once a day. */
    fun loadLocalData(context: Context) {
        appContext = context.applicationContext
        queryImageTextList(context)
    }

    /** Loads the pictures again, from the server once a day. */
    fun fetchData(refresh: Boolean) {
        if (refresh) {
            pageIndex = 0
            imageTextList.clear()
        }
        appContext?.let { queryImageTextList(it) }
    }

    /** Shows the next page of the stored pictures. */
    fun loadMore() {
        appContext?.let { loadLocalData(it) }
    }


    /**
     * 图配文
     */
    fun queryImageTextList(context: Context) {
        viewModelScope.launch {
            try {
                val spUtils = SPUtils.getInstance()
                // The key changes with the date, so the network is fetched at most once per day
                // after a success. Later calls that day page through the stored copy.
                val loadNetwork = spUtils.getBoolean(getTodayKey(), false)
                if (loadNetwork) {
                    queryLocalImageTextList(context)
                } else {
                    val api = ApiServices.createService(AvatarDataApi::class.java)
                    val arrayList = api.fetchMatchImageData() as ArrayList<AvatarMatchImage>
                    // Shuffled before numbering, so displayOrder records one random order (1..n)
                    // that is kept until the next fetch.
                    arrayList.shuffle()
                    // 设置展示顺序
                    arrayList.forEachIndexed { index, avatarMatchImage ->
                        avatarMatchImage.displayOrder = index + 1
                    }
                    // message is built but not logged
                    "queryImageTextList: 网络获取图配文数据 ${arrayList.size}"
                    saveListToLocal(context, arrayList)
                    // The flag is written only after the save and first page succeed. Any earlier
                    // exception leaves it false, so the next call tries the network again.
                    spUtils.put(getTodayKey(), true)
                }
            } catch (e: Exception) {
                // After a failure, the list falls back to the stored copy, which may be empty or
                // from an earlier day.
                ToastUtils.showShort("网络数据加载失败，请稍后重试")
                queryLocalImageTextList(context)
            }
        }
    }

    private fun getTodayKey(): String {
        val date = Date()
        val simpleDateFormat = SimpleDateFormat("yyyyMMdd", Locale.ENGLISH)
        val dateStr = simpleDateFormat.format(date)
        // Key format: the fixed prefix followed by an eight-digit yyyyMMdd date. An English locale
        // keeps the digits ASCII.
        val key = "IMAGE_TEXT_LOAD_DATE$dateStr"
        // message is built but not logged
        "getTodayKey: $key"
        return key
    }

    /**
     * 保存到本地
     */
    private suspend fun saveListToLocal(
        context: Context,
        arrayList: List<AvatarMatchImage>
    ) {
        // message is built but not logged
        "saveServiceToLocal: 保存网络数据到本地 ${arrayList.firstOrNull()}"
        val dao = FeatureDatabase.getInstance(context).matchImageDao()
        // Clearing first means the local pages hold only the latest fetch, with no rows left from
        // an earlier day. On the io dispatcher: Room refuses the main thread.
        withContext(Dispatchers.IO) {
            dao.deleteAll()
            dao.insertAll(arrayList)
        }
        pageIndex = 0
        imageTextList.clear()
        queryLocalImageTextList(context)
    }

    suspend fun queryLocalImageTextList(context: Context) {
        withContext(Dispatchers.IO) {
            val localList =
                FeatureDatabase.getInstance(context).matchImageDao()
                    .getPage(10 * pageIndex, 10)
            // Advances after every read, including one that returns nothing.
            pageIndex += 1
            val items = localList.map {
                AvatarAdItem(
                    1,
                    1,
                    avatarMatchImage = it
                )
            }
            // Kept for the list screen, which shows them again when its view is made anew.
            imageTextList.addAll(items)
            imageTextListLiveData.postSuccess(items)
        }
    }
}
