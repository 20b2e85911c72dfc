/*
 * A FrameLayout decoration with two image spots, one on the right side and one near the bottom,
 * that posts a HostDispatchRunnable for itself.
 */
package com.priderix.avatar.feature.ui.animation.decorate.impl

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.constraintlayout.helper.widget.HostDispatchRunnable
import model.DecorateSpot

class DecorateLetterView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = DEFAULT_FLAGS
) : FrameLayout(context, attrs, defStyleAttr) {

    companion object {
        const val DEFAULT_FLAGS = 0
    }

    @JvmField
    val items = listOf(
        DecorateSpot("tx/tx_9/tx_9_1.png", x = 0.65f, y = 0.37f, width = 0.3f, height = 0.37f),
        DecorateSpot("tx/tx_9/tx_9_2.png", x = 0.39f, y = 0.78f, width = 0.22f, height = 0.17f),
    )

    init {
        post(HostDispatchRunnable(this))
    }
}
