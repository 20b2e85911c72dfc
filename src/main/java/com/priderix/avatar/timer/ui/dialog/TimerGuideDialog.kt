/*
 * Shows a frameless full-screen dialog from DialogTimerGuideBinding. It styles the window once the
 * dialog exists and routes the back icon to MultiClickListener, which is given the fragment
 * itself.
 */
package com.priderix.avatar.timer.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.priderix.avatar.timer.R
import com.priderix.avatar.timer.databinding.DialogTimerGuideBinding
import app.listener.MultiClickListener
import app.dialog.listeners.DialogWindowUtils

/**
 * 倒计时教程的界面
 */
class TimerGuideDialog : DialogFragment() {

    lateinit var binding: DialogTimerGuideBinding

    companion object {
        const val INITIAL_VALUE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // setStyle precedes super.onCreate so the style is already set when the dialog is created.
        setStyle(STYLE_NO_FRAME, R.style.FullScreenDialogStyle)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = DialogTimerGuideBinding.inflate(inflater, container, false)
        // Kept in a lateinit field for onViewCreated, which touches it. Reading it before
        // inflation throws.
        this.binding = binding
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Inside apply, this is the window, which is what applyDialogStyle receives; the outer
        // fragment is named explicitly to reach its dialog.
        this@TimerGuideDialog.dialog?.window?.apply {
            DialogWindowUtils.applyDialogStyle(0, this, 0F)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.ivBack.setOnClickListener(MultiClickListener(this))
    }
}
