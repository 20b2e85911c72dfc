/*
 * A full-screen, untitled DialogFragment for an image-and-text post that receives report and
 * not-interested callbacks through its constructor. onCreate sets the style, onCreateView wires
 * cancel (code 0), background (1), report (2) and not-interested (3) to
 * PostMoreSettingClickListener instances, and onActivityCreated styles the window. It does not
 * check savedInstanceState, so after the system recreates it both callbacks fall back to their
 * empty default lambdas.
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
import com.priderix.avatar.feature.databinding.DialogPostMoreSettingBinding
import app.dialog.listeners.DialogWindowUtils
import app.plaza.listener.PostMoreSettingClickListener

/**
 * 图文帖子更多设置
 */
class PostMoreSettingDialog(
    @JvmField
    val onReport: () -> Unit = {},
    @JvmField
    val onBlockPost: () -> Unit = {}
) : DialogFragment() {

    companion object {
        const val DEFAULT_ARG = 0
    }

    // Assigned only in onCreateView; reading it earlier throws
    // UninitializedPropertyAccessException.
    lateinit var binding: DialogPostMoreSettingBinding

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
        DialogWindowUtils.applyDialogStyle(0, window, 0f)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect before the dialog is built, which is why it is called here.
        setStyle(STYLE_NO_TITLE, R.style.FullScreenDialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogPostMoreSettingBinding.inflate(inflater, container, false)
        binding.tvCancel.setOnClickListener(PostMoreSettingClickListener(this, 0))
        binding.root.setOnClickListener(PostMoreSettingClickListener(this, 1))
        // Code 3 here marks the not-interested row.
        binding.tvNotInterested.setOnClickListener(PostMoreSettingClickListener(this, 3))
        binding.tvReport.setOnClickListener(PostMoreSettingClickListener(this, 2))
        return binding.root
    }

}
