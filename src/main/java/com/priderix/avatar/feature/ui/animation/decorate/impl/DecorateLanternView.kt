/*
 * A FrameLayout decoration with one tall, narrow spot that posts a HostDispatchRunnable with
 * itself.
 */
package com.priderix.avatar.feature.ui.animation.decorate.impl

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.constraintlayout.helper.widget.HostDispatchRunnable
import model.DecorateSpot

class DecorateLanternView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = DEFAULT_FLAGS
) : FrameLayout(context, attrs, defStyleAttr) {

    companion object {
        const val DEFAULT_FLAGS = 0
    }

    @JvmField
    val items = listOf(
        DecorateSpot("tx/tx_19/tx_19_1.png", x = 0.61f, y = 0.13f, width = 0.19f, height = 0.382f),
    )

    init {
        post(HostDispatchRunnable(this))
    }
}
