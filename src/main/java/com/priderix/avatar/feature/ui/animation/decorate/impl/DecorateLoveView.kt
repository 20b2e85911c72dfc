/*
 * A FrameLayout decoration with a thin top spot and a large square spot that posts a
 * HostDispatchRunnable holding itself.
 */
package com.priderix.avatar.feature.ui.animation.decorate.impl

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.constraintlayout.helper.widget.HostDispatchRunnable
import model.DecorateSpot

class DecorateLoveView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = DEFAULT_FLAGS
) : FrameLayout(context, attrs, defStyleAttr) {

    companion object {
        const val DEFAULT_FLAGS = 0
    }

    @JvmField
    val items = listOf(
        DecorateSpot("tx/tx_8/tx_8_1.png", x = 0.2f, y = 0.05f, width = 0.6f, height = 0.14f),
        DecorateSpot("tx/tx_8/tx_8_2.png", x = 0.09f, y = 0.09f, width = 0.82f, height = 0.82f),
    )

    init {
        post(HostDispatchRunnable(this))
    }
}
