/*
 * Loads GIF categories and pages through the GIFs of a category for the UI. Category loading runs
 * in viewModelScope, and a per-day boolean in SPUtils decides whether the stored categories alone
 * are enough. Otherwise the stored categories are posted at once and then replaced by a fresh
 * network list, which is also written to Room. Details paging reads detailsList and pageIndex,
 * posts each page through categoryDetailsState and advances pageIndex only on success. The alias
 * properties read and write the same fields, so both names see one state.
 */
package com.priderix.avatar.feature.gif.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.ApiClientHolder
import app.data.AvatarGifCategory
import app.gif.save.getGifImages
import app.gif.save.getLocalListGifCategory
import app.avatar2.AvatarImage as AvatarPlanet
import app.network.AvatarDataApi
import com.blankj.utilcode.util.SPUtils
import com.priderix.avatar.velritec.base.SingleLiveEvent
import com.priderix.avatar.feature.base.livedata.SingleStateLiveData
import com.priderix.avatar.feature.repo.dao.FeatureDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class GifCategoryViewModel : ViewModel() {

    /**
     * 列表数据存储
     */
    val categoriesLiveData = SingleLiveEvent<List<AvatarGifCategory>>()

    var gifCategory: AvatarGifCategory? = null

    /**
     * 当前页
     */

    var pageIndex = 0

    /**
     * 数据存储
     */
    val categoryDetailsState = SingleStateLiveData<List<AvatarPlanet>>()

    /**
     * 请求变量
     */
    @JvmField
    var loadJob: Job? = null

    /**
     * Source for paging; while it is empty, queryGifCategoryDetails returns without loading
     * anything.
     */
    val detailsList= ArrayList<AvatarPlanet>()

    var cachedDetails: ArrayList<AvatarPlanet> = ArrayList()

    /** Every GIF of the list screen, kept by its listeners when they open the details. */
    @JvmField
    var totalGifAvatarImage: ArrayList<AvatarPlanet>? = null

    /** The tapped category, the page and its GIFs under the names the category dispatcher uses. */
    var selectedCategory: AvatarGifCategory?
        get() = gifCategory
        set(value) { gifCategory = value }

    var page: Int
        get() = pageIndex
        set(value) { pageIndex = value }

    val gifs: ArrayList<AvatarPlanet> get() = detailsList





    /**
     * Runs on the io dispatcher; deleting first means the table ends up holding exactly the given
     * list.
     */
    suspend fun saveCategoryList(context: Context, categoryList: List<AvatarGifCategory>) = withContext(Dispatchers.IO) {
        val database = FeatureDatabase.getDatabase(context)
        val dao = database.gifCategoryDao()

        dao.deleteAll()
        dao.insertAll(categoryList)
    }


    fun getListGifCategory(context: Context) {
        viewModelScope.launch {
            // 1. 获取当前日期作为键的一部分
            val dateKey = "GIF_CATEGORY_LOAD_DATE_" + SimpleDateFormat(
                    "yyyyMMdd",
                    Locale.ENGLISH
            ).format(Date())

            val spUtils = SPUtils.getInstance()
            val isDataLoaded = spUtils.getBoolean(dateKey, false)

            try {
                // 2. 检查今天是否已经从网络加载过数据
                if (isDataLoaded) {
                    val localData = withContext(Dispatchers.IO) {
                        context.getLocalListGifCategory()
                    }
                    // An empty local store falls through to the network even when today's flag is
                    // set.
                    if (localData.isNotEmpty()) {
                        categoriesLiveData.postValue(localData)
                        return@launch
                    }
                }

                val localData = withContext(Dispatchers.IO) {
                    context.getLocalListGifCategory()
                }
                categoriesLiveData.postValue(localData)

                val networkData = ApiClientHolder.createService(AvatarDataApi::class.java)
                        .fetchGifData()
                // The flag is written only after the fetch and the save succeed. Any exception
                // skips it and the final post, which leaves observers on the local list, and the
                // next call tries the network again.
                saveCategoryList(context, networkData)
                // 3. 更新SP，设置当日数据已从网络加载
                spUtils.put(dateKey, true)

                categoriesLiveData.postValue(networkData)
            } catch (e: Exception) {
                // 加载失败时忽略异常
            }
        }
    }



    /** The category load under the name the reload listener uses. */
    fun loadGifCategories(context: Context) = getListGifCategory(context)

    /** The next page after [delay] ms, under the name the load-more listener uses. */
    fun loadMoreGifs(delay: Int) = queryGifCategoryDetails(delay)

    fun queryGifCategoryDetails(currentPage: Int) {
        if (detailsList.size <= 0) {
            return
        }
        // Only a positive argument shows the loading state; with 0 the page loads without it.
        if (currentPage > 0) {
            categoryDetailsState.setLoading()
        }

        loadJob = viewModelScope.launch {
            try {
                val list = withContext(Dispatchers.IO) {
                    getGifImages(currentPage, pageIndex, detailsList)
                }
                categoryDetailsState.setSuccess(list)
                // Incremented only after a successful page, so a failed page is requested again
                // with the same index.
                pageIndex++
            } catch (HttpException: Exception) {
                categoryDetailsState.setError(HttpException)
            }
        }
    }
}
