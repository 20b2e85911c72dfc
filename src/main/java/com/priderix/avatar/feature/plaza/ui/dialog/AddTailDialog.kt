/*
 * The add-tail dialog is full screen and shows default tails in a vertical list and recommended
 * tails in a two-column grid. Item clicks, the close, confirm and customize buttons, and the four
 * observers are all delegated to listener classes that receive this dialog and an index. The view
 * model belongs to the activity. Observers are tied to the view's lifecycle and are added again
 * each time the view is created. Loading every tail starts once per onCreateView, in the view
 * model's scope.
 */
package com.priderix.avatar.feature.plaza.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.plaza.coroutine.GetTotalTailsTask
import app.plaza.coroutine.SwallowingExceptionHandler
import app.plaza.listener.AddTailClickListener
import app.plaza.listener.AddTailItemClickListener
import app.plaza.listener.AddTailObserver
import app.session.UserManager
import com.priderix.avatar.core.base.BaseDialog
import com.priderix.avatar.core.ui.dialog.BecomeVipDialog
import com.priderix.avatar.feature.R
import com.priderix.avatar.feature.databinding.DialogAddTailBinding
import com.priderix.avatar.feature.plaza.ui.adapter.DefaultTailAdapter
import com.priderix.avatar.feature.plaza.ui.adapter.RecommendTailAdapter
import com.priderix.avatar.feature.plaza.viewmodel.AddTailViewModel
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

//添加小尾巴弹窗
class AddTailDialog : BaseDialog() {

    companion object {
        const val INITIAL_INDEX = 0
    }

    /**
     * Shared with the activity, so the saved tail reaches the post dialog after this one closes.
     */
    val viewModel by activityViewModels<AddTailViewModel>()
    /**
     * Created on first use in onCreateView and kept for the fragment's lifetime, so a recreated
     * view reuses the same adapters.
     */
    val defaultAdapter by lazy { DefaultTailAdapter() }
    val recommendAdapter by lazy { RecommendTailAdapter() }

    /**
     * A nullable public field so that the listener and observer classes can reach the views. It
     * stays null until onCreateView has run.
     */
    @JvmField
    var binding: DialogAddTailBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set before the dialog is built, and onCreate runs before that.
        setStyle(STYLE_NO_TITLE, R.style.FullScreenDialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val root = inflater.inflate(R.layout.dialog_add_tail, container, false)
        val binding = DialogAddTailBinding.bind(root)
        this.binding = binding
        //默认小尾巴
        binding.tailList.layoutManager = LinearLayoutManager(context)
        binding.tailList.adapter = defaultAdapter
        // Index 0 marks clicks from the default list, and index 1 below marks the recommended
        // grid.
        defaultAdapter.setOnItemClickListener(AddTailItemClickListener(this, 0))
        //推荐小尾巴
        binding.styleList.layoutManager = GridLayoutManager(context, 2)
        // Two columns, so for example position 5 is in the third row, second column.
        binding.styleList.adapter = recommendAdapter
        // A recommended tail is for VIP users: others get the upgrade offer and keep their selection.
        recommendAdapter.setOnItemClickListener { adapter, view, position ->
            if (UserManager.isVip()) {
                AddTailItemClickListener(this, 1).onItemClick(adapter, view, position)
            } else {
                // Shown through childFragmentManager, so the upgrade dialog belongs to this one.
                BecomeVipDialog().show(childFragmentManager, "BecomeVipDialog")
            }
        }
        //关闭、确认、自定义
        binding.closeImage.setOnClickListener(AddTailClickListener(this, 0))
        binding.confirmButton.setOnClickListener(AddTailClickListener(this, 1))
        binding.titleText.setOnClickListener(AddTailClickListener(this, 2))
        // Looked up with a null-safe call. If the layout has no style_text view, no listener is
        // set. Otherwise it shares handler 2 with titleText.
        root.findViewById<View>(R.id.style_text)?.setOnClickListener(AddTailClickListener(this, 2))

        // Observed with viewLifecycleOwner, so these observers are removed when the view is
        // destroyed and no duplicates build up across view recreations.
        viewModel.defaultTailList.value.observe(viewLifecycleOwner, AddTailObserver(this, 0))
        viewModel.recommendTailList.value.observe(viewLifecycleOwner, AddTailObserver(this, 1))
        viewModel.getTailListData().observe(viewLifecycleOwner, AddTailObserver(this, 2))
        viewModel.getSelectedTail().observe(viewLifecycleOwner, AddTailObserver(this, 3))

        //获取全部小尾巴
        viewModel.viewModelScope.launch(SwallowingExceptionHandler(CoroutineExceptionHandler)) {
            // Runs in the activity-scoped view model's scope, so it is not cancelled when the
            // dialog closes. Failures go to the handler passed to launch.
            GetTotalTailsTask(viewModel).run()
        }
        return root
    }
}
