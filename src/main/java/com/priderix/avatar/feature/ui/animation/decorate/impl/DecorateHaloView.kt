/*
 * A FrameLayout decoration with one wide spot near the bottom that posts a HostDispatchRunnable
 * holding itself.
 */
package com.priderix.avatar.feature.ui.animation.decorate.impl

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.constraintlayout.helper.widget.HostDispatchRunnable
import model.DecorateSpot

class DecorateHaloView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = DEFAULT_FLAGS
) : FrameLayout(context, attrs, defStyleAttr) {

    companion object {
        const val DEFAULT_FLAGS = 0
    }

    @JvmField
    val items = listOf(
        DecorateSpot("tx/tx_22/tx_22_1.png", x = 0.15f, y = 0.76f, width = 0.7f, height = 0.24f),
    )

    init {
        post(HostDispatchRunnable(this))
    }
}
