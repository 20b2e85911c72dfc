/*
 * A FrameLayout whose stickers are two DecorateSpot entries, the first with values 0, 0, 1, 1, and
 * which posts a DispatchRunnable wrapping itself on creation.
 */
package com.priderix.avatar.feature.ui.animation.decorate.impl

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import model.DecorateSpot
import app.dispatch.DispatchRunnable

class DecorateSummerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defaultFlags: Int = 0
) : FrameLayout(context, attrs, defaultFlags) {

    companion object {
        /**
         * DEFAULT_FLAGS is 0, matching the default of the defaultFlags constructor argument.
         */
        const val DEFAULT_FLAGS = 0
    }

    @JvmField
    val stickers = listOf(
        DecorateSpot("tx/tx_11/tx_11_1.png", 0f, 0f, 1f, 1f),
        DecorateSpot("tx/tx_11/tx_11_2.png", 0.02f, 0.55f, 0.32f, 0.369f),
    )

    init {
        post(DispatchRunnable(this))
    }
}
