package photosetitem

import app.photoset.PhotoSet
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.huawei.hms.ads.nativead.NativeAd
import com.qq.e.ads.nativ.NativeExpressADView

/**
 * One row of the photo-set list: type 1 holds a photo set, type 2 a native ad of the source named
 * by adType.
 */
data class PhotoSetAdItem(
    override val itemType: Int,
    val avatarMatchImage: PhotoSet? = null,
    val spanSize: Int = 1,
    val adType: String? = null,
    val nativeAdView: NativeExpressADView? = null,
    val ttNativeAd: TTNativeExpressAd? = null,
    val hwNativeAd: NativeAd? = null,
) : MultiItemEntity {
    constructor(photoSet: PhotoSet) : this(1, photoSet)
}
