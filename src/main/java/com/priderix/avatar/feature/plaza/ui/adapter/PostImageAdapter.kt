/*
 * Pages through a post's images and native ads, where each item is an AdHolder whose type selects
 * the branch: 1 for an image, 2 for an ad. Images go to a zoomable PhotoView, or, when isLoong is
 * true, to a SubsamplingScaleImageView loaded as a file. Ads are placed in native_ad_container
 * according to their tag, and views already attached are reused. Long presses on either image view
 * pass the page's AvatarImage to avatarImageListListener.
 */
package com.priderix.avatar.feature.plaza.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import app.ad.AdHolder
import app.avatar2.AvatarImage
import ads.AdManager
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
import com.github.chrisbanes.photoview.PhotoView
import com.huawei.hms.ads.nativead.NativeView
import com.priderix.avatar.feature.R
import app.dialog3.GlideHelper
import ui.LoongImageTarget
import ui.NoOpDoubleTapListener

/**
 * Items are typed Any but are cast to AdHolder in convert and in the long-click handler.
 */
class PostImageAdapter : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_post_image) {

    /**
     * Hears a long press on an image, with the image of that page.
     */
    var avatarImageListListener: ((AvatarImage?) -> Unit)? = null

    init {
        addChildLongClickViewIds(R.id.iv_image)
        addChildLongClickViewIds(R.id.iv_loong)
        // position indexes data directly, and item may be null, so the listener can receive null.
        setOnItemChildLongClickListener { _, _, position ->
            avatarImageListListener?.invoke((data[position] as AdHolder).item)
            // Returning true consumes the long press.
            true
        }
    }

    override fun convert(holder: BaseViewHolder, item: Any) {
        val data = item as AdHolder

        when (data.type) {
            1 -> {
                val avatarImage = data.item
                val normalImage = holder.getView<PhotoView>(R.id.iv_image)
                val loongFrame = holder.getView<FrameLayout>(R.id.frame_loong)
                val loongImage = holder.getView<SubsamplingScaleImageView>(R.id.iv_loong)
                val adContainer = holder.getView<FrameLayout>(R.id.native_ad_container)

                // All three views are hidden first, so only the branch chosen below becomes
                // visible. A null image leaves the page blank.
                normalImage.visibility = View.GONE
                loongFrame.visibility = View.GONE
                adContainer.visibility = View.GONE
                if (avatarImage == null) return

                // isLoong is nullable, so null and false both take the normal-image path.
                if (avatarImage.isLoong == true) {
                    loongFrame.visibility = View.VISIBLE
                    // Loaded as a file and handed to LoongImageTarget, which owns the view update.
                    GlideHelper.getGlideFromView(loongImage).asFile()
                        .load(avatarImage.loongImageUrl)
                        .into(LoongImageTarget(loongImage))
                } else {
                    val avatarImageUrl = avatarImage.url
                    normalImage.visibility = View.VISIBLE
                    val zoomable = normalImage.isZoomable
                    normalImage.setOnDoubleTapListener(NoOpDoubleTapListener())
                    // Glide shows the resized copy of the same URL as a thumbnail until the full
                    // image arrives.
                    Glide.with(normalImage).load(avatarImageUrl)
                        .thumbnail(Glide.with(normalImage).load("$avatarImageUrl?x-oss-process=image/resize,w_500/format,webp"))
                        .into(normalImage)
                }
            }
            2 -> {
                val tag = data.tag ?: return
                val adContainer = holder.getView<FrameLayout>(R.id.native_ad_container)
                val normalImage = holder.getView<PhotoView>(R.id.iv_image)
                val loongFrame = holder.getView<FrameLayout>(R.id.frame_loong)
                normalImage.visibility = View.GONE
                loongFrame.visibility = View.GONE
                adContainer.visibility = View.VISIBLE
                // An unknown tag leaves the container visible with its previous children.
                when (tag) {
                    "TT_AD_NATIVE" -> {
                        val view = data.view ?: return
                        // The view is already attached to this container, so a rebind changes
                        // nothing.
                        if (adContainer.childCount > 0 && adContainer.getChildAt(0) == view) {
                            return
                        }
                        if (adContainer.childCount > 0) {
                            adContainer.removeAllViews()
                        }
                        // A View can have only one parent, and addView throws
                        // IllegalStateException otherwise. So the view is detached from any
                        // earlier container first.
                        if (view.parent != null) {
                            val parent = view.parent as ViewGroup
                            parent.removeView(view)
                        }
                        adContainer.addView(view)
                    }
                    "HW_AD_NATIVE" -> {
                        val nativeAd = data.nativeAd ?: return
                        // Each bind inflates a fresh NativeView and binds the ad into it. The null
                        // root means the container supplies layout params on addView.
                        val nativeAdView = LayoutInflater.from(context)
                            .inflate(R.layout.native_video_template, null) as NativeView
                        AdManager.bindNativeAd(nativeAd, nativeAdView)
                        if (adContainer.childCount > 0) {
                            adContainer.removeAllViews()
                        }
                        adContainer.addView(nativeAdView)
                    }
                    "TX_AD_NATIVE" -> {
                        val expressView = data.expressView ?: return
                        if (adContainer.childCount > 0 && adContainer.getChildAt(0) == expressView) {
                            return
                        }
                        if (adContainer.childCount > 0) {
                            adContainer.removeAllViews()
                        }
                        if (expressView.parent != null) {
                            val parent = expressView.parent as ViewGroup
                            parent.removeView(expressView)
                        }
                        // render runs every time the express view is attached to a new container,
                        // just before it is added.
                        expressView.render()
                        adContainer.addView(expressView)
                    }
                }
            }
        }
    }
}
