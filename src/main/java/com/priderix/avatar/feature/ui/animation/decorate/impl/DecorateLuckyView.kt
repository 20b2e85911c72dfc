/*
 * A FrameLayout decoration with two image spots near the top. Unlike most of its siblings, it
 * posts a DelayedViewRunnable rather than a HostDispatchRunnable.
 */
package com.priderix.avatar.feature.ui.animation.decorate.impl

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import app.avatar.callbacks.DelayedViewRunnable
import model.DecorateSpot

class DecorateLuckyView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = DEFAULT_FLAGS
) : FrameLayout(context, attrs, defStyleAttr) {

    companion object {
        const val DEFAULT_FLAGS = 0
    }

    @JvmField
    val items = listOf(
        DecorateSpot("tx/tx_18/tx_18_1.png", x = 0.3f, y = 0f, width = 0.4f, height = 0.2f),
        DecorateSpot("tx/tx_18/tx_18_2.png", x = 0.75f, y = 0.2f, width = 0.2f, height = 0.2f),
    )

    init {
        post(DelayedViewRunnable(this))
    }
}
