/*
 * Reacts to the GIF details "more" menu. Save, cache and share each take the GIF currently shown,
 * call scheduleHideLoading, then have Glide download the file into a target that finishes the job.
 * Collect toggles the GIF's collection state through the fragment's collection view model. Saving
 * also sends up to two analytics events on an IO thread and ignores their failures: one for the
 * GIF, and one for its category when a category is known. Every action reads fragment.currentGif
 * and does nothing when it is null.
 */
package app.gif.listener

import app.api.ApiClientHolder
import app.session.UserManager
import com.blankj.utilcode.util.GsonUtils
import com.bumptech.glide.Glide
import com.priderix.avatar.core.ui.dialog.AvatarDetailsMoreOperatingDialog
import com.priderix.avatar.core.ui.dialog.SelectCollectionAlbumDialog
import com.priderix.avatar.feature.gif.ui.fragment.GifDetailsFragment
import com.priderix.avatar.feature.gif.viewmodel.GifCategoryViewModel
import io.reactivex.schedulers.Schedulers
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

class GifDetailsMoreOperationListener(private val fragment: GifDetailsFragment) : AvatarDetailsMoreOperatingDialog.OperatingListener {
    override fun onSave() {
        val displayData = fragment.currentGif ?: return

        fragment.scheduleHideLoading()
        Glide.with(fragment)
            .downloadOnly()
            .load(displayData.url)
            .into(GifDownloadSaveTarget(fragment, displayData))

        // 上报保存动态图埋点事件
        try {
            // The event payload is the VIP flag plus the whole GIF object, serialized by Gson into
            // the text body of the upload.
            val paramMap = mapOf(
                "isVip" to UserManager.isVip(),
                "avatarImage" to displayData
            )
            GsonUtils.toJson(paramMap)
            val json = GsonUtils.toJson(paramMap)

            // Each multipart field is a text/plain body, and the user id part is sent only when a
            // user id exists. retry(3) resubscribes up to three more times after an error, and the
            // empty error handler drops the final failure.
            ApiClientHolder.getDdnService().uploadEvent(
                null,
                RequestBody.create("text/plain".toMediaTypeOrNull(), json),
                RequestBody.create("text/plain".toMediaTypeOrNull(), displayData.typeId),
                RequestBody.create("text/plain".toMediaTypeOrNull(), "avatar_save_gif"),
                if (UserManager.getUserId() != null) RequestBody.create(
                    "text/plain".toMediaTypeOrNull(), UserManager.getUserId().toString()
                ) else null
            ).retry(3).subscribeOn(Schedulers.io()).subscribe({}, {})
        } catch (ignore: Exception) {
        }

        // /分类相关信息
        val category = fragment.gifCategoryViewModel.gifCategory
        // The category event is sent only when the category view model holds a category. Its type
        // field is null, where the GIF event sends the GIF's typeId.
        if (category != null) {
            val categoryId = category.id
            val categoryName = category.categoryName
            // 统计分类被保存次数
            try {
                val paramMap = mapOf(
                    "isVip" to UserManager.isVip(),
                    "categoryName" to categoryName,
                    "categoryId" to categoryId
                )
                val json = GsonUtils.toJson(paramMap)
                ApiClientHolder.getDdnService().uploadEvent(
                    null,
                    RequestBody.create("text/plain".toMediaTypeOrNull(), json),
                    null,
                    RequestBody.create("text/plain".toMediaTypeOrNull(), "avatar_gif_category_save"),
                    if (UserManager.getUserId() != null) RequestBody.create(
                        "text/plain".toMediaTypeOrNull(), UserManager.getUserId().toString()
                    ) else null
                ).retry(3).subscribeOn(Schedulers.io()).subscribe({}, {})
            } catch (ignore: Exception) {
            }
        }
    }

    override fun onCache() {
        val displayData = fragment.currentGif ?: return

        fragment.scheduleHideLoading()
        Glide.with(fragment)
            .downloadOnly()
            .load(displayData.url)
            .into(GifDetailsCacheTarget(fragment))
    }

    override fun onCollect() {
        // A null isCollect value counts as "not collected" and opens the album picker;
        // AlbumSelectListener then performs the collect.
        val viewData = fragment.avatarCollectionViewModel.isCollect.value
        val displayData = fragment.currentGif ?: return
        if (viewData == null) {
            SelectCollectionAlbumDialog().also { dialog ->
                dialog.show(fragment.childFragmentManager, "SelectCollectionAlbumDialog")
                dialog.listener = AlbumSelectListener(fragment)
            }
        } else if (displayData.id == viewData.imageId) { // isCollect
            // The value is cleared before the cancel request is sent, so the next tap on collect
            // sees null and opens the album picker.
            fragment.avatarCollectionViewModel.isCollect.value = null
            val collectionId = viewData.collectionId
            val imageId = viewData.imageId
            fragment.avatarCollectionViewModel.cancelCollect(collectionId, imageId)
        }
    }

    override fun onShare() {
        val displayData = fragment.currentGif ?: return

        fragment.scheduleHideLoading()
        Glide.with(fragment)
            .downloadOnly()
            .load(displayData.url)
            .into(GifDownloadShareTarget(fragment, displayData))
    }
}
