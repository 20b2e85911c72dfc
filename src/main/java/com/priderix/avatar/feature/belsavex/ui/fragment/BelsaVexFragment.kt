/*
 * Builds a screen with a vertical list of photo sets and a horizontal, centre-scrolling category
 * strip, then starts the view model's first data load. onCreateView inflates the binding and
 * connects both adapters, the back button and the category click handler. It also sets up the
 * shared empty view and the load-more module, and observes three LiveData streams. The adapters
 * and the empty view are lazy fields, so one instance each is kept for the fragment's lifetime and
 * reused each time the view is recreated. setupViews later re-attaches listeners on those same
 * objects.
 */
package com.priderix.avatar.feature.belsavex.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.blankj.utilcode.constant.PermissionConstants
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.ToastUtils
import com.priderix.avatar.core.ui.view.EmptyDataView
import com.priderix.avatar.core.ui.view.layoutmanager.CenterLayoutManager
import com.priderix.avatar.feature.databinding.FragmentBelsaVexBinding
import com.priderix.avatar.feature.belsavex.ui.adapter.PhotoSetAdapter
import com.priderix.avatar.feature.belsavex.ui.adapter.PhotoSetCategoryAdapter
import com.priderix.avatar.feature.belsavex.viewmodel.BelsaVexViewModel
import belsavex.callbacks.BelsaVexClickListener
import belsavex.callbacks.BelsaVexItemListener
import belsavex.callbacks.BelsaVexObserver
import belsavex.callbacks.BelsaVexRunnable
import belsavex.viewmodel.tasks.InitDataSuspendLambda
import belsavex.viewmodel.tasks.BelsaVexExceptionHandler
import app.dialog.listeners.DispatchListener
import listener.PhotoSetsLoadMoreListener
import listener.PhotoSetsRetryListener
import app.ui.click.PhotoSetCategoryHandler
import app.ui.post.LoadMoreView
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class BelsaVexFragment : Fragment() {

    companion object {
        const val NO_FLAG = 0
    }

    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentBelsaVexBinding

    val viewModel by viewModels<BelsaVexViewModel>()
    val photoSetAdapter by lazy { PhotoSetAdapter() }
    val categoryAdapter by lazy { PhotoSetCategoryAdapter() }
    /**
     * requireContext throws if first read while detached, so the first access must happen while
     * the fragment is attached.
     */
    val emptyView by lazy {
        EmptyDataView(requireContext())
    }

    /**
     * Runs action only after the storage permission is granted. A denial shows a short toast and
     * skips the action. The explain step hands the rationale prompt to
     * DispatchListener.storageUploadCase.
     */
    fun requestStoragePermission(action: () -> Unit) {
        PermissionUtils.permission(PermissionConstants.STORAGE)
            .explain(DispatchListener.storageUploadCase)
            .callback(object : PermissionUtils.SimpleCallback {
                override fun onGranted() {
                    action()
                }

                override fun onDenied() {
                    ToastUtils.showShort("没有保存图片权限")
                }
            })
            .request()
    }

    fun setupViews() {
        // Returns silently when the fragment is not attached, leaving the listeners as they were.
        val context = context ?: return
        // re-attach the load more listener and the empty view's retry click
        val loadMoreModule = photoSetAdapter.loadMoreModule
        loadMoreModule.setOnLoadMoreListener(BelsaVexItemListener(this, context, 1))
        loadMoreModule.isEnableLoadMore = true
        // Replaces the click listener that onCreateView put on the empty view, because a View
        // keeps only one click listener.
        emptyView.setOnClickListener(PhotoSetsRetryListener(this, context))
    }

    public override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root view itself.
        binding = FragmentBelsaVexBinding.inflate(inflater, container, false)
        binding.ivBack.setOnClickListener(BelsaVexClickListener(this, 0))
        val context = context
        // Without a context neither list gets a layout manager or adapter, so nothing is shown.
        if (context != null) {
            binding.rvPhotoSet.apply {
                val secondLayoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                layoutManager = secondLayoutManager
                adapter = photoSetAdapter
            }
            photoSetAdapter.setOnItemChildClickListener(BelsaVexItemListener(this, context, 0))
            binding.rvCategory.apply {
                val layoutManager = CenterLayoutManager(context, RecyclerView.HORIZONTAL, false)
                this.layoutManager = layoutManager
                adapter = categoryAdapter
                val itemAnimator = this.itemAnimator
                if (itemAnimator is SimpleItemAnimator) {
                    // With change animations off, an updated category item redraws in place
                    // instead of cross-fading.
                    itemAnimator.supportsChangeAnimations = false
                }
                categoryAdapter.setOnItemClickListener(PhotoSetCategoryHandler(this@BelsaVexFragment, layoutManager, context))
            }
            // post defers this runnable until bannerContainer has been attached and laid out.
            binding.bannerContainer.post(BelsaVexRunnable(this, 0))
        }
        val dataContext = this.context
        if (dataContext != null) {
            viewModel.apply {
                // The loading state is set before the coroutine starts, so observers registered
                // below see it first.
                belsaVexLiveData.setLoading()
                // Errors from the init task go to BelsaVexExceptionHandler. viewModelScope cancels
                // the work only when the view model is cleared, not when the view is destroyed.
                viewModelScope.launch(BelsaVexExceptionHandler(this)) {
                    InitDataSuspendLambda(this@apply, dataContext).run()
                }
                // Bound to viewLifecycleOwner, so these observers are removed when the view is
                // destroyed and do not pile up on recreation.
                eventLiveData.observe(viewLifecycleOwner, BelsaVexObserver(this@BelsaVexFragment, 0))
                belsaVexLiveData.observe(viewLifecycleOwner, BelsaVexObserver(this@BelsaVexFragment, 1))
                downloadStateLiveData.observe(
                    viewLifecycleOwner,
                    BelsaVexObserver(
                        this@BelsaVexFragment,
                        2
                    )
                )
            }
        }
        emptyView.run {
            // The empty view starts in its loading look until data arrives.
            showLoadingIndicator()
            setOnClickListener(BelsaVexClickListener(this@BelsaVexFragment, 1))
        }
        photoSetAdapter.apply {
            // empty view and load more module of the photo set list
            setEmptyView(this@BelsaVexFragment.emptyView)
            loadMoreModule.isEnableLoadMore = true
            loadMoreModule.loadMoreView = LoadMoreView()
            loadMoreModule.setOnLoadMoreListener(PhotoSetsLoadMoreListener(this@BelsaVexFragment))
            loadMoreModule.isEnableLoadMore = true
            // Load-more fires once the list scrolls to within one item of its end.
            loadMoreModule.preLoadNumber = 1
        }
        return binding.root
    }
}
