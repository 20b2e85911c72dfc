/*
 * A FrameLayout decoration with three image spots that hands itself to a HostDispatchRunnable
 * through post. items is declared above the init block, and Kotlin runs initializers in
 * declaration order, so the list exists before the runnable is created.
 */
package com.priderix.avatar.feature.ui.animation.decorate.impl

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.constraintlayout.helper.widget.HostDispatchRunnable
import model.DecorateSpot

class DecorateBirdView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = DEFAULT_FLAGS
) : FrameLayout(context, attrs, defStyleAttr) {

    companion object {
        const val DEFAULT_FLAGS = 0
    }

    @JvmField
    val items = listOf(
        DecorateSpot("tx/tx_5/tx_5_1.png", x = 0.35f, y = 0.653f, width = 0.6f, height = 0.272f),
        DecorateSpot("tx/tx_5/tx_5_2.png", x = 0f, y = 0.61f, width = 0.35f, height = 0.185f),
        DecorateSpot("tx/tx_5/tx_5_3.png", x = 0.72f, y = 0.42f, width = 0.28f, height = 0.38f),
    )

    init {
        post(HostDispatchRunnable(this))
    }
}
