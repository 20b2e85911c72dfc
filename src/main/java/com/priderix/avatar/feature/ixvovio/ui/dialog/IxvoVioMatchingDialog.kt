/*
 * The dialog builds its view in code as a single text view showing both names. Once the view
 * exists it posts a delayed navigation on the main thread and cancels it when the view is
 * destroyed. If the delay ends while the fragment's state is saved, the navigation waits in
 * pendingOpen until onResume runs it again.
 */
package com.priderix.avatar.feature.ixvovio.ui.dialog

import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import com.priderix.avatar.core.base.BaseDialog
import com.priderix.avatar.feature.R
import ixvovio.IxvoVioResult

/**
 * Shows the pair being matched for a moment, then opens the result screen, which reads the result
 * from the shared view model.
 */
class IxvoVioMatchingDialog(private val result: IxvoVioResult) : BaseDialog() {

    /**
     * Bound to the main looper, so openResult runs on the UI thread, where fragment transactions
     * and navigation must happen.
     */
    private val handler = Handler(Looper.getMainLooper())

    /**
     * Set only when the delay ended after state was saved, and cleared before the retry in
     * onResume.
     */
    private var pendingOpen = false

    private val openResult = Runnable {
        // The dialog may already be detached when the delay ends. In that case there is nothing to
        // navigate from.
        if (!isAdded) return@Runnable
        // dismiss and navigate commit fragment transactions, which throw after state is saved, so
        // the work is deferred to onResume.
        if (isStateSaved) {
            pendingOpen = true
            return@Runnable
        }
        // Looked up before dismiss, while this dialog is still in the fragment hierarchy that
        // findNavController walks.
        val navController = NavHostFragment.findNavController(this)
        dismiss()
        navController.navigate(R.id.action_ixvoVioFragment_to_ixvoVioResultFragment)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return TextView(requireContext()).apply {
            text = getString(R.string.cp_name, result.nameLeft, result.nameRight)
            textSize = 18f
            setTextColor(Color.BLACK)
            setBackgroundColor(Color.WHITE)
            gravity = Gravity.CENTER
            // Converts 24 dp to pixels. At density 2.0 the padding is 48 px on each side.
            val padding = (24 * resources.displayMetrics.density).toInt()
            setPadding(padding, padding, padding, padding)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 1500 ms after the view is created, openResult runs, unless onDestroyView removes it
        // first.
        handler.postDelayed(openResult, 1500L)
    }

    override fun onResume() {
        super.onResume()
        if (pendingOpen) {
            pendingOpen = false
            openResult.run()
        }
    }

    override fun onDestroyView() {
        // Removes the pending navigation so it cannot fire after the view is gone.
        handler.removeCallbacks(openResult)
        super.onDestroyView()
    }
}
