/*
 * Frameless full-screen dialog about notification permission. Its two controls share
 * NotificationPermissionClickListener, told apart by an index: 0 for the open-permission button, 1
 * for the close icon. The steps follow the fragment lifecycle: style in onCreate, inflate and keep
 * the binding in onCreateView, window styling in onActivityCreated, listeners in onViewCreated.
 */
package com.priderix.avatar.timer.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.priderix.avatar.timer.R
import com.priderix.avatar.timer.databinding.DialogTimerNotificationPermissionBinding
import app.dialog.listeners.DialogWindowUtils
import timer.listener.NotificationPermissionClickListener

class TimerNotificationPermissionDialog : DialogFragment() {

    lateinit var binding: DialogTimerNotificationPermissionBinding

    companion object {

        const val INITIAL_VALUE = 0

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must come before super.onCreate so the dialog is built with this style.
        setStyle(STYLE_NO_FRAME, R.style.FullScreenDialogStyle)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = DialogTimerNotificationPermissionBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Safe calls leave the window unstyled when the fragment has no dialog.
        dialog?.window?.apply {
            DialogWindowUtils.applyDialogStyle(0, this, 0F)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The listener gets the fragment itself plus an index, so one class handles both controls.
        binding.btnOpenPermission.setOnClickListener(
            NotificationPermissionClickListener(this, 0)
        )
        binding.ivClose.setOnClickListener(
            NotificationPermissionClickListener(this, 1)
        )
    }

}
