package avatar.ads

import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.huawei.hms.ads.nativead.NativeAd
import com.qq.e.ads.nativ.NativeExpressADView
import avatar.entity.AvatarMatchImage
import adapter.ListItem

/**
 * List item holding either an avatar match image or a native ad.
 */
data class AvatarImageTextEntity(
    override var itemType: Int,
    val spanSize: Int,
    val avatarMatchImage: AvatarMatchImage? = null,
    val adType: String? = null,
    val nativeAdView: NativeExpressADView? = null,
    val ttNativeAd: TTNativeExpressAd? = null,
    val hwNativeAd: NativeAd? = null,
): ListItem
