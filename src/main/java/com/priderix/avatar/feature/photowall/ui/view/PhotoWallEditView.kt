/*
 * Lays out one ImageView for each photo wall item on top of the inflated layout. Each item's
 * position and size in wall units are scaled by the ratio of the view's current width to the
 * wall's width. The views are kept in a list by item index, so setPhotoBitmap can later fill a
 * slot, and a tap on a slot reports that index to the listener given to setOnClickPhotoListener.
 * initPhotoWallItems reads the root's laid-out width, so it needs to run after layout.
 */
package com.priderix.avatar.feature.photowall.ui.view

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import com.priderix.avatar.feature.databinding.ViewPhotoWallEditBinding
import app.photowall.model.PhotoWall

/**
 * @description 用于创建照片墙的 View
 */
class PhotoWallEditView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = ViewPhotoWallEditBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Ratio of screen pixels to photo wall units, set by initPhotoWallItems and 1 until then.
     */
    private var scale: Float = 1f

    private val photoImageViewList by lazy<ArrayList<ImageView>> { arrayListOf() }

    fun initPhotoWallItems(photoWall: PhotoWall) {
        // Example: a 1080 px wide root over a wall 540 units wide gives scale 2, so an item at
        // marginLeft 10 with width 100 is placed at x 20 and is 200 px wide.
        scale = binding.root.width / photoWall.width.toFloat()
        photoWall.photoList.forEachIndexed { index, photoWallItem ->
            ImageView(context).apply {
                x = photoWallItem.marginLeft * scale
                y = photoWallItem.marginTop * scale
                val width = (photoWallItem.width * scale).toInt()
                val height = (photoWallItem.height * scale).toInt()
                val params = LayoutParams(width, height)
                // The lambda captures index and reads onClickPhotoListener only at click time, so
                // a listener set after this call still receives taps.
                setOnClickListener { onClickPhotoListener?.onClickPhoto(index) }
                // ImageView has no addView, so this call goes to this FrameLayout, and each new
                // view is added above earlier children.
                addView(this, params)
                photoImageViewList.add(index, this)
            }
        }
        "initPhotoWallItems: photoWallImageViews.size = ${photoImageViewList.size}"
    }

    /**
     * 设置相片墙中某个位置的图片
     */
    fun setPhotoBitmap(bitmap: Bitmap?, index: Int) {

        // An index outside 0 until the list size is ignored, and a null bitmap clears the slot.
        if (index in DEFAULT_INDEX..photoImageViewList.size - 1) {
            photoImageViewList[index].setImageBitmap(bitmap)
        }
    }

    private var onClickPhotoListener: OnClickPhotoListener? = null

    @JvmField
    var onPhotoClickListener: OnPhotoClickListener? = null

    val imageView: ImageView
        get() = binding.imageView

    fun setOnClickPhotoListener(onClickPhotoListener: OnClickPhotoListener) {
        this.onClickPhotoListener = onClickPhotoListener
    }

    interface OnClickPhotoListener {
        fun onClickPhoto(position: Int)
    }

    interface OnPhotoClickListener {
        fun onPhotoClick(position: Int)
    }

    companion object{
        const val DEFAULT_INDEX=0
    }

}
