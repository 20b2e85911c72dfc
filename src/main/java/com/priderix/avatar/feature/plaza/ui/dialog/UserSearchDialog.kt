/*
 * Shows a full-screen user search dialog whose list and empty view are fed by a view model scoped
 * to this fragment. onCreateView binds the views, attaches the click and editor listeners,
 * observes the view model's search state and result list, and starts loading the follow list. The
 * lazy adapter and empty view must first be touched after the fragment is attached, because both
 * need a context. onActivityCreated later styles the dialog window.
 */
package com.priderix.avatar.feature.plaza.ui.dialog

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.priderix.avatar.core.ui.view.EmptyDataView
import com.priderix.avatar.feature.R
import com.priderix.avatar.feature.databinding.DialogUserSearchBinding
import com.priderix.avatar.feature.plaza.ui.adapter.UserSearchResultAdapter
import com.priderix.avatar.feature.plaza.viewmodel.UserSearchResultViewModel
import app.plaza.coroutine.showMineFollowList
import app.gif.listener.GifEditEditorActionListener
import kotlinx.coroutines.launch
import app.listener.MultiTargetListener
import app.avatar2.AvatarMentionUser
import app.plaza.listener.UserSearchClickListener
import app.plaza.listener.UserSearchObserver
import app.dialog.listeners.DialogWindowUtils

class UserSearchDialog : DialogFragment() {

    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding:DialogUserSearchBinding

    /**
     * Nullable so callers may leave it unset; as a plain var it is not restored when the fragment
     * is recreated.
     */
    var listener: OnUserSelectListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.FullScreenDialogStyle)
        arguments
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.dialog_user_search, container, false)
        // Binding the view that was just inflated keeps the root returned below identical to
        // binding.root.
        binding = DialogUserSearchBinding.bind(view)
        // The same click listener type is used three times, told apart only by the integer passed
        // with this dialog.
        binding.tvCancel.setOnClickListener(UserSearchClickListener(this, 0))
        binding.tvCancelSearch.setOnClickListener(UserSearchClickListener(this, 1))
        binding.relativeSearch.setOnClickListener(UserSearchClickListener(this, 2))
        binding.recyclerUser.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerUser.adapter = adapter
        adapter.setEmptyView(emptyView)
        emptyView.setTvLoading(getString(R.string.view_empty_data_tv_search_try))
        // Starts in the loading state, so the list shows the empty view's indicator before any
        // results arrive.
        emptyView.showLoadingIndicator()
        adapter.setOnItemClickListener(MultiTargetListener(this))

        binding.editUserName.setOnEditorActionListener(GifEditEditorActionListener(this))

        // Observing with viewLifecycleOwner removes both observers when the view is destroyed, so
        // a recreated view does not collect duplicate callbacks.
        viewModel.searchState.observe(viewLifecycleOwner,UserSearchObserver(this, 0))

        viewModel.resultList.observe(viewLifecycleOwner, UserSearchObserver(this, 1))

        // Launched in viewModelScope, so the work outlives view recreation and is started again on
        // every onCreateView.
        viewModel.viewModelScope.launch { showMineFollowList(viewModel) }


        return binding.root
    }

    val viewModel:UserSearchResultViewModel by viewModels()

    val emptyView:EmptyDataView by lazy {
        EmptyDataView(requireContext())
    }

    val adapter by lazy {
        UserSearchResultAdapter()
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val dialog = dialog ?: return
        val window = dialog.window ?: return
        // The light status bar flag exists only from API 23, so older versions fall back to a
        // solid colour.
        if (Build.VERSION.SDK_INT >= 23) {
            window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR     // 设置状态栏黑色字体
        } else {
            // 黑色状态栏
            window.statusBarColor = Color.BLACK
        }
        DialogWindowUtils.applyDialogStyle(0, window, 0.0f)
    }


    interface OnUserSelectListener {
        fun onUserSelected(user: AvatarMentionUser)
    }
    companion object {
        const val DEFAULT_VALUE = 0x00
    }
}
