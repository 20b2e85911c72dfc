/*
 * Shows the posts under one tag, with the tag id taken from the navigation arguments in onCreate.
 * onCreateView inflates the layout and wires a PostContentAdapter, with an EmptyDataView and a
 * load-more footer, into the RecyclerView. It also subscribes TagPostObserver instances to like,
 * follow, post-list and tag-name LiveData from two fragment-scoped view models. onResume starts
 * the first post query and tag-name load only while the post list LiveData still has no value, so
 * later resumes reuse what is already loaded. The state fields are plain public fields, and each
 * listener and observer object is built with this fragment and an integer code.
 */
package com.priderix.avatar.feature.plaza.ui.fragment

import android.app.ProgressDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import app.plaza.listener2.TagPostAdapterListener
import app.plaza.listener2.TagPostClickListener
import app.plaza.listener2.TagPostContentListener
import app.plaza.listener2.TagPostObserver
import app.ui.post.LoadMoreView
import app.util.isNotEmptyList
import com.chad.library.adapter.base.BaseQuickAdapter
import com.priderix.avatar.core.ui.view.EmptyDataView
import com.priderix.avatar.feature.R
import com.priderix.avatar.feature.databinding.FragmentTagPostBinding
import com.priderix.avatar.feature.plaza.ui.adapter.PostContentAdapter
import com.priderix.avatar.feature.plaza.viewmodel.PostViewModel
import com.priderix.avatar.feature.plaza.viewmodel.TagPostViewModel
import com.umeng.analytics.MobclickAgent

class TagPostFragment : Fragment() {

    companion object {
        const val INITIAL_INDEX = 0
    }

    lateinit var binding: FragmentTagPostBinding

    /**
     * Both view models are scoped to this fragment's own viewModelStore, so they survive
     * configuration changes but are not shared with the activity or other fragments.
     */
    val postViewModelLazy = createViewModelLazy(PostViewModel::class, { viewModelStore })

    val tagPostViewModelLazy =
        createViewModelLazy(TagPostViewModel::class, { viewModelStore })

    val postContentAdapterLazy = lazy { PostContentAdapter() }
    /**
     * Needs an attached context because requireContext throws otherwise; it is first touched in
     * onCreateView.
     */
    val emptyDataViewLazy = lazy { EmptyDataView(requireContext()) }

    // 适配器
    val postContentAdapter by postContentAdapterLazy

    // 空数据展示
    val emptyDataView by emptyDataViewLazy

    // Shown while the tag and its posts reload
    val loadingDialog by lazy { ProgressDialog(requireContext()) }

    val postViewModel by postViewModelLazy
    val tagPostViewModel by tagPostViewModelLazy

    @JvmField
    var isRefreshing: Boolean = false
    @JvmField
    var selectedIndex = -1
    @JvmField
    var lastUpdateTime = 0L
    @JvmField
    var tagId: Long = 0L


    // 定义防抖时间间隔 800ms
    @JvmField
    val debounceMillis = 800L

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments bundle, tagId falls back to 0; a bundle that lacks the tagId key makes
        // fromBundle throw IllegalArgumentException.
        tagId = arguments?.let {
            TagPostFragmentArgs.fromBundle(it).tagId
        } ?: 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {

        val rootView = inflater.inflate(R.layout.fragment_tag_post, container, false)
        binding = FragmentTagPostBinding.bind(rootView)

        binding.ivBack.setOnClickListener(TagPostClickListener(this, 0))

        val layoutManager = LinearLayoutManager(context)
        binding.rvTagPost.layoutManager = layoutManager
        binding.rvTagPost.adapter = postContentAdapter
        postContentAdapter.setEmptyView(emptyDataView)
        emptyDataView.showLoadingIndicator()
        emptyDataView.setOnClickListener(TagPostClickListener(this, 1))

        (binding.rvTagPost.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations =
            false

        postContentAdapter.setOnItemChildClickListener(TagPostAdapterListener(this, 0))

        postContentAdapter.listener = TagPostContentListener(this)

        postViewModel.likeState.observe(viewLifecycleOwner, TagPostObserver(this, 0))

        postViewModel.followSuccess.observe(viewLifecycleOwner, TagPostObserver(this, 1))

        tagPostViewModel.postList.observe(viewLifecycleOwner, TagPostObserver(this, 2))

        tagPostViewModel.tagName.observe(viewLifecycleOwner, TagPostObserver(this, 3))

        postContentAdapter.loadMoreModule.isEnableLoadMore = true
        //设置自定义LoadMoreView
        postContentAdapter.loadMoreModule.loadMoreView = LoadMoreView()
        postContentAdapter.animationEnable = true
        postContentAdapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.AlphaIn)
        // With auto load off, the next page is requested only when the load-more footer is tapped,
        // not when scrolling reaches the end.
        postContentAdapter.loadMoreModule.isAutoLoadMore = false
        postContentAdapter.loadMoreModule.preLoadNumber = 1
        postContentAdapter.loadMoreModule.setOnLoadMoreListener(TagPostAdapterListener(this, 1))

        postContentAdapter.loadMoreModule.isEnableLoadMore = true

        return binding.root
    }

    override fun onPause() {
        super.onPause()
        // Paired with onPageStart in onResume under the same page name.
        MobclickAgent.onPageEnd("tag_post_detail")
    }

    override fun onResume() {
        super.onResume()
        MobclickAgent.onPageStart("tag_post_detail")

        // A null value means no post list has been delivered yet, so this first load runs once;
        // isRefreshing is reset to false before it is passed to the query.
        if (tagPostViewModel.postList.value == null) {
            isRefreshing = false
            tagPostViewModel.queryTagPost(isRefreshing, tagId)
            tagPostViewModel.loadTagName(tagId)
        }
        // Handing the adapter its own current items again rebinds the rows already shown when the
        // page comes back.
        if (postContentAdapter.data.isNotEmptyList()) {
            postContentAdapter.setList(postContentAdapter.data)
        }
    }

}
