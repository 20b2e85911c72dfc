/*
 * A FrameLayout listing three DecorateSpot stickers, the first with values 0.075, 0.075, 0.85,
 * 0.85, and posting a DispatchRunnable over itself once initialized.
 */
package com.priderix.avatar.feature.ui.animation.decorate.impl

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import model.DecorateSpot
import app.dispatch.DispatchRunnable

class DecorateWheatView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defaultFlags: Int = 0
) : FrameLayout(context, attrs, defaultFlags) {

    companion object {
        const val DEFAULT_FLAGS = 0
    }

    @JvmField
    val stickers = listOf(
        DecorateSpot("tx/tx_14/tx_14_3.png", 0.075f, 0.075f, 0.85f, 0.85f),
        DecorateSpot("tx/tx_14/tx_14_1.png", 0.05f, 0.6f, 0.3f, 0.3f),
        DecorateSpot("tx/tx_14/tx_14_2.png", 0.67f, 0.57f, 0.25f, 0.3f),
    )

    init {
        post(DispatchRunnable(this))
    }
}
