/*
 * Builds a two-type list of captioned pictures and ads. Callers set the caption and up to three ad
 * objects before calling addData, which puts one ad row per set ad at the head of each incoming
 * page and passes the page to the base adapter. For type-1 rows, convert places the shared caption
 * on the side named by the item's textPosition. For type-2 rows, it moves the matching ad view
 * into the row's container. Rows are recycled, so each bind clears the caption slots it does not
 * use and detaches ad views from their earlier parents.
 */
package com.priderix.avatar.feature.imagetext.ui.adapter

import ads.AdManager
import com.chad.library.adapter.base.module.LoadMoreModule
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import avatar.ads.AvatarAdItem
import com.bumptech.glide.Glide
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.huawei.hms.ads.nativead.NativeAd
import com.huawei.hms.ads.nativead.NativeView
import com.priderix.avatar.core.ui.view.PlumbTextView
import com.priderix.avatar.feature.R
import com.qq.e.ads.nativ.NativeExpressADView
import nativead.layout.ContainerAddRunnable
import nativead.layout.NativeExpressAddRunnable
import nativead.layout.NativeViewAddRunnable
import nativead.layout.TextViewLayoutRunnable

class ImageTextAdapter : BaseMultiItemQuickAdapter<AvatarAdItem, BaseViewHolder>(), LoadMoreModule {

    /**
     * Caption shown on every picture row; a change shows up only as rows are rebound.
     */
    var text: String = ""

    /**
     * When non-null, each addData call puts a TX_AD_NATIVE row backed by this view at the head of
     * the page.
     */
    var nativeExpressAd: NativeExpressADView? = null

    /**
     * When non-null, each addData call adds a TT_AD_NATIVE row whose express view comes from this
     * ad.
     */
    var ttNativeExpressAd: TTNativeExpressAd? = null

    /**
     * When non-null, each addData call adds an HW_AD_NATIVE row bound to this ad.
     */
    var nativeAd: NativeAd? = null

    init {
        // Type 1 rows are pictures with a caption and type 2 rows hold an ad; convert switches on
        // the same numbers.
        addItemType(1, R.layout.item_image_text)
        addItemType(2, R.layout.item_image_text_ad)
        // The picture's make-same button, which the list screen takes as a child click.
        addChildClickViewIds(R.id.image_make_same)
    }

    fun addData(list: List<AvatarAdItem>) {
        "addData: 服务端返回的头像数据大小 ${list.size}"
        // Each helper inserts at index 0, so the last one called ends up first: a page [a, b] with
        // all three ads set becomes [hw, tt, tx, a, b]. The caller's list is changed in place and
        // must really be an ArrayList, or the cast throws ClassCastException. The ads are inserted
        // again on every call while the fields stay set, so one ad object can back several rows.
        addTxAd(list)
        addTtAd(list)
        addHwAd(list)
        super.addData(list)
    }

    /**
     * Does nothing when the field is null; addTtAd and addTxAd below follow the same pattern with
     * their own field and adType.
     */
    fun addHwAd(list: List<AvatarAdItem>) {
        nativeAd?.apply {
            val ad = AvatarAdItem(
                itemType = 2,
                spanSize = 1,
                adType = "HW_AD_NATIVE",
                hwNativeAd = this
            )
            (list as ArrayList<AvatarAdItem>).add(0, ad)
        }
    }

    fun addTtAd(list: List<AvatarAdItem>) {
        ttNativeExpressAd?.apply {
            val ad = AvatarAdItem(
                itemType = 2,
                spanSize = 1,
                adType = "TT_AD_NATIVE",
                ttNativeAd = this
            )
            (list as ArrayList<AvatarAdItem>).add(0, ad)
        }
    }

    fun addTxAd(list: List<AvatarAdItem>) {
        nativeExpressAd?.apply {
            val ad = AvatarAdItem(
                itemType = 2,
                spanSize = 1,
                adType = "TX_AD_NATIVE",
                nativeAdView = this
            )
            (list as ArrayList<AvatarAdItem>).add(0, ad)
        }
    }

    /**
     * Puts a line break between characters so a plain TextView shows them stacked: "abc" becomes
     * "a\nb\nc", and a single character gets no break.
     */
    private fun toVerticalText(text: String): String {
        val builder = StringBuilder()
        val length = text.length
        for (i in 0 until length) {
            builder.append(text[i])
            if (i != length - 1) {
                builder.append("\n")
            }
        }
        return builder.toString()
    }

