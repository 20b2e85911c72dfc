/*
 * Runs a full-screen tag picker dialog whose state lives in the activity-scoped AddTagViewModel,
 * so the host screen sees the same tag data. On creation it copies any existing tags into a local
 * selection list, observes the view model for recommended tags, newly picked tags and the save
 * result, and requests recommendations in the view model's scope. Enter in the search box swaps
 * the recommended and selected lists for the search-result list, and the back or clear buttons
 * swap them back. Item taps, confirm and save results go to listener objects that receive this
 * dialog.
 */
package com.priderix.avatar.feature.plaza.ui.dialog

import app.plaza.coroutine.getRecommendTags
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexboxLayoutManager
import com.priderix.avatar.core.base.BaseDialog
import com.priderix.avatar.feature.R
import com.priderix.avatar.feature.databinding.DialogAddTagBinding
import com.priderix.avatar.feature.plaza.ui.adapter.RecommendTagAdapter
import com.priderix.avatar.feature.plaza.ui.adapter.SearchTagResultAdapter
import com.priderix.avatar.feature.plaza.ui.adapter.SelectedTagAdapter
import com.priderix.avatar.feature.plaza.viewmodel.AddTagViewModel
import app.model.Tag
import app.plaza.listener.AddTagAdapterListener
import app.plaza.listener.AddTagClickListener
import app.plaza.listener.AddTagObserver
import app.dialog.listeners.DialogWindowUtils
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

//添加标签弹窗
class AddTagDialog : BaseDialog() {
    companion object {
        const val DEFAULT_VALUE = 0
    }


    /**
     * Scoped to the host activity, so the dialog and its host share one AddTagViewModel instance
     * and its data outlives the dialog.
     */
    val viewModel by activityViewModels<AddTagViewModel>()
    val selectedTagAdapter by lazy { SelectedTagAdapter() }
    val recommendTagAdapter by lazy { RecommendTagAdapter() }
    val searchTagResultAdapter by lazy { SearchTagResultAdapter() }

    lateinit var binding: DialogAddTagBinding

