/*
 * Builds its list in code. A vertical LinearLayout holds a title followed by one clickable row per
 * IxvoVioState constant. A row's click calls onSelected with that constant before closing the
 * dialog. The default callback does nothing, so a dialog built without one only closes on a tap.
 */
package com.priderix.avatar.feature.ixvovio.ui.dialog

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.priderix.avatar.core.base.BaseDialog
import com.priderix.avatar.feature.R
import ixvovio.IxvoVioState

/**
 * Lists the relationship types; a tap hands the chosen one to onSelected and closes the dialog.
 */
class IxvoVioRelationshipDialog(private val onSelected: (IxvoVioState) -> Unit = {}) : BaseDialog() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Recreated by the system (rotation, process death), it has lost onSelected: it closes
        // rather than offer choices that do nothing.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        // Used to turn dp sizes into pixels. For example, 16 dp at density 3.0 becomes 48 px of
        // padding.
        val density = resources.displayMetrics.density
        val root = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setBackgroundColor(Color.WHITE)
            val padding = (16 * density).toInt()
            setPadding(padding, padding, padding, padding)
        }
        root.addView(TextView(context).apply {
            setText(R.string.select_relationship)
            textSize = 18f
            setTextColor(Color.BLACK)
            gravity = Gravity.CENTER
        })
        // Rows follow the declaration order of the enum constants, and each row shows the
        // constant's desc.
        IxvoVioState.values().forEach { state ->
            root.addView(TextView(context).apply {
                text = state.desc
                textSize = 16f
                setTextColor(Color.DKGRAY)
                gravity = Gravity.CENTER
                // Vertical padding only, 12 dp above and below, which gives each row a larger tap
                // area.
                val padding = (12 * density).toInt()
                setPadding(0, padding, 0, padding)
                setOnClickListener {
                    // The callback runs before dismiss, while the dialog is still attached.
                    onSelected(state)
                    dismiss()
                }
            })
        }
        return root
    }
}
