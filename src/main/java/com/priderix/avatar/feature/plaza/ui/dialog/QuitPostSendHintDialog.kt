/*
 * Shows a full-screen, untitled dialog whose layout holds a confirm button and a cancel button.
 * Each button gets a QuitPostSendHintClickListener built from this dialog and a code, 0 for
 * confirm and 1 for cancel. The confirm callback lives in `listener` and is dropped on detach. The
 * style is set in onCreate, before the view is inflated, and the window is styled in
 * onActivityCreated, once the dialog exists.
 */
package com.priderix.avatar.feature.plaza.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.dialog.listeners.DialogWindowUtils
import app.plaza.listener.QuitPostSendHintClickListener
import com.priderix.avatar.feature.R
import com.priderix.avatar.feature.databinding.DialogQuitPostSendHintBinding

/**
 * 退出发帖提示 Dialog
 */
class QuitPostSendHintDialog : DialogFragment() {

    companion object {

        const val defaultCode = 0
    }

    // 确定监听
    @JvmField
    var listener: OnConfirmListener? = null

    interface OnConfirmListener {
        fun onConfirm()
    }

    lateinit var binding: DialogQuitPostSendHintBinding

    @Deprecated("Deprecated in Java")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The window exists only after the dialog is created, so the safe call skips styling if
        // there is no dialog.
        dialog?.window?.also { window ->
            DialogWindowUtils.applyDialogStyle(0, window, 0f)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must run before the dialog is built, or the full-screen theme is not applied.
        setStyle(STYLE_NO_TITLE, R.style.FullScreenDialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogQuitPostSendHintBinding.inflate(inflater, container, false)
        // The second argument tells the shared listener class which button fired: 0 for confirm, 1
        // for cancel.
        binding.btnConfirm.setOnClickListener(QuitPostSendHintClickListener(this, 0))
        binding.btnCancel.setOnClickListener(QuitPostSendHintClickListener(this, 1))
        return binding.root
    }

    override fun onDetach() {
        super.onDetach()
        // Dropping the callback on detach keeps the dialog from holding on to its host after it
        // leaves.
        listener = null
    }
}
