/*
 * Holds the paused state of DraneZaEditViewModelV2.createLineCardBitmap so that the call can go on
 * after it suspends. The L$ and I$ fields keep object and int locals between steps, result takes
 * the value it resumes with, and label records the resume point. invokeSuspend stores the result,
 * marks label and calls createLineCardBitmap again with this object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.draneza

import com.priderix.avatar.feature.draneza.viewmodel.DraneZaEditViewModelV2
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.coroutines.jvm.internal.DebugMetadata

@DebugMetadata(c = "com.priderix.avatar.feature.draneza.viewmodel.DraneZaEditViewModelV2", f = "DraneZaEditViewModelV2.kt", l = [285], m = "createLineCardBitmap")
class CreateLineCardBitmapContinuation(
    @JvmField val viewModel: DraneZaEditViewModelV2,
    continuation: Continuation<in CreateLineCardBitmapContinuation>
) : ContinuationImpl(continuation as Continuation<Any?>) {
    /**
     * Object locals kept between suspension points.
     */
    @JvmField var `L$0`: Any? = null
    @JvmField var `L$1`: Any? = null
    @JvmField var `L$2`: Any? = null
    @JvmField var `L$3`: Any? = null
    @JvmField var `L$4`: Any? = null
    @JvmField var `L$5`: Any? = null
    @JvmField var `I$0`: Int = 0
    @JvmField var `I$1`: Int = 0
    @JvmField var `I$2`: Int = 0
    @JvmField var result: Any? = null
    @JvmField var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // Sets the sign bit and keeps the lower bits of label, so the resume point is still
        // present when createLineCardBitmap receives this object.
        this.label = this.label or Int.MIN_VALUE
        return DraneZaEditViewModelV2.createLineCardBitmap(viewModel, null, null, this)
    }
}
