/*
 * A FrameLayout decoration with six image spots, a large upper one, two small ones on the right
 * and a bottom row of three. It posts a DispatchRunnable holding itself after the constructor
 * returns.
 */
package com.priderix.avatar.feature.ui.animation.decorate.impl

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import app.dispatch.DispatchRunnable
import model.DecorateSpot

class DecoratePetView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = DEFAULT_FLAGS
) : FrameLayout(context, attrs, defStyleAttr) {

    companion object {
        const val DEFAULT_FLAGS = 0
    }

    @JvmField
    val items = listOf(
        DecorateSpot("tx/tx_6/tx_6_1.png", x = 0.25f, y = -0.08f, width = 0.85f, height = 0.85f),
        DecorateSpot("tx/tx_6/tx_6_3.png", x = 0.85f, y = 0.3f, width = 0.15f, height = 0.0675f),
        DecorateSpot("tx/tx_6/tx_6_4.png", x = 0.8f, y = 0.40f, width = 0.1f, height = 0.044f),

        DecorateSpot("tx/tx_6/tx_6_2.png", x = 0.075f, y = 0.671f, width = 0.2f, height = 0.254f),
        DecorateSpot("tx/tx_6/tx_6_5.png", x = 0.275f, y = 0.671f, width = 0.2f, height = 0.254f),
        DecorateSpot("tx/tx_6/tx_6_6.png", x = 0.475f, y = 0.671f, width = 0.2f, height = 0.254f),
    )

    init {
        post(DispatchRunnable(this))
    }
}
