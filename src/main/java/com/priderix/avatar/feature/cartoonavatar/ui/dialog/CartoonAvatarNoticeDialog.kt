/*
 * Shows a full-screen, title-less notice dialog on a transparent, undimmed window that can only
 * dismiss itself. Unlike the failure dialog, it takes no callback and reports nothing back to the
 * caller. The style is set in onCreate and the window is adjusted once it exists.
 */
package com.priderix.avatar.feature.cartoonavatar.ui.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.priderix.avatar.core.base.BaseDialog
import com.priderix.avatar.feature.R
import com.priderix.avatar.feature.databinding.DialogCartoonAvatarNoticeBinding

class CartoonAvatarNoticeDialog : BaseDialog() {
    private lateinit var binding: DialogCartoonAvatarNoticeBinding

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Applied here because the dialog window is not available until the dialog has been
        // created. If either the dialog or its window is null, nothing changes.
        dialog?.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setDimAmount(0f)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must run before the dialog is built, so it belongs in onCreate.
        setStyle(
            DialogFragment.STYLE_NO_TITLE,
            R.style.FullScreenDialogStyle
        )

    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogCartoonAvatarNoticeBinding.inflate(inflater, container, false)
        binding.rootLayout.setOnClickListener {
            dismiss()
        }
        // The close icon and the root layout only call dismiss. No result or event leaves this
        // dialog.
        binding.ivClose.setOnClickListener {
            dismiss()
        }
        binding.rootLayout.setOnClickListener {
            dismiss()
        }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
