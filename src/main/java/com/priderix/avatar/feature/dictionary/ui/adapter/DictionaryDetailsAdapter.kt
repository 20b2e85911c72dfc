/*
 * Shows dictionary entries in an endlessly repeating list and inserts native ads from three ad
 * networks into the same data. Every row uses one layout that holds both a DictionaryDetailsView
 * and an ad container, and convert shows one and hides the other according to the item type. The
 * three add*Ads methods share the adPosition cursor, so ads from different networks continue one
 * spacing sequence. Because getItemCount reports Integer.MAX_VALUE and getItem folds positions
 * back with a modulo, inserted ads repeat as the list wraps.
 */
package com.priderix.avatar.feature.dictionary.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.huawei.hms.ads.nativead.NativeAd
import com.huawei.hms.ads.nativead.NativeView
import com.priderix.avatar.feature.R
import com.priderix.avatar.feature.dictionary.ui.view.DictionaryDetailsView
import com.qq.e.ads.nativ.NativeExpressADView
import dictionary.DictionaryDetailItem
import ads.AdManager

class DictionaryDetailsAdapter :
    BaseQuickAdapter<DictionaryDetailItem, BaseViewHolder>(R.layout.item_dictionary_details) {

    /**
     * Index in data where the next ad is inserted, shared by all three add methods. It starts at 5
     * and steps by 6, and each insert shifts the later items down by one, so five data items
     * separate consecutive ads.
     */
    private var adPosition: Int = 5
    private var hasMoreAds = true


    // Positions wrap around the data so the list repeats
    override fun getItem(position: Int): DictionaryDetailItem {
        val originPosition = position % data.size
        return data[originPosition]
    }

    /**
     * With a single view type, rows are recycled between dictionary items and ad items, so convert
     * has to reset both visibilities on every bind.
     */
    override fun getItemViewType(position: Int) = 0

    /**
     * A null or empty list returns at once. Otherwise ads are inserted until the cursor reaches
     * the end of data, and the remaining ads are dropped. For example, with 12 items ads go to 5
     * (size 13) and 11 (size 14), and then 17 >= 14 stops the loop.
     */
    fun addHuaweiAds(ads: List<NativeAd>?) {
        ads?.takeIf { it.isNotEmpty() } ?: return
        for (ad in ads) {
            val detailItem = DictionaryDetailItem(
                type = DictionaryDetailItem.ItemType.HUAWEI,
                huaweiAd = ad
            )
            if (adPosition >= data.size) {
                hasMoreAds = false
                break
            }
            addData(adPosition, detailItem)
            notifyItemChanged(adPosition)
            adPosition += 6
        }
    }

    fun addTencentAds(ads: List<NativeExpressADView>?) {
        ads?.takeIf { it.isNotEmpty() } ?: return
        for (ad in ads) {
            val detailItem = DictionaryDetailItem(
                type = DictionaryDetailItem.ItemType.TENTCENT,
                tencentAd = ad
            )
            if (adPosition >= data.size) {
                hasMoreAds = false
                break
            }
            addData(adPosition, detailItem)
            notifyItemChanged(adPosition)
            adPosition += 6
        }
    }

    fun addToutiaoAds(ads: List<TTNativeExpressAd>?) {
        ads?.takeIf { it.isNotEmpty() } ?: return
        for (ad in ads) {
            val detailItem = DictionaryDetailItem(
                type = DictionaryDetailItem.ItemType.TOUTIAO,
                toutiaoAd = ad
            )
            if (adPosition >= data.size) {
                hasMoreAds = false
                break
            }
            addData(adPosition, detailItem)
            notifyItemChanged(adPosition)
            adPosition += 6
        }
    }

    override fun getItemCount(): Int {
        // Empty data reports zero rows, which also keeps getItem from taking a modulo by zero.
        return if (data.isEmpty()) 0 else Integer.MAX_VALUE
    }

    override fun convert(holder: BaseViewHolder, item: DictionaryDetailItem) {
        val nativeAdContainer = holder.getView<FrameLayout>(R.id.container_native_ad)
        val dictionaryDetailsView =
            holder.getView<DictionaryDetailsView>(R.id.dictionary_details_view)
        "convert: ${item.type}"
        "adapterPosition: ${holder.adapterPosition}"
        when (item.type) {
            DictionaryDetailItem.ItemType.DICTIONARY -> {
                dictionaryDetailsView.visibility = View.VISIBLE
                nativeAdContainer.visibility = View.GONE
                dictionaryDetailsView.setDictionaryData(item)
            }
            DictionaryDetailItem.ItemType.TENTCENT -> {
                dictionaryDetailsView.visibility = View.GONE
                nativeAdContainer.visibility = View.VISIBLE
                val nativeExpressAD = item.tencentAd ?: return
                // If the container already holds this exact ad view, nothing is redone, so a
                // rebind does not render the ad again.
                if (nativeAdContainer.childCount > 0) {
                    if (nativeAdContainer.getChildAt(0) === nativeExpressAD) {
                        return
                    }
                }
                if (nativeAdContainer.childCount > 0) {
                    nativeAdContainer.removeAllViews()
                }
                // An Android view can have only one parent, so the ad view is detached from any
                // container that showed it for an earlier row before it is added here.
                if (nativeExpressAD.parent != null) {
                    val viewGroup = nativeExpressAD.parent as ViewGroup
                    viewGroup.removeView(nativeExpressAD)
                }
                nativeExpressAD.render()
                nativeAdContainer.addView(nativeExpressAD)
            }
            DictionaryDetailItem.ItemType.TOUTIAO -> {
                dictionaryDetailsView.visibility = View.GONE
                nativeAdContainer.visibility = View.VISIBLE
                val ttNativeExpressAd = item.toutiaoAd ?: return
                // The SDK's express view is reused as it is, with the same same-view check and
                // detaching as the Tencent branch but no render call.
                val expressAdView = ttNativeExpressAd.expressAdView
                if (nativeAdContainer.childCount > 0) {
                    if (nativeAdContainer.getChildAt(0) === expressAdView) {
                        return
                    }
                }
                if (nativeAdContainer.childCount > 0) {
                    nativeAdContainer.removeAllViews()
                }
                if (expressAdView.parent != null) {
                    val viewGroup = expressAdView.parent as ViewGroup
                    viewGroup.removeView(expressAdView)
                }
                nativeAdContainer.addView(expressAdView)
            }
            DictionaryDetailItem.ItemType.HUAWEI -> {
                dictionaryDetailsView.visibility = View.GONE
                nativeAdContainer.visibility = View.VISIBLE
                val nativeAd = item.huaweiAd ?: return
                // A fresh template is inflated on every bind and filled by AdManager.bindNativeAd.
                // The cast requires the root of native_video_template to be a NativeView;
                // otherwise it throws ClassCastException.
                val view =
                    LayoutInflater.from(context).inflate(R.layout.native_video_template, null)
                AdManager.bindNativeAd(nativeAd, view as NativeView)
                if (nativeAdContainer.childCount > 0) {
                    nativeAdContainer.removeAllViews()
                }
                nativeAdContainer.addView(view)
            }
            else -> {}
        }
    }

}
