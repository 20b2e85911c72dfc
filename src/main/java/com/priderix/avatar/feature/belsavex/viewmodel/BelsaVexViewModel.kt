/*
 * Loads photo sets from the local feature database a page at a time and publishes them as
 * PhotoSetItem lists through belsaVexLiveData. After each successful read, page advances, so
 * repeated calls fetch successive pages. refresh resets paging and marks the list as loading, and
 * refreshData follows it with an unfiltered load. downloadImage fetches a photo set's background
 * and avatar with Glide, saves each as a JPEG in the camera directory and reports progress through
 * downloadStateLiveData. A failure in any coroutine is posted as an error to the matching live
 * data.
 */
package com.priderix.avatar.feature.belsavex.viewmodel

import android.content.Context
import android.graphics.Bitmap
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ImageUtils
import com.bumptech.glide.Glide
import com.priderix.avatar.velritec.base.SingleLiveEvent
import com.priderix.avatar.core.repo.provider.postError
import com.priderix.avatar.feature.base.livedata.SingleStateLiveData
import com.priderix.avatar.feature.repo.dao.FeatureDatabase
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import model.PhotoSetItem
import app.photoset.PhotoSet
import app.storage.StoragePaths
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class BelsaVexViewModel : ViewModel() {

    val belsaVexLiveData by lazy {
        SingleStateLiveData<List<PhotoSetItem>>()
    }

    val eventLiveData by lazy {
        SingleLiveEvent<Any>()
    }

    val downloadStateLiveData by lazy {
        SingleStateLiveData<Boolean>()
    }

    @JvmField
    var selectedCategory: String?=null

    /**
     * Zero-based index of the next page to read; with five rows per page, page 2 starts at offset
     * 10.
     */
    @JvmField
    var page: Int = 0

    fun loadCategoryBelsaVex(context: Context, categoryNme:String) {
        // The loading state is set before the coroutine starts; loadBelsaVex sets none itself and
        // gets it from refresh when called through refreshData.
        belsaVexLiveData.setLoading()
        // An exception from the database read ends up here, and page stays unchanged because the
        // increment comes after the read.
        viewModelScope.launch(CoroutineExceptionHandler { _, _ ->
            belsaVexLiveData.postError()
        }) {

            withContext(Dispatchers.IO) {
                // Pages of 5 photo sets each
                val photoSetList = FeatureDatabase.getInstance(context).photoSetDao().getPageByCategory(categoryNme,page * 5, 5)
                belsaVexLiveData.postSuccess(photoSetList.map { PhotoSetItem(it) })
                // Incremented only after a successful read and post, so a failed read is retried
                // at the same offset on the next call.
                page += 1
            }

        }
    }

    fun loadBelsaVex(context: Context) {
        viewModelScope.launch(CoroutineExceptionHandler { _, _ ->
            belsaVexLiveData.postError()
        }) {

            withContext(Dispatchers.IO) {
                // Same paging as the category load, but without a category filter: page 3 reads
                // from offset 15.
                val photoSetList = FeatureDatabase.getInstance(context).photoSetDao().getPage(page * 5, 5)
                belsaVexLiveData.postSuccess(photoSetList.map { PhotoSetItem(it) })
                page += 1
            }

        }
    }

    /** Paging starts again from the first page, with the list shown as loading. */
    fun refresh() {
        page = 0
        belsaVexLiveData.setLoading()
    }

    fun refreshData(context: Context) {
        // Resetting first makes the load start at offset 0.
        refresh()
        loadBelsaVex(context)
    }

    fun downloadImage(context: Context, photoSet: PhotoSet) {
        downloadStateLiveData.setLoading()

        viewModelScope.launch(CoroutineExceptionHandler { _, _ ->
            downloadStateLiveData.postError()
        }) {
            // submit().get() blocks until Glide delivers the bitmap, so it runs on the IO
            // dispatcher; if it throws, the handler posts an error and the avatar and success
            // steps are skipped.
            val bitmapBg = withContext(Dispatchers.IO) {
                Glide.with(context).asBitmap().load(photoSet.setBackgroundUrl).submit().get()
            }
            bitmapBg?.let {
                // The data is JPEG, whatever the URL's extension, so the name ends in jpg.
                val fileName = "${System.currentTimeMillis()}.jpg"
                val path = "${StoragePaths.cameraDir}/${fileName}"
                withContext(Dispatchers.IO) {
                    ImageUtils.save(it, path, Bitmap.CompressFormat.JPEG, 100)
                    FileUtils.notifySystemToScan(path)
                }
            }

            val bitmapAvatar = withContext(Dispatchers.IO) {
                Glide.with(context).asBitmap().load(photoSet.setAvatarUrl).submit().get()
            }
            bitmapAvatar?.let {
                // Named from the clock at save time, so it normally differs from the background's
                // name.
                val fileName = "${System.currentTimeMillis()}.jpg"
                val path = "${StoragePaths.cameraDir}/${fileName}"
                withContext(Dispatchers.IO) {
                    ImageUtils.save(it, path, Bitmap.CompressFormat.JPEG, 100)
                    FileUtils.notifySystemToScan(path)
                }
            }
            // Posted only after both images have been fetched and handled.
            downloadStateLiveData.postSuccess(true)
        }
    }

    // Key holding the day on which photo sets were loaded
    fun buildLoadDateKey(): String {
        val date = Date()
        // Locale.ENGLISH keeps the eight digits ASCII whatever the device locale, so the key
        // changes once per calendar day.
        val format = SimpleDateFormat("yyyyMMdd", Locale.ENGLISH)
        return "PHOTO_SET_LOAD_DATE_${format.format(date)}"
    }
}
