/*
 * Binds a post's AvatarImage list into PhotoView rows and loads each URL with Glide. Double taps
 * go through a DoubleTapBridge built on this adapter. tv_show_loong appears only for long images,
 * and its clicks, along with long presses on the image, reach the base adapter's child listeners.
 */
package com.priderix.avatar.feature.plaza.ui.adapter

import android.view.View
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.github.chrisbanes.photoview.PhotoView
import com.priderix.avatar.feature.R
import app.avatar2.AvatarImage
import ui.DoubleTapBridge

class PostListImageAdapter :
    BaseQuickAdapter<AvatarImage, BaseViewHolder>(R.layout.item_post_list_image) {

    init {
        // iv_image takes long clicks and tv_show_loong clicks. Both ids must exist in
        // item_post_list_image.
        addChildLongClickViewIds(R.id.iv_image)
        addChildClickViewIds(R.id.tv_show_loong)
    }

    override fun convert(holder: BaseViewHolder, item: AvatarImage) {
        val avatarImage = item
        val ivImage = holder.getView<PhotoView>(R.id.iv_image)
        val zoomable = ivImage.isZoomable
        // A new bridge is set on each bind, replacing any earlier double-tap handler on the
        // recycled PhotoView.
        ivImage.setOnDoubleTapListener(DoubleTapBridge(this))
        Glide.with(ivImage).load(avatarImage.url).into(ivImage)

        val tvShowLoong = holder.getView<TextView>(R.id.tv_show_loong)
        // Null and false both hide the button. Only true shows it.
        if (avatarImage.isLoong == null) {
            tvShowLoong.visibility = View.GONE
        } else if (avatarImage.isLoong == true) {
            tvShowLoong.visibility = View.VISIBLE
        } else {
            tvShowLoong.visibility = View.GONE
        }
    }

    /**
     * Assigned directly or through setOnDoubleTapListener. Null clears it.
     */
    var doubleTapListener: DoubleTapListener? = null

    fun setOnDoubleTapListener(listener: DoubleTapListener?) {
        doubleTapListener = listener
    }

    interface DoubleTapListener {

        fun onDoubleTap()
    }
}
