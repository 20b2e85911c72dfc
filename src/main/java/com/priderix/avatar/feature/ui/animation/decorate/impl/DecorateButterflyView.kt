/*
 * A FrameLayout decoration with a single image spot that posts a HostDispatchRunnable for itself
 * after the constructor returns.
 */
package com.priderix.avatar.feature.ui.animation.decorate.impl

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.constraintlayout.helper.widget.HostDispatchRunnable
import model.DecorateSpot

/**
 * defStyleAttr defaults to DEFAULT_FLAGS, which is 0, and Android treats 0 as "no default style
 * attribute".
 */
class DecorateButterflyView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = DEFAULT_FLAGS
) : FrameLayout(context, attrs, defStyleAttr) {

    companion object {
        const val DEFAULT_FLAGS = 0
    }

    @JvmField
    val items = listOf(
        DecorateSpot("tx/tx_21/tx_21_1.png", x = 0.48f, y = 0f, width = 0.57f, height = 0.57f),
    )

    init {
        post(HostDispatchRunnable(this))
    }
}
