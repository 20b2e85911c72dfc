/*
 * A FrameLayout decoration with three image spots of very different sizes that posts a
 * HostDispatchRunnable holding itself once the constructor has finished.
 */
package com.priderix.avatar.feature.ui.animation.decorate.impl

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.constraintlayout.helper.widget.HostDispatchRunnable
import model.DecorateSpot

class DecorateFanView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = DEFAULT_FLAGS
) : FrameLayout(context, attrs, defStyleAttr) {

    companion object {
        const val DEFAULT_FLAGS = 0
    }

    @JvmField
    val items = listOf(
        DecorateSpot("tx/tx_2/tx_2_1.png", x = 0.87f, y = 0.10f, width = 0.13f, height = 0.18f),
        DecorateSpot("tx/tx_2/tx_2_2.png", x = 0.05f, y = 0.19f, width = 0.95f, height = 0.81f),
        DecorateSpot("tx/tx_2/tx_2_3.png", x = 0f, y = 0.75f, width = 0.17f, height = 0.17f),
    )

    init {
        post(HostDispatchRunnable(this))
    }
}
