/*
 * A FrameLayout decoration whose spot list repeats one asset six times at one placement. It posts
 * a HostDispatchRunnable for itself after construction.
 */
package com.priderix.avatar.feature.ui.animation.decorate.impl

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.constraintlayout.helper.widget.HostDispatchRunnable
import model.DecorateSpot

class DecorateHeartView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = DEFAULT_FLAGS
) : FrameLayout(context, attrs, defStyleAttr) {

    companion object {
        const val DEFAULT_FLAGS = 0
    }

    @JvmField
    val items = listOf(
        DecorateSpot("tx/tx_7/tx_7_1.png", x = 0.8f, y = 0.7f, width = 0.12f, height = 0.11f),
        DecorateSpot("tx/tx_7/tx_7_1.png", x = 0.8f, y = 0.7f, width = 0.12f, height = 0.11f),
        DecorateSpot("tx/tx_7/tx_7_1.png", x = 0.8f, y = 0.7f, width = 0.12f, height = 0.11f),
        DecorateSpot("tx/tx_7/tx_7_1.png", x = 0.8f, y = 0.7f, width = 0.12f, height = 0.11f),

        DecorateSpot("tx/tx_7/tx_7_1.png", x = 0.8f, y = 0.7f, width = 0.12f, height = 0.11f),
        DecorateSpot("tx/tx_7/tx_7_1.png", x = 0.8f, y = 0.7f, width = 0.12f, height = 0.11f),
    )

    init {
        post(HostDispatchRunnable(this))
    }
}