    override fun convert(holder: BaseViewHolder, item: AvatarAdItem) {
        // getViewOrNull gives null for a layout without this id; the ad branch checks for that
        // before touching the container.
        val containerAd = holder.getViewOrNull<FrameLayout>(R.id.container_native_ad)
        when (item.itemType) {

            1 -> {
                val match = item.avatarMatchImage
                // A picture row without match data returns before any view is changed.
                if (match == null) {
                    return
                }

                val ivImage = holder.getView<ImageView>(R.id.iv_image)
                val tvTextTop = holder.getView<TextView>(R.id.tv_text_top)
                val tvTextBottom = holder.getView<TextView>(R.id.tv_text_bottom)
                val tvTextLeft = holder.getView<PlumbTextView>(R.id.tv_text_left)
                val tvVerticalLeft = holder.getView<TextView>(R.id.tv_vertical_left)
                val tvTextRight = holder.getView<PlumbTextView>(R.id.tv_text_right)
                val tvVerticalRight = holder.getView<TextView>(R.id.tv_vertical_right)

                // Color.parseColor throws IllegalArgumentException for a string it cannot parse,
                // so a bad textColor in the match data fails the whole bind.
                tvTextTop.setTextColor(Color.parseColor(match.textColor)) //设置字体颜色
                tvTextBottom.setTextColor(Color.parseColor(match.textColor))
                tvTextLeft.setTextColor(Color.parseColor(match.textColor))
                tvTextRight.setTextColor(Color.parseColor(match.textColor))

                tvTextLeft.setAutoTextSize(true)//自动调整字体大小
                tvTextRight.setAutoTextSize(true)

                // Exactly one position gets the caption and the others are cleared, because a
                // recycled holder may still show text from another row. For left and right, both
                // the PlumbTextView and the plain TextView get the caption, the latter stacked by
                // toVerticalText. Any other value leaves the text views as the previous bind left
                // them.
                when (match.textPosition) {
                    "top" -> {
                        tvTextTop.text = text
                        tvTextTop.invalidate()
                        tvTextBottom.text = ""
                        tvTextLeft.text = ""
                        tvVerticalLeft.text = ""
                        tvTextRight.text = ""
                        tvVerticalRight.text = ""
                    }
                    "bottom" -> {
                        tvTextBottom.text = text
                        tvTextTop.text = ""
                        tvTextLeft.text = ""
                        tvVerticalLeft.text = ""
                        tvTextRight.text = ""
                        tvVerticalRight.text = ""
                    }
                    "left" -> {
                        tvVerticalLeft.text = toVerticalText(text)
                        tvTextLeft.text = text
                        tvTextRight.text = ""
                        tvVerticalRight.text = ""
                        tvTextTop.text = ""
                        tvTextBottom.text = ""
                    }
                    "right" -> {
                        tvVerticalRight.text = toVerticalText(text)
                        tvTextRight.text = text
                        tvTextLeft.text = ""
                        tvVerticalLeft.text = ""
                        tvTextTop.text = ""
                        tvTextBottom.text = ""
                    }
                    else -> {
                    }
                }

                // Glide ties the request to ivImage, so a newer load into the same recycled view
                // replaces one still pending.
                Glide.with(ivImage).load(match.image.url).into(ivImage)

                // Posted to each view's queue, so the runnables run on the UI thread after this
                // bind has returned and the new text is set.
                tvTextTop.post(TextViewLayoutRunnable(tvTextTop, 0))
                tvTextBottom.post(TextViewLayoutRunnable(tvTextBottom, 1))
            }
            2 -> {
                containerAd?.let { container ->
                    when (item.adType) {
                        "TX_AD_NATIVE" -> {
                            val ad = item.nativeAdView
                            // Compares by identity: if this exact view is already the first child,
                            // nothing is redone, so scrolling back to the row does not re-render
                            // or re-add the ad.
                            if (container.childCount > 0 && container.getChildAt(0) === ad) {
                                //广告已经添加了
                            } else {
                                if (container.childCount > 0) {
                                    container.removeAllViews()
                                }
                                // A view can have only one parent, and adding one that is still
                                // attached elsewhere throws IllegalStateException. The ad is
                                // therefore detached from any earlier row first.
                                if (ad?.parent != null) {
                                    (ad.parent as ViewGroup).removeView(ad)
                                }
                                ad?.render()
                                container.post(NativeExpressAddRunnable(container, ad, 0))
                            }
                        }
                        "TT_AD_NATIVE" -> {
                            // Same reuse and detach checks as the TX branch, applied to the ad's
                            // express view but without a render call.
                            val ad = item.ttNativeAd?.expressAdView
                            if (container.childCount > 0 && container.getChildAt(0) === ad) {
                                //广告已经添加了
                            } else {
                                if (container.childCount > 0) {
                                    container.removeAllViews()
                                }
                                if (ad?.parent != null) {
                                    (ad.parent as ViewGroup).removeView(ad)
                                }
                                container.post(ContainerAddRunnable(container, ad, 0))
                            }
                        }
                        "HW_AD_NATIVE" -> {
                            val ad = item.hwNativeAd
                            // A new NativeView is inflated with no parent on every bind, so this
                            // branch has no "already added" check; it always clears the container
                            // and adds the fresh view.
                            val adView = LayoutInflater.from(context)
                                .inflate(R.layout.native_video_template, null) as NativeView
                            //绑定广告信息数据
                            AdManager.bindNativeAd(ad, adView)
                            if (container.childCount > 0) {
                                container.removeAllViews()
                            }
                            container.post(NativeViewAddRunnable(container, adView, 0))
                        }
                        else -> {
                        }
                    }

                }


            }
        }
    }


}
