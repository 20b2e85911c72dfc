package com.priderix.avatar.feature.ui.animation.decorate.impl

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import app.dispatch.DispatchRunnable
import model.DecorateSpot

/**
 * A FrameLayout decoration with two image spots on the lower half that posts a DispatchRunnable
 * for itself from init.
 */
class DecorateRabbitView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = DEFAULT_FLAGS
) : FrameLayout(context, attrs, defStyleAttr) {

    companion object {
        const val DEFAULT_FLAGS = 0
    }

    @JvmField
    val items = listOf(
        DecorateSpot("tx/tx_13/tx_13_1.png", x = 0.65f, y = 0.4f, width = 0.34f, height = 0.55f),
        DecorateSpot("tx/tx_13/tx_13_2.png", x = 0.17f, y = 0.605f, width = 0.14f, height = 0.23f),
    )

    init {
        post(DispatchRunnable(this))
    }
}
