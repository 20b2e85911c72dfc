/*
 * A FrameLayout decoration with a full-size spot and two smaller ones, posting a
 * HostDispatchRunnable for itself from init.
 */
package com.priderix.avatar.feature.ui.animation.decorate.impl

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.constraintlayout.helper.widget.HostDispatchRunnable
import model.DecorateSpot

class DecorateFoxView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = DEFAULT_FLAGS
) : FrameLayout(context, attrs, defStyleAttr) {

    companion object {
        const val DEFAULT_FLAGS = 0
    }

    @JvmField
    val items = listOf(
        DecorateSpot("tx/tx_1/tx_1_1.png", x = 0f, y = 0f, width = 1f, height = 1f),
        DecorateSpot("tx/tx_1/tx_1_2.png", x = 0.55f, y = 0.6f, width = 0.36f, height = 0.36f),
        DecorateSpot("tx/tx_1/tx_1_3.png", x = 0.85f, y = 0.8f, width = 0.1f, height = 0.17f),
    )

    init {
        post(HostDispatchRunnable(this))
    }
}
