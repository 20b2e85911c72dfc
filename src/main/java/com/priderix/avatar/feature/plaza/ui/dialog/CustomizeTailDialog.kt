/*
 * The customize-tail dialog inflates its layout, keeps the binding where listener classes can
 * reach it, and routes three clicks to CustomizeTailClickListener with indexes 0 to 2. The view
 * model is exposed as a Lazy for those listeners and belongs to the activity.
 */
package com.priderix.avatar.feature.plaza.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import app.plaza.listener.CustomizeTailClickListener
import com.priderix.avatar.core.base.BaseDialog
import com.priderix.avatar.feature.R
import com.priderix.avatar.feature.databinding.DialogCustomizeTailBinding
import com.priderix.avatar.feature.plaza.viewmodel.AddTailViewModel

//自定义小尾巴弹窗
class CustomizeTailDialog : BaseDialog() {

    companion object {
        const val INITIAL_INDEX = 0
    }

    /**
     * Shared with the activity, so the new tail is selected in the add-tail dialog below.
     */
    @JvmField
    val viewModel: Lazy<AddTailViewModel> = activityViewModels()

    /**
     * Null until onCreateView runs. The listeners given this dialog read their views through this
     * field.
     */
    @JvmField
    var binding: DialogCustomizeTailBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val root = inflater.inflate(R.layout.dialog_customize_tail, container, false)
        // bind throws if the layout lacks any view the binding requires, before any listener is
        // set.
        val binding = DialogCustomizeTailBinding.bind(root)
        this.binding = binding
        //关闭
        binding.portraitImage.setOnClickListener(CustomizeTailClickListener(this, 0))
        // Clicks on the root itself use index 1, separate from the portrait image's index 0.
        binding.rootView.setOnClickListener(CustomizeTailClickListener(this, 1))
        //提交
        binding.name.setOnClickListener(CustomizeTailClickListener(this, 2))
        return root
    }
}
