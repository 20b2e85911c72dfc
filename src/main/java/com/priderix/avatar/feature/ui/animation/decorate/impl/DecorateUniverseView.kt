/*
 * A FrameLayout exposing two DecorateSpot stickers, each an asset path under one folder with four
 * fractional numbers, and posting a DispatchRunnable that wraps itself.
 */
package com.priderix.avatar.feature.ui.animation.decorate.impl

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import model.DecorateSpot
import app.dispatch.DispatchRunnable

class DecorateUniverseView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defaultFlags: Int = 0
) : FrameLayout(context, attrs, defaultFlags) {

    companion object {
        const val DEFAULT_FLAGS = 0
    }

    @JvmField
    val stickers = listOf(
        DecorateSpot("tx/tx_10/tx_10_1.png", 0.05f, 0.04f, 0.34f, 0.255f),
        DecorateSpot("tx/tx_10/tx_10_2.png", 0.63f, 0.6f, 0.357f, 0.374f),
    )

    init {
        post(DispatchRunnable(this))
    }
}
