/*
 * A FrameLayout decoration with one wide, low spot that passes itself to a HostDispatchRunnable
 * posted from init.
 */
package com.priderix.avatar.feature.ui.animation.decorate.impl

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.constraintlayout.helper.widget.HostDispatchRunnable
import model.DecorateSpot

class DecorateDailyView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = DEFAULT_FLAGS
) : FrameLayout(context, attrs, defStyleAttr) {

    companion object {
        const val DEFAULT_FLAGS = 0
    }

    @JvmField
    val items = listOf(
        DecorateSpot("tx/tx_15/tx_15_1.png", x = 0.14f, y = 0.7f, width = 0.72f, height = 0.24f),
    )

    init {
        post(HostDispatchRunnable(this))
    }
}
