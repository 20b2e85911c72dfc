/*
 * Shows a list of image-text posts with ad entries mixed in, and sends the user to the text editor
 * in one of two ways: with a chosen post's matched image, or with a photo the user picks and
 * crops. The list comes from ImageTextViewModel. When the view is created, the fragment reads the
 * cached list, or starts a local load and reads the list again 300 ms later. The LiveData observer
 * refills the adapter after each successful fetch and shows a retry state on failure. The editor
 * view model belongs to the nav_graph_image_text back-stack entry, so the post or image path
 * stored here is visible to the editor in that graph. Every list copy goes through addTxAd,
 * addTtAd and addHwAd before setList.
 */
package com.priderix.avatar.feature.imagetext.ui.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.imagetext.nav.ActionImageTextShowFragmentToImageTextEditFragment
import app.imagetext.nav.GalleryPermissionCallback
import app.imagetext.nav.ImageTextBannerAdListener
import com.blankj.utilcode.constant.PermissionConstants
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.PermissionUtils
import ads.splash.BannerAdManager
import ads.splash.NativeAdScheduler
import app.ui.post.LoadMoreView
import app.share.IntentFilePathResolver
import com.priderix.avatar.core.ui.dialog.ImageCutDialog
import com.priderix.avatar.core.ui.view.EmptyDataView
import com.priderix.avatar.feature.R
import com.priderix.avatar.feature.base.livedata.StateData
import com.priderix.avatar.feature.databinding.FragmentImageTextShowBinding
import com.priderix.avatar.feature.imagetext.ui.adapter.ImageTextAdapter
import com.priderix.avatar.feature.imagetext.viewmodel.ImageTextEditViewModel
import com.priderix.avatar.feature.imagetext.viewmodel.ImageTextViewModel

