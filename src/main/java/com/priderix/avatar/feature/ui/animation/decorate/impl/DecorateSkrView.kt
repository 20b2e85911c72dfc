/*
 * A FrameLayout holding one asset-backed DecorateSpot in its public stickers list, handing itself
 * to a DispatchRunnable once constructed.
 */
package com.priderix.avatar.feature.ui.animation.decorate.impl

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import model.DecorateSpot
import app.dispatch.DispatchRunnable

class DecorateSkrView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defaultFlags: Int = 0
) : FrameLayout(context, attrs, defaultFlags) {

    companion object {
        const val DEFAULT_FLAGS = 0
    }

    @JvmField
    val stickers = listOf(
        DecorateSpot("tx/tx_3/tx_3_1.png", 0.29f, 0f, 0.71f, 0.925f),
    )

    init {
        // View.post queues this for the UI thread, so it runs after construction and once the view
        // is attached.
        post(DispatchRunnable(this))
    }
}
