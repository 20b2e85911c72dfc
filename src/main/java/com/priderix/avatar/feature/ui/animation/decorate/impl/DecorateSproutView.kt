/*
 * A FrameLayout exposing a single DecorateSpot, an asset path and four fractions, as its stickers
 * and posting a DispatchRunnable over itself from init.
 */
package com.priderix.avatar.feature.ui.animation.decorate.impl

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import model.DecorateSpot
import app.dispatch.DispatchRunnable

class DecorateSproutView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defaultFlags: Int = 0
) : FrameLayout(context, attrs, defaultFlags) {

    companion object {
        const val DEFAULT_FLAGS = 0
    }

    @JvmField
    val stickers = listOf(
        DecorateSpot("tx/tx_16/tx_16_1.png", 0.145f, 0f, 0.8f, 0.2f),
    )

    init {
        post(DispatchRunnable(this))
    }
}
