/*
 * Shows a full-screen, title-less failure dialog on a transparent, undimmed window. Tapping the
 * root layout or the inner container dismisses it and then runs the onClose callback given at
 * construction. The style is set in onCreate, the window is adjusted once it exists, and the
 * binding is built in onCreateView.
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
import com.priderix.avatar.feature.databinding.DialogCartoonAvatarFailBinding

/**
 * onClose defaults to a no-op, so callers that only want the dialog closed can leave it out.
 */
class CartoonAvatarFailDialog(private val onClose: () -> Unit = {}) : BaseDialog() {
    private lateinit var binding: DialogCartoonAvatarFailBinding

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The window only exists once the dialog has been built, so the transparent background and
        // zero dim are applied here rather than in onCreate. The ?. chain does nothing when there
        // is no dialog or window.
        dialog?.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setDimAmount(0f)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle takes effect only if it is called before the dialog is created, which is why it
        // runs in onCreate.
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
        binding = DialogCartoonAvatarFailBinding.inflate(inflater, container, false)
        // Both tap targets call dismiss before onClose, so the callback runs after dismissal has
        // been requested.
        binding.rootLayout.setOnClickListener {
            dismiss()
            onClose()
        }
        binding.viewContainer.setOnClickListener {
            dismiss()
            onClose()
        }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