    /**
     * The dialog's working copy of chosen tags: seeded from tagListData in initData, then grown by
     * each non-null getSelectedTag emission, and handed whole to selectedTagAdapter on every
     * change.
     */
    @JvmField
    val selectedTags = ArrayList<Tag>()
    /**
     * Last text sent to getSearchTagResult; it starts null so the first Enter always searches,
     * even with empty text. If keyword is "cat", pressing Enter on "cat" only switches lists,
     * while "dog" sends a new search.
     */
    @JvmField
    var keyword: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.FullScreenDialogStyle)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val dialog = dialog ?: return
        val window = dialog.window ?: return
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists from API 23 on; older devices get a black status
        // bar instead. Assigning systemUiVisibility replaces any other flags the decor view had.
        if (Build.VERSION.SDK_INT >= 23) {
            window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            window.statusBarColor = Color.BLACK
        }
        DialogWindowUtils.applyDialogStyle(0, window, 0f)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // binding must be assigned before initView and initData run, because both read the
        // lateinit property and would throw if it were unset.
        return inflater.inflate(R.layout.dialog_add_tag, container,false).let {
            binding = DialogAddTagBinding.bind(it)
            initView()
            initData()
            it
        }
    }


    private fun initView() = with(binding) {
        //已选标签列表
        rvSelectedTag.layoutManager = FlexboxLayoutManager(context).apply {
            flexWrap = 1
            flexDirection = 0
        }
        rvSelectedTag.adapter = selectedTagAdapter
        //添加监听
        selectedTagAdapter.setOnItemChildClickListener(AddTagAdapterListener(this@AddTagDialog, 1))
        //推荐标签
        rvRecommendTag.layoutManager = GridLayoutManager(context,2,GridLayoutManager.VERTICAL,false)
        rvRecommendTag.adapter = recommendTagAdapter
        recommendTagAdapter.setOnItemClickListener(AddTagAdapterListener(this@AddTagDialog, 1))
        //搜索列表
        rvSearchTagResult.layoutManager = LinearLayoutManager(context,RecyclerView.VERTICAL,false)
        rvSearchTagResult.adapter = searchTagResultAdapter
        searchTagResultAdapter.setOnItemClickListener(AddTagAdapterListener(this@AddTagDialog, 0))
        //返回按钮
        ivBack.setOnClickListener { closeSearchTagListBox() }
        //确认按钮
        btnConfirm.setOnClickListener(AddTagClickListener(this@AddTagDialog, 1))
        //标签搜索框监听
        etSearchKeyword.setOnKeyListener { _, keyCode, _ ->
            if (keyCode == KeyEvent.KEYCODE_ENTER) {
                //开启列表
                openSearchTagListBox()
                // Returning true consumes the Enter event. The event argument is ignored, so both
                // key-down and key-up call openSearchTagListBox, and the keyword check lets only
                // the first of them send a search.
                true
            } else {
                false
            }
        }
        //清除搜索框
        ivQuitSearch.setOnClickListener {
            // This clears only the text and not keyword, so pressing Enter on the same text
            // afterwards does not repeat the search.
            if (etSearchKeyword.text.toString().isNotEmpty()) {
                etSearchKeyword.text.clear()
            }

            // With nothing selected, the "not added" hint is shown in place of the selected list.
            // Otherwise the selected list is shown again.
            if (selectedTags.isEmpty()) {
                rvSearchTagResult.visibility = View.GONE
                tvNotAddTag.visibility = View.VISIBLE
                rvRecommendTag.visibility = View.VISIBLE
            } else {
                rvSearchTagResult.visibility = View.GONE
                rvRecommendTag.visibility = View.VISIBLE
                rvSelectedTag.visibility = View.VISIBLE
            }
        }
    }

    //初始化数据
    private fun initData() {
        // tagListData may already hold tags chosen before this dialog opened. They are copied in
        // so the selected list starts filled and the hint is hidden.
        val tempTags = viewModel.tagListData.value
        if (!tempTags.isNullOrEmpty()) {
            selectedTags.addAll(tempTags)
            binding.tvNotAddTag.visibility = View.GONE
            selectedTagAdapter.refreshList(selectedTags)
        }

        // A null state acts as a reset: it clears the search box and returns to the recommended
        // and selected lists. A non-null state replaces the recommended list with its data.
        viewModel.getTagListState().observe(viewLifecycleOwner) { state ->
            if (state == null) {
                binding.etSearchKeyword.text.clear()
                binding.rvSearchTagResult.visibility = View.GONE
                binding.rvRecommendTag.visibility = View.VISIBLE
                binding.rvSelectedTag.visibility = View.VISIBLE
                binding.tvNotAddTag.visibility = View.GONE
            } else {
                recommendTagAdapter.setList(state.data)
            }
        }
        // The current value of tagSaveResult is itself observable, and its emissions go to
        // AddTagObserver with this dialog.
        viewModel.tagSaveResult.value.observe(viewLifecycleOwner, AddTagObserver(this, 1))
        // Null emissions leave the selection and the "no tag" hint unchanged.
        viewModel.getSelectedTag().observe(viewLifecycleOwner) { tag ->
            if (tag != null) {
                // The add does not check for duplicates, so a tag emitted twice appears twice in
                // the selection.
                selectedTags.add(tag)

                binding.tvNotAddTag.visibility = View.GONE
                selectedTagAdapter.refreshList(selectedTags)
            }
        }

        //获取推荐标签
        viewModel.viewModelScope.launch(CoroutineExceptionHandler { _, _ -> }) {
            // Launched in viewModelScope rather than a view scope, so the fetch continues after
            // the dialog is dismissed, and its exceptions go to the empty handler instead of
            // crashing.
            getRecommendTags(viewModel)
        }
    }

    //打开搜索列表框
    private fun openSearchTagListBox() = with(binding){
        //列表框
        rvSearchTagResult.visibility = View.VISIBLE
        //未添加标签提示
        tvNotAddTag.visibility = View.GONE
        //推荐tag列表
        rvRecommendTag.visibility = View.GONE
        //已选标签列表
        rvSelectedTag.visibility = View.GONE
        //标签搜索框
        if (keyword == null || keyword != etSearchKeyword.text.toString()) {
            // keyword is set before the request, so repeated Enter events with the same text do
            // not send the same search again.
            keyword = etSearchKeyword.text.toString()
            viewModel.getSearchTagResult(etSearchKeyword.text.toString())
        }
    }

    //关闭搜索列表框
    private fun closeSearchTagListBox() = with(binding) {
        //列表框
        rvSearchTagResult.visibility = View.GONE
        //推荐tag列表
        rvRecommendTag.visibility = View.VISIBLE
        //已选标签列表
        rvSelectedTag.visibility = View.VISIBLE
    }
}
