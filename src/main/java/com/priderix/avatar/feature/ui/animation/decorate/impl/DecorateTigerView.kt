/*
 * A FrameLayout holding three DecorateSpot stickers whose numbers all lie between 0 and 1, posting
 * a DispatchRunnable over itself from its initializer.
 */
package com.priderix.avatar.feature.ui.animation.decorate.impl

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import model.DecorateSpot
import app.dispatch.DispatchRunnable

class DecorateTigerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defaultFlags: Int = 0
) : FrameLayout(context, attrs, defaultFlags) {

    companion object {
        const val DEFAULT_FLAGS = 0
    }

    @JvmField
    val stickers = listOf(
        DecorateSpot("tx/tx_12/tx_12_1.png", 0.15f, 0.15f, 0.7f, 0.7f),
        DecorateSpot("tx/tx_12/tx_12_2.png", 0.381f, 0.73f, 0.238f, 0.214f),
        DecorateSpot("tx/tx_12/tx_12_3.png", 0.45f, 0f, 0.1f, 0.18f),
    )

    init {
        // Posting rather than calling directly lets the constructor finish and the view attach
        // before the runnable runs.
        post(DispatchRunnable(this))
    }
}
