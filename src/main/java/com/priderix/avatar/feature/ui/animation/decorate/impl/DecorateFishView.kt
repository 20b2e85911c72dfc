/*
 * A FrameLayout decoration with four image spots, two along the top and two along the bottom, that
 * posts a HostDispatchRunnable with itself after construction.
 */
package com.priderix.avatar.feature.ui.animation.decorate.impl

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.constraintlayout.helper.widget.HostDispatchRunnable
import model.DecorateSpot

class DecorateFishView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = DEFAULT_FLAGS
) : FrameLayout(context, attrs, defStyleAttr) {

    companion object {
        const val DEFAULT_FLAGS = 0
    }

    @JvmField
    val items = listOf(
        DecorateSpot("tx/tx_4/tx_4_1.png", x = 0f, y = 0f, width = 0.47f, height = 0.4f),
        DecorateSpot("tx/tx_4/tx_4_2.png", x = 0.4f, y = 0f, width = 0.33f, height = 0.36f),
        DecorateSpot("tx/tx_4/tx_4_3.png", x = 0.25f, y = 0.64f, width = 0.33f, height = 0.36f),
        DecorateSpot("tx/tx_4/tx_4_4.png", x = 0.53f, y = 0.6f, width = 0.47f, height = 0.4f),
    )

    init {
        post(HostDispatchRunnable(this))
    }
}
