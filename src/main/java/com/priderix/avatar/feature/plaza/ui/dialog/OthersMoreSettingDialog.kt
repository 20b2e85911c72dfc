/*
 * A full-screen, untitled DialogFragment for another user's profile that receives report and block
 * callbacks through its constructor. onCreate sets the style, onCreateView inflates the layout and
 * gives each tappable view its own OthersMoreSettingClickListener holding this dialog and an
 * integer code, and onActivityCreated then styles the already-built window.
 */
package com.priderix.avatar.feature.plaza.ui.dialog

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.priderix.avatar.feature.R
import com.priderix.avatar.feature.databinding.DialogOthersMoreSettingBinding
import app.dialog.listeners.DialogWindowUtils
import app.plaza.listener.OthersMoreSettingClickListener

/**
 * 他人主页设置更多的弹窗
 */
class OthersMoreSettingDialog(
    @JvmField
    val onReport: () -> Unit = {},
    @JvmField
    val onBlock: () -> Unit = {}
) : DialogFragment() {

    companion object {
        const val DEFAULT_ARG = 0
    }

    // Assigned only in onCreateView; reading it earlier throws
    // UninitializedPropertyAccessException.
    lateinit var binding: DialogOthersMoreSettingBinding

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Without a dialog or window, no status-bar or window styling is applied.
        val window = dialog?.window ?: return
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            // Dark status bar icons need API 23, so use a black status bar instead
            window.statusBarColor = Color.BLACK
        }
        // Runs on every API level, after the status-bar branch.
        DialogWindowUtils.applyDialogStyle(0, window, 0f)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect before the dialog is built, which is why it is called here
        // and not in onCreateView.
        setStyle(STYLE_NO_TITLE, R.style.FullScreenDialogStyle)
        // Recreated by the system (rotation, process death), it has lost onReport and onBlock: it
        // closes rather than show options that do nothing.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogOthersMoreSettingBinding.inflate(inflater, container, false)
        // The codes are 0 for cancel, 1 for the background, 3 for the blacklist row and 2 for the
        // report row, so the code does not follow the order of these lines.
        binding.tvCancel.setOnClickListener(OthersMoreSettingClickListener(this, 0))
        binding.root.setOnClickListener(OthersMoreSettingClickListener(this, 1))
        binding.tvBlacklist.setOnClickListener(OthersMoreSettingClickListener(this, 3))
        binding.tvReport.setOnClickListener(OthersMoreSettingClickListener(this, 2))
        return binding.root
    }

}
