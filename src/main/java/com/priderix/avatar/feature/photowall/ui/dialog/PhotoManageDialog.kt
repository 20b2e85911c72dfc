/*
 * Full-screen dialog that shows one photo and offers close, delete and replace actions. The caller
 * passes onDelete and onReplace in the constructor and sets bitmap before the view is built. Every
 * tap is handed to a PhotoManageClickListener holding this dialog and a number that names the
 * tapped view.
 */
package com.priderix.avatar.feature.photowall.ui.dialog

import android.graphics.Bitmap
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.priderix.avatar.core.base.BaseDialog
import com.priderix.avatar.feature.R
import com.priderix.avatar.feature.databinding.DialogPhotoManageBinding
import app.dialog.listeners.DialogWindowUtils
import app.photowall.PhotoManageClickListener

class PhotoManageDialog(val onDelete: () -> Unit = {}, val onReplace: () -> Unit = {}) : BaseDialog() {

    lateinit var binding: DialogPhotoManageBinding
    // Read only in onCreateView, so it must be set before the dialog's view is created; if null,
    // ivPhoto keeps whatever the layout gives it.
    var bitmap: Bitmap? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val window = dialog?.window ?: return
        // From API 23 the status bar can draw dark icons on a light background; older versions
        // cannot, so the bar is painted black instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val decorView = window.decorView
            val option = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            decorView.systemUiVisibility = option
        } else {
            //设置状态栏黑色
            window.statusBarColor = Color.BLACK
        }
        DialogWindowUtils.applyDialogStyle(0, window, 0f)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must run here, before the dialog is built, to take effect.
        setStyle(STYLE_NO_TITLE, R.style.FullScreenDialogStyle)
        // Recreated by the system (rotation, process death), it has lost its photo, onDelete and
        // onReplace: it closes rather than show options that do nothing.
        if (savedInstanceState != null) dismiss()
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogPhotoManageBinding.inflate(inflater, container, false)
        // The second argument tells the shared listener which view was tapped: 0 close, 1 the
        // panel background, 2 delete, 3 replace.
        binding.ivClose.setOnClickListener(PhotoManageClickListener(this, 0))
        binding.panelLayout.setOnClickListener(
            PhotoManageClickListener(this, 1)
        )
        binding.tvDelete.setOnClickListener(PhotoManageClickListener(this, 2))
        binding.tvReplace.setOnClickListener(PhotoManageClickListener(this, 3))
        bitmap?.let {
            binding.ivPhoto.setImageBitmap(it)
        }
        return binding.root
    }
}
