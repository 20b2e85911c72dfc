package avatar.ads

import avatar.entity.AvatarMatchImage
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.huawei.hms.ads.nativead.NativeAd
import com.qq.e.ads.nativ.NativeExpressADView

/**
 * One row of the image-text list: item type 1 is a picture to put the text on, type 2 a native ad
 * slot, whose adType tells which SDK's ad it holds.
 */
data class AvatarAdItem(
    override val itemType: Int,
    val spanSize: Int,
    val adType: String? = null,
    val avatarMatchImage: AvatarMatchImage? = null,
    val nativeAdView: NativeExpressADView? = null,
    val ttNativeAd: TTNativeExpressAd? = null,
    val hwNativeAd: NativeAd? = null
) : MultiItemEntity
