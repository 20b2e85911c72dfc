/*
 * Displays the source image named in the navigation arguments, hands its path to the
 * activity-scoped view model's saveImage, and shows the result once savedPathState yields a path.
 * That observer is the only place imagePath is assigned and the save and send buttons are
 * revealed, so both click handlers depend on it having fired first. A separate saveResultEvent
 * observer hides the loading views. Save opens the share selector with the result path, while send
 * passes it to the view model with a debounce.
 */
package com.priderix.avatar.feature.cartoonavatar.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ConvertUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.priderix.avatar.feature.cartoonavatar.viewmodel.CartoonAvatarSaveViewModel
import com.priderix.avatar.feature.databinding.FragmentCartoonAvatarSaveBinding
import com.umeng.analytics.MobclickAgent

// 漫画头像保存页面
class CartoonAvatarSaveFragment : Fragment() {

    private lateinit var binding: FragmentCartoonAvatarSaveBinding

    // 应用漫画风格的图片路径
    lateinit var imagePath: String

    /**
     * Scoped to the host activity, so the same instance and its state outlive this fragment's view
     * and are shared with any fragment in that activity asking for this type.
     */
    private val viewModel by activityViewModels<CartoonAvatarSaveViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCartoonAvatarSaveBinding.inflate(
            inflater,
            container,
            false
        )
        // Save and send stay hidden until savedPathState delivers a path, because their click handlers
        // read the lateinit imagePath, which throws before it is assigned.
        binding.viewShareSelect.isVisible = false
        binding.ivSavePhoto.isVisible = false
        binding.ivSendToPlaza.isVisible = false

        // 返回按钮
        binding.ivBack.setOnClickListener {
            requireActivity().finish()
        }
        binding.ivSavePhoto.setOnClickListener {
            // The share selector receives the result path, not the source path from the arguments.
            binding.viewShareSelect.setData(imagePath)
            binding.viewShareSelect.isVisible = true
        }
        // 防抖点击，间隔 2000ms
        ClickUtils.applySingleDebouncing(binding.ivSendToPlaza, 2000L) {
            viewModel.sendToPlaza(imagePath)
        }

        // 加载原图并开始漫画化处理
        arguments?.let {
            // With an empty or missing bundle nothing loads, no observers are registered, and the
            // buttons and loading views keep their initial visibility.
            if (!it.isEmpty) {
                val cartoonAvatarSaveFragmentArgs: CartoonAvatarSaveFragmentArgs =
                    CartoonAvatarSaveFragmentArgs.fromBundle(it)
                val sourceImagePath = cartoonAvatarSaveFragmentArgs.imagePath
                Glide.with(binding.ivImageBeforeCartoon)
                    .load(sourceImagePath)
                    .apply(
                        RequestOptions.bitmapTransform(
                            RoundedCorners(
                                ConvertUtils.dp2px(5.0f)
                            )
                        )
                    )
                    .into(binding.ivImageBeforeCartoon)
                viewModel.saveImage(sourceImagePath)
                // Observing with viewLifecycleOwner stops delivery after onDestroyView, so the
                // binding is never touched once its view is gone.
                viewModel.savedPathState.observe(viewLifecycleOwner, Observer { state ->
                    // Only a success carries the path.
                    val path = state.data ?: return@Observer
                    imagePath = path
                    Glide.with(binding.ivImageAfterCartoon)
                        .load(path)
                        .into(binding.ivImageAfterCartoon)
                    binding.ivSavePhoto.isVisible = true
                    binding.ivSendToPlaza.isVisible = true
                })
                // Any emission hides the loading UI, and the emitted value is never read.
                viewModel.saveResultEvent.observe(viewLifecycleOwner, Observer {
                    binding.ivLoading.isVisible = false
                    binding.ivLoadingText.isVisible = false
                    binding.viewScanLine.isVisible = false
                })
            }
        }

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // The same page name is used in onPause, so each start here is paired with an end there.
        MobclickAgent.onPageStart("comic_avatar_finish")
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd("comic_avatar_finish")
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
