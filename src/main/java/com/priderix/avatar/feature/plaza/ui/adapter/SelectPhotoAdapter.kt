/*
 * Shows the photo grid for a new post and tracks the chosen photos in the order they were picked.
 * togglePhotoCheck adds or removes the photo at a position, enforcing a count limit and,
 * optionally, a 5 MB size limit. It then asks for the affected rows to be rebound. convert reads
 * the shared selectedItems list and shows either the select icon or the 1-based pick number over a
 * highlight.
 */
package com.priderix.avatar.feature.plaza.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.dialog3.GlideHelper
import app.media.PhotoItem
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.priderix.avatar.feature.R

/**
 * 发帖 选择图片 Adapter
 */
class SelectPhotoAdapter :
    BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_select_photo) {

    /**
     * Holds the selected photos in pick order. selectedPhotos reads and writes this same field, so
     * assigning either one replaces the single list both use.
     */
    @JvmField
    var selectedItems: MutableList<PhotoItem> = ArrayList(10)
    var selectedPhotos: MutableList<PhotoItem>
        get() = selectedItems
        set(value) {
            selectedItems = value
        }

    init {
        addChildClickViewIds(R.id.iv_select, R.id.tv_select_photo)
    }

    /**
     * Alias for togglePhotoCheck with identical arguments.
     */
    fun select(position: Int, count: Int, checkMaxSize: Boolean) = togglePhotoCheck(position, count, checkMaxSize)

    /**
     * position indexes data and must hold a PhotoItem. count is the most photos allowed, and
     * checkMaxSize applies the size check only when a photo is being added.
     */
    fun togglePhotoCheck(position: Int, count: Int, checkMaxSize: Boolean) {
        val item = data[position] as PhotoItem
        if (selectedPhotos.contains(item)) {
            // Removing a photo shifts later picks down by one. For example, removing the first of
            // three renumbers the others as 1 and 2, and the loop below rebinds them.
            selectedPhotos.remove(item)
            // The removed photo is no longer in the list, so the loop below would miss it. Its row
            // is refreshed here on its own.
            notifyItemChanged(position)
        } else {
            // With count 9 and nine photos already picked, the tap is refused with a toast and
            // nothing changes.
            if (selectedPhotos.size < count) {
                //判断图片是否超过 5M
                if (checkMaxSize) {
                    val fileSize = FileUtils.getFileLength(item.path)
                    // This is 5 * 1024 * 1024 = 5,242,880 bytes. A larger file is refused with a
                    // toast and is not added.
                    val pictureMaxSize = 5 * 1024 * 1024L
                    if (fileSize > pictureMaxSize) {
                        ToastUtils.showShort(R.string.toast_post_send_select_single_photo_max_length)
                        return
                    }
                }

                selectedPhotos.add(item)
            } else {
                ToastUtils.showShort(R.string.toast_post_send_select_photo_size, count)
                return
            }
        }

        // Every selected row is rebound so that its pick number stays correct after an add or a
        // removal.
        selectedPhotos.forEach { photoItem ->
            val position = data.indexOf(photoItem)
            notifyItemChanged(position)
        }
    }

    override fun convert(holder: BaseViewHolder, item: Any) {
        item as PhotoItem
        val ivPhoto = holder.getView<ImageView>(R.id.iv_photo)
        val ivSelect = holder.getView<ImageView>(R.id.iv_select)
        val tvSelectPhoto = holder.getView<TextView>(R.id.tv_select_photo)
        val viewSelectPhotoBg = holder.getView<View>(R.id.view_select_photo_bg)
        GlideHelper.getGlideFromView(ivPhoto).load(item.path).into(ivPhoto)
        if (selectedPhotos.contains(item)) {
            ivSelect.visibility = View.GONE
            tvSelectPhoto.visibility = View.VISIBLE
            viewSelectPhotoBg.visibility = View.VISIBLE
            // indexOf is 0-based, so the first photo picked shows "1".
            tvSelectPhoto.text = (selectedPhotos.indexOf(item) + 1).toString()
        } else {
            ivSelect.visibility = View.VISIBLE
            tvSelectPhoto.visibility = View.GONE
            viewSelectPhotoBg.visibility = View.GONE
        }
    }

}