class ImageTextShowFragment :
    Fragment() {
    lateinit var binding: FragmentImageTextShowBinding

    val viewModel by viewModels<ImageTextViewModel>()

    // 作用域为 nav_graph_image_text 导航图，与同一导航图内的其他 fragment 共享 editViewModel 实例
    private val backStackEntry by lazy {
        findNavController().getBackStackEntry(R.id.nav_graph_image_text)
    }
    /**
     * Built on first use. getBackStackEntry throws if nav_graph_image_text is not on the back
     * stack, so this must not be read before the fragment sits inside that graph.
     */
    private val editViewModel: ImageTextEditViewModel by lazy {
        ViewModelProvider(
            backStackEntry.viewModelStore,
            backStackEntry.defaultViewModelProviderFactory,
        ).get(ImageTextEditViewModel::class.java)
    }

    val adapter by lazy { ImageTextAdapter() }


    private val emptyView: EmptyDataView by lazy {
        EmptyDataView(requireContext())
    }

    /**
     * Holds the "text" nav argument and is given to the adapter. Both navigation paths pass it as
     * the editor's first argument. It stays empty when the fragment gets no arguments.
     */
    private var text: String = ""

    companion object {
        const val DEFAULT_INT = 0

    }





    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentImageTextShowBinding.inflate(inflater, container, false)

        binding.ivBack.setOnClickListener { activity?.onBackPressedDispatcher?.onBackPressed() }
        // The user's own photo: the gallery (request 1000, taken in onActivityResult), then the cut.
        binding.ivSelectPhoto.setOnClickListener {
            PermissionUtils.permission(PermissionConstants.STORAGE).callback(GalleryPermissionCallback(this)).request()
        }

        val layoutManager = LinearLayoutManager(context)
        binding.recyclerViewImageText.layoutManager = layoutManager
        binding.recyclerViewImageText.adapter = adapter

        adapter.setOnItemChildClickListener { _, view, position ->
            val item = adapter.data[position]
            when (view.id) {
                // Stores the whole post in the shared editor view model and passes its
                // avatarMatchImage as JSON with an empty image path; the photo path does the
                // reverse.
                R.id.image_make_same -> {
                    editViewModel.setPost(item)
                    findNavController().navigate(R.id.action_textEditFragment,
                        ActionImageTextShowFragmentToImageTextEditFragment(text, "", GsonUtils.toJson(item.avatarMatchImage)).arguments)
                }


            }


        }
        observeData()

        // The empty view starts out loading, and tapping it fetches again. After a failure, the
        // observer turns it into a reload prompt.
        emptyView.showLoadingIndicator()
        emptyView.setOnClickListener { viewModel.fetchData(false) }
        adapter.setEmptyView(emptyView)
        adapter.loadMoreModule.apply {
            isEnableLoadMore = true
            loadMoreView = LoadMoreView()
            setOnLoadMoreListener {
                viewModel.loadMore()

            }
            preLoadNumber =1
        }

        // Runs only for a non-empty bundle; fromBundle throws if "text" is absent or null.
        arguments?.takeIf { !it.isEmpty }?.let {
            val args = ImageTextShowFragmentArgs.fromBundle(it)
            text = args.text
            adapter.text = text
            context?.let { ctx ->
                val data = ArrayList(viewModel.imageTextList)
                if (data.isNotEmpty()) {
                    adapter.addTxAd(data)
                   adapter.addTtAd(data)
                    adapter.addHwAd(data)
                    adapter.setList(data)
                } else {
                    // 列表为空时先异步加载数据，延迟后再刷新列表
                    viewModel.loadLocalData(ctx)
                    // Reads the list again 300 ms after the load starts; whatever it holds at that
                    // moment is what this path shows.
                    binding.root.postDelayed({
                        val loadedData = ArrayList(viewModel.imageTextList)

                        adapter.addTxAd(loadedData)
                        adapter.addTtAd(loadedData)
                       adapter.addHwAd(loadedData)

                        adapter.setList(loadedData)

                    },300)
                }
            }

        }

        BannerAdManager.loadBanner(activity, ImageTextBannerAdListener(this))

        return binding.root
    }


    private fun observeData() {
        viewModel.imageTextListLiveData.observe(viewLifecycleOwner) { result ->
            if (result.state == StateData.State.SUCCESS) {
                // A null payload returns from the observer. An empty list also leaves the adapter
                // as it is.
                val data = ArrayList(result.data ?: return@observe)

                if (data.isNotEmpty()) {
                    adapter.addTxAd(data)
                   adapter.addTtAd(data)
                    adapter.addHwAd(data)

                    adapter.setList(data)
                }
            } else {
                // Every state other than SUCCESS lands here. The title is chosen by error message:
                // "net_error" gives net_error_tips, while a null or unknown message gives
                // unknown_error_tips.
                adapter.loadMoreModule.loadMoreFail()
                val message = result.error?.message
                val messageRes = when (message) {
                    "net_error" -> R.string.net_error_tips
                    "empty" -> R.string.empty_error_tips
                    else -> R.string.unknown_error_tips
                }
                emptyView.setButtonText(R.string.reload)
                emptyView.setTitleText(messageRes)

                emptyView.showLoadFailedIndicator()
            }
        }

    }
    override fun onDestroyView() {
        super.onDestroyView()
        // Banners are released with the view, while native ads are kept until onDestroy.
        BannerAdManager.destroyBanners()

    }

    override fun onDestroy() {
        super.onDestroy()
        NativeAdScheduler.destroyNativeAds()

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 获取返回数据中的Uri
        if (data == null) return
        val uri = data.data
        if (uri == null) return
        if (requestCode == 1000) {
            if (resultCode == Activity.RESULT_OK) {
                val path = IntentFilePathResolver.getFilePathFromIntent(data, context)

                // 切图弹窗
            val uri = path
                // The dialog gets the resolved file path (the local uri hides the Uri above) and
                // crops it to a square.
                val imageCutDialog = ImageCutDialog.newInstance(uri, ImageCutDialog.ImageShape.SQUARE)
                imageCutDialog.show(childFragmentManager, "ImageCutDialog")
                // The callback is set after show and gets the cropped file path. It stores that
                // path in the shared view model and navigates with empty matched-image JSON.
                imageCutDialog.callback = ImageCutDialog.Callback { imagePath ->
                    editViewModel.setImagePath(imagePath)
                    // The editor shows the cut photo when it is given no matched picture.
                    findNavController().navigate(R.id.action_textEditFragment,
                        ActionImageTextShowFragmentToImageTextEditFragment(text, imagePath, "").arguments)
                }
            }
        }

    }


}
