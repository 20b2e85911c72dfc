/*
 * A FrameLayout listing three DecorateSpot stickers from one asset folder and posting a
 * DispatchRunnable over itself, so that work runs after the constructor.
 */
package com.priderix.avatar.feature.ui.animation.decorate.impl

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import model.DecorateSpot
import app.dispatch.DispatchRunnable

class DecorateStarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defaultFlags: Int = 0
) : FrameLayout(context, attrs, defaultFlags) {

    companion object {
        const val DEFAULT_FLAGS = 0
    }

    @JvmField
    val stickers = listOf(
        DecorateSpot("tx/tx_17/tx_17_3.png", 0.075f, 0.075f, 0.85f, 0.85f),
        DecorateSpot("tx/tx_17/tx_17_1.png", 0f, 0.55f, 0.33f, 0.35f),
        DecorateSpot("tx/tx_17/tx_17_2.png", 0.69f, 0.71f, 0.19f, 0.18f),
    )

    init {
        post(DispatchRunnable(this))
    }
}
