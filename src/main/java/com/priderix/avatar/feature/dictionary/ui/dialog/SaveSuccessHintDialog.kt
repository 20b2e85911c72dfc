/*
 * A full-screen dialog fragment with no title bar. Clicks on its root view and on the home-page
 * button both go to DialogClickListener, with codes 0 and 1 respectively. Window styling is
 * applied in onActivityCreated, once the dialog and its window exist.
 */
package com.priderix.avatar.feature.dictionary.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.priderix.avatar.feature.R
import com.priderix.avatar.feature.databinding.DialogSaveSuccessHintBinding
import app.dialog2.DialogClickListener
import app.dialog.listeners.DialogWindowUtils

class SaveSuccessHintDialog : DialogFragment() {

    private lateinit var binding: DialogSaveSuccessHintBinding

    @JvmField
    var listener: OnHomeClickListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run here, before the dialog is built, or the style has no effect.
        setStyle(STYLE_NO_TITLE, R.style.FullScreenDialogStyle)
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogSaveSuccessHintBinding.inflate(inflater, container, false)
        binding.root.setOnClickListener(DialogClickListener(this, 0))
        binding.btnHomePage.setOnClickListener(DialogClickListener(this, 1))
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // dialog is null when the fragment is not shown as a dialog, and window can also be null,
        // so styling is skipped instead of crashing.
        val dialog = dialog ?: return
        val window = dialog.window ?: return
        DialogWindowUtils.applyDialogStyle(0, window, 0.0f)
    }

    interface OnHomeClickListener {
        fun onHomeClick()
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }

}
