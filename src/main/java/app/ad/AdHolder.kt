/*
 * Holds one list entry: an integer type plus whichever optional payload fields apply; unused
 * fields default to null.
 */
package app.ad

import android.view.View
import app.avatar2.AvatarImage
import com.huawei.hms.ads.nativead.NativeAd
import com.qq.e.ads.nativ.NativeExpressADView

class AdHolder(val type: Int, val item: AvatarImage? = null, val tag: String? = null, val expressView: NativeExpressADView? = null, val view: View? = null, val nativeAd: NativeAd? = null)
