package dictionary

import app.avatar2.AvatarImage
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.huawei.hms.ads.nativead.NativeAd
import com.qq.e.ads.nativ.NativeExpressADView

/**
 * One card of the dictionary stack: a dictionary entry, or a native ad of one of the three ad
 * sources.
 */
data class DictionaryDetailItem(
    @JvmField val id: Long = 0L,
    @JvmField val content: String = "",
    @JvmField val explanation: String = "",
    @JvmField val avatarPlanet: AvatarImage? = null,
    @JvmField val type: ItemType = ItemType.DICTIONARY,
    @JvmField val tencentAd: NativeExpressADView? = null,
    @JvmField val toutiaoAd: TTNativeExpressAd? = null,
    @JvmField val huaweiAd: NativeAd? = null,
) {
    enum class ItemType {
        DICTIONARY, TENTCENT, TOUTIAO, HUAWEI
    }
}
