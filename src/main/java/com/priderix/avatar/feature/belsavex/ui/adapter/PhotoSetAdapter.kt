/*
 * Feeds a load-more list of photo sets in which each page after the first can start with native
 * ads from up to three networks. addData inserts ad items into the incoming page before handing it
 * to the base adapter. convert then binds each row by its item type: type 1 shows a set's
 * background, avatar and texts, and type 2 moves the matching ad view into the row's container.
 * The three ad fields are set from outside, and each holds one ad that is reused by every ad row
 * of that network.
 */
package com.priderix.avatar.feature.belsavex.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.module.LoadMoreModule
import ads.AdManager
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.huawei.hms.ads.nativead.NativeAd
import com.huawei.hms.ads.nativead.NativeView
import com.priderix.avatar.feature.R
import com.qq.e.ads.nativ.NativeExpressADView
import photosetitem.PhotoSetAdItem
import nativead.layout.ContainerAddRunnable
import nativead.layout.NativeExpressAddRunnable
import nativead.layout.NativeViewAddRunnable
import java.util.ArrayList

class PhotoSetAdapter :
    BaseMultiItemQuickAdapter<PhotoSetAdItem, BaseViewHolder>(null), LoadMoreModule {
    init {
        // Type 1 rows are photo sets and type 2 rows are ads; these numbers must match the first
        // argument given to PhotoSetAdItem and the cases in convert.
        addItemType(1, R.layout.item_photo_set)
        addItemType(2, R.layout.item_photo_set_ad)
        // Taps on these three views go to the base adapter's child click listener rather than to
        // the row click.
        addChildClickViewIds(R.id.tv_download, R.id.tv_copy_nickname, R.id.tv_copy_signature)
    }

    /**
     * Whichever ad field is non-null when a page arrives gets an ad row in that page, and a null
     * field adds nothing.
     */
    var gdtAdView: NativeExpressADView? = null
    var ttAdView: TTNativeExpressAd? = null
    var huaweiAd: NativeAd? = null

    fun addData(newData: List<PhotoSetAdItem>) {
        // message is built but not logged
        "addData: 服务端返回的头像套图数据大小 ${newData.size}"
        // Each helper inserts at index 0, so with all three ads set a page reads Huawei, TT, GDT,
        // then its photo sets; ten sets become thirteen rows. The ads go into newData itself
        // before the base adapter receives it.
        addGdtAd(newData)
        addTtAd(newData)
        addHuaweiAd(newData)
        super.addData(newData)
    }

    fun addGdtAd(list: List<PhotoSetAdItem>) {
        // Checking data, the rows already held, keeps ads off the first page: the first load
        // arrives while data is empty and is added as is, and later pages get the ad. An empty
        // page stays empty rather than holding only an ad.
        if (gdtAdView != null && data.isNotEmpty()) {
            if (list.isEmpty()) {
                return
            }
            (list as ArrayList<PhotoSetAdItem>).add(
                0,
                PhotoSetAdItem(
                    2,
                    spanSize = 1,
                    adType = "TX_AD_NATIVE",
                    nativeAdView = gdtAdView
                )
            )
        }
    }

    fun addTtAd(list: List<PhotoSetAdItem>) {
        // Same rule as addGdtAd, for the TT ad.
        if (ttAdView != null && data.isNotEmpty()) {
            if (list.isEmpty()) {
                return
            }
            (list as ArrayList<PhotoSetAdItem>).add(
                0,
                PhotoSetAdItem(
                    2,
                    spanSize = 1,
                    adType = "TT_AD_NATIVE",
                    ttNativeAd = ttAdView
                )
            )
        }
    }

    fun addHuaweiAd(list: List<PhotoSetAdItem>) {
        // Same rule as addGdtAd, for the Huawei ad; because it runs last, its row ends up first.
        if (huaweiAd != null && data.isNotEmpty()) {
            if (list.isEmpty()) {
                return
            }
            (list as ArrayList<PhotoSetAdItem>).add(
                0,
                PhotoSetAdItem(
                    2,
                    spanSize = 1,
                    adType = "HW_AD_NATIVE",
                    hwNativeAd = huaweiAd
                )
            )
        }
    }

    override fun convert(holder: BaseViewHolder, item: PhotoSetAdItem) {
        // getViewOrNull yields null for a layout without this container, and a type 2 row then
        // binds nothing.
        val adContainer = holder.getViewOrNull<FrameLayout>(R.id.container_native_ad)
        when (item.itemType) {
            1 -> {
                val itemImage = item.avatarMatchImage
                // A set without an image leaves the recycled row's previous images and texts in
                // place.
                if (itemImage != null) {
                    val imageView = holder.getView<ImageView>(R.id.iv_background)
                    val ivAvatar = holder.getView<ImageView>(R.id.iv_avatar)
                    val tvNickname = holder.getView<TextView>(R.id.tv_nickname)
                    val tvSignature = holder.getView<TextView>(R.id.tv_signature)
                    // The background is cropped to fill and then rounded by 8 dp converted to
                    // pixels for the screen density; the avatar below is cropped into a circle
                    // instead.
                    Glide.with(imageView).load(itemImage.setBackgroundUrl).transform(
                        MultiTransformation(
                            CenterCrop(),
                            RoundedCorners(SizeUtils.dp2px(8.0f))
                        )
                    )
                        .placeholder(R.drawable.placeholder)
                        .into(imageView)

                    Glide.with(ivAvatar).load(itemImage.setAvatarUrl).transform(
                        MultiTransformation(
                            CenterCrop(),
                            CircleCrop()
                        )
                    )
                        .placeholder(R.drawable.placeholder)
                        .into(ivAvatar)
                    tvNickname.text = itemImage.setTitle
                    tvSignature.text = itemImage.setSignature
                }
            }
            2 -> if (adContainer != null) {
                when (item.adType) {
                    "TX_AD_NATIVE" -> {
                        val nativeExpressAdView = item.nativeAdView
                        // Skipping when the container already shows this exact view, compared by
                        // reference, avoids rebuilding the ad on every rebind.
                        if (adContainer.childCount <= 0 || adContainer.getChildAt(0) !== nativeExpressAdView) {
                            if (adContainer.childCount > 0) {
                                adContainer.removeAllViews()
                            }
                            // 保证View从上一个地方移除
                            if (nativeExpressAdView?.parent != null) {
                                (nativeExpressAdView.parent as ViewGroup).removeView(
                                    nativeExpressAdView
                                )
                            }
                            // The view is rendered, and the add is then posted to the container's
                            // queue, so it runs after the current binding pass.
                            nativeExpressAdView?.render()
                            adContainer.post(
                                NativeExpressAddRunnable(
                                    adContainer,
                                    nativeExpressAdView,
                                    1
                                )
                            )
                        }
                    }
                    "TT_AD_NATIVE" -> {
                        val ttNativeExpressAd = item.ttNativeAd
                        val expressAdView = ttNativeExpressAd?.expressAdView
                        // With no ad, expressAdView is null, so the condition holds whenever the
                        // container is empty or has a child, and any old child is cleared.
                        if (adContainer.childCount <= 0 || adContainer.getChildAt(0) !== expressAdView) {
                            if (adContainer.childCount > 0) {
                                adContainer.removeAllViews()
                            }
                            // 保证View从广告模版中移除
                            if (expressAdView?.parent != null) {
                                (expressAdView.parent as ViewGroup).removeView(expressAdView)
                            }
                            adContainer.post(
                                ContainerAddRunnable(
                                    adContainer,
                                    expressAdView,
                                    1
                                )
                            )
                        }
                    }
                    "HW_AD_NATIVE" -> {
                        // Unlike the other two cases, this one inflates a fresh template and
                        // rebinds the ad on every call, with no check on what the container
                        // already shows.
                        val nativeAd = item.hwNativeAd
                        //广告展示模板
                        val adView = LayoutInflater.from(context)
                            .inflate(
                                R.layout.native_video_template,
                                null
                            ) as NativeView
                        AdManager.bindNativeAd(nativeAd, adView)
                        if (adContainer.childCount > 0) {
                            adContainer.removeAllViews()
                        }
                        // The old content is cleared before the add is posted.
                        adContainer.post(NativeViewAddRunnable(adContainer, adView, 1))
                    }
                }
            }
        }
    }
}
