/*
 * A FrameLayout decoration with one square spot at the origin that posts a HostDispatchRunnable
 * for itself.
 */
package com.priderix.avatar.feature.ui.animation.decorate.impl

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.constraintlayout.helper.widget.HostDispatchRunnable
import model.DecorateSpot

class DecorateFireworkView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = DEFAULT_FLAGS
) : FrameLayout(context, attrs, defStyleAttr) {

    companion object {
        const val DEFAULT_FLAGS = 0
    }

    @JvmField
    val items = listOf(
        DecorateSpot("tx/tx_20/tx_20_1.png", x = 0f, y = 0f, width = 0.4f, height = 0.4f),
    )

    init {
        // View.post runs the runnable later on the UI thread, not inside the constructor. If the
        // view is not yet attached to a window, the runnable is held until attachment.
        post(HostDispatchRunnable(this))
    }
}
