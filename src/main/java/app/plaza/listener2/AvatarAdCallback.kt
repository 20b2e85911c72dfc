/*
 * Places received native ads into the fragment's postImageAdapter list and takes them out again
 * when clicked. Three callbacks each deliver an ad in a different form (express view, plain view
 * or NativeAd), and each wraps it in an AdHolder of type 2 with its own tag. For POST feeds one
 * holder is inserted near the top. For WALLPAPER and CATEGORY feeds the same ad object is inserted
 * after every tenth original item. Any other feed type is ignored.
 */
package app.plaza.listener2

import android.view.View
import app.ad.AdHolder
import app.cache.FeedCache
import com.huawei.hms.ads.nativead.NativeAd
import com.priderix.avatar.feature.plaza.ui.fragment.AvatarImageListFragment
import com.qq.e.ads.nativ.NativeExpressADView
import ad.listener.NativeExpressAdListener

// Items of type 2 in the adapter are native ads.
class AvatarAdCallback(private val fragment: AvatarImageListFragment, private val imageSourceType: FeedCache.FeedType) : NativeExpressAdListener
  {
  override fun onExpressAdReceived(adView: NativeExpressADView) {
    when (imageSourceType) {
      FeedCache.FeedType.POST -> {
        val type = 2
        // Position 2 when there are more than two items, otherwise the end of the list; e.g. size
        // 1 gives index 1 and size 5 gives index 2.
        val index = if (fragment.postImageAdapter.data.size <= 2) fragment.postImageAdapter.data.size else 2
        fragment.postImageAdapter.addData(index, AdHolder(type = type, tag = "TX_AD_NATIVE", expressView = adView))
        fragment.postImageAdapter.notifyItemChanged(index)
      }
      FeedCache.FeedType.WALLPAPER, FeedCache.FeedType.CATEGORY -> {
        // The size is read once, so the loop walks only over the items present before any ads are
        // added.
        val size = fragment.postImageAdapter.data.size

        var j = 0
        var inserted = 0
        while (j < size) {
          // Skipping j = 0 keeps an ad off the top; a list of 10 or fewer items gets no ad.
          if (j % 10 == 0 && j != 0) {
            // Each earlier insertion shifts later items down by one, so inserted is added to j;
            // e.g. with 25 items, ads go to index 10 and then 21, after original items 10 and 20.
            val index = j + inserted
            fragment.postImageAdapter.addData(index, AdHolder(type = 2,
                tag = "TX_AD_NATIVE", expressView = adView))
            fragment.postImageAdapter.notifyItemChanged(index)
            inserted++
          }

          j++
        }
      }
      else -> { }
    }
  }

  override fun onAdShown(view: View) {

    when (imageSourceType) {
      FeedCache.FeedType.POST -> {
        // Same placement rule as for express ads: index 2, or the end if the list holds two or
        // fewer items.
        val index = if (fragment.postImageAdapter.data.size <= 2) fragment.postImageAdapter.data.size else 2
        fragment.postImageAdapter.addData(index, AdHolder(type = 2,
            tag = "TT_AD_NATIVE", view = view))
        fragment.postImageAdapter.notifyItemChanged(index)
      }
      FeedCache.FeedType.WALLPAPER, FeedCache.FeedType.CATEGORY -> {
        val size = fragment.postImageAdapter.data.size

        var j = 0
        var inserted = 0
        // Same every-tenth-item placement as onExpressAdReceived, with j + inserted making up for
        // earlier insertions.
        while (j < size) {
          if (j % 10 == 0 && j != 0) {
            val index = j + inserted
            fragment.postImageAdapter.addData(index, AdHolder(type = 2,
                tag = "TT_AD_NATIVE", view = view))
            fragment.postImageAdapter.notifyItemChanged(index)
            inserted++
          }

          j++
        }
      }
      else -> {
      }
    }
  }

  override fun onAdClicked(adView: View) {
    // lastIndex is taken once, before anything is removed, so the check inside the loop stops the
    // scan once i reaches the current size.
    val lastIndex = fragment.postImageAdapter.data.size - 1
    for (i in 0..lastIndex) {
      if (i >= fragment.postImageAdapter.data.size) return
      // The cast needs every item in the adapter to be an AdHolder.
      val adHolder = fragment.postImageAdapter.getItem(i) as AdHolder
      if (adHolder.type == 2) {
        // Both expressView and view are compared, so one click handler covers ads from either kind
        // of view.
        if (adView == adHolder.expressView) {
          fragment.postImageAdapter.remove(adHolder)
        }
        if (adView == adHolder.view) {
          fragment.postImageAdapter.remove(adHolder)
        }
      }
    }
  }

  override fun onNativeAdReceived(nativeAd: NativeAd) {
    when (imageSourceType) {
      FeedCache.FeedType.POST -> {
        // Same top-of-list placement as the other two callbacks, here holding the NativeAd.
        val index = if (fragment.postImageAdapter.data.size <= 2) fragment.postImageAdapter.data.size else 2
        fragment.postImageAdapter.addData(index, AdHolder(type = 2,
            tag = "HW_AD_NATIVE", nativeAd = nativeAd))
        fragment.postImageAdapter.notifyItemChanged(index)
      }
      FeedCache.FeedType.WALLPAPER, FeedCache.FeedType.CATEGORY -> {
        val size = fragment.postImageAdapter.data.size

        var j = 0
        var inserted = 0
        // Same spacing of one ad after every ten original items, offset by the number already
        // inserted.
        while (j < size) {
          if (j % 10 == 0 && j != 0) {
            val index = j + inserted
            fragment.postImageAdapter.addData(index, AdHolder(type = 2,
                tag = "HW_AD_NATIVE", nativeAd = nativeAd))
            fragment.postImageAdapter.notifyItemChanged(index)
            inserted++
          }

          j++
        }
      }
      else -> {
      }
    }
  }
}
