/*
 * Shows the result of a paired avatar generation, read from a view model shared with the host
 * activity. onCreateView wires six views to one click-listener class, told apart by an integer
 * code. It fills both images and all text from the result's current value once, without observing
 * it. Only when that value exists does it subscribe to the loading and input streams. Resume and
 * pause bracket an analytics page view, and pause also clears the input stream.
 */
package com.priderix.avatar.feature.ixvovio.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import app.ixvovio.callback.IxvoVioResultClickListener
import app.ixvovio.callback.IxvoVioResultObserver
import com.bumptech.glide.Glide
import com.priderix.avatar.feature.R
import com.priderix.avatar.feature.ixvovio.viewmodel.IxvoVioViewModel
import com.priderix.avatar.feature.databinding.FragmentIxvoVioResultBinding
import com.umeng.analytics.MobclickAgent

class IxvoVioResultFragment : Fragment() {
    /**
     * Set in onCreateView; reading it before then throws.
     */
    lateinit var binding: FragmentIxvoVioResultBinding

    /**
     * Scoped to the activity, so this fragment sees the same instance as the activity's other
     * fragments.
     */
    val viewModel by activityViewModels<IxvoVioViewModel>()

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentIxvoVioResultBinding.inflate(inflater, container, false)
        // Codes 0 to 5 identify the clicked view to the shared listener.
        binding.ivBack.setOnClickListener(IxvoVioResultClickListener(this, DEFAULT_VALUE))
        binding.ivSavePhoto.setOnClickListener(IxvoVioResultClickListener(this, 1))
        binding.ivSendToPlaza.setOnClickListener(IxvoVioResultClickListener(this, 2))
        binding.tvCpWriting.setOnClickListener(IxvoVioResultClickListener(this, 3))
        binding.tvCpNicknameLeft.setOnClickListener(IxvoVioResultClickListener(this, 4))
        binding.tvCpNicknameRight.setOnClickListener(IxvoVioResultClickListener(this, 5))

        // A null result leaves the views empty and skips the observers below.
        val value = viewModel.resultLiveData.value?.data
        value?.let {
            val item = it.item
            val imageLeft = item.imageLeft
            val imageRight = item.imageRight
            val nickname = it.nickname
            val state = it.state
            // The query asks the image host for a 500-pixel-wide WebP copy.
            Glide.with(binding.ivCpImageLeft).load("${imageLeft.url}?x-oss-process=image/resize,w_500/format,webp").into(binding.ivCpImageLeft)
            Glide.with(binding.ivCpImageRight).load("${imageRight.url}?x-oss-process=image/resize,w_500/format,webp").into(binding.ivCpImageRight)
            binding.tvCpName.text = getString(R.string.cp_name, it.nameLeft, it.nameRight)
            binding.tvCpNicknameLeft.text = nickname.nameLeft
            binding.tvCpNicknameRight.text = nickname.nameRight
            binding.tvCpWriting.text = getString(R.string.cp_avatar_writing, it.writing.writingText)
            binding.viewBackground.setBackgroundResource(state.backgroundImage)
            // Observers are tied to the view's lifecycle, so they stop when the view is destroyed.
            viewModel.loadingLiveData.observe(viewLifecycleOwner, IxvoVioResultObserver(this, 0))
            viewModel.inputLiveData.observe(viewLifecycleOwner, IxvoVioResultObserver(this, 1))
        }
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // This page name must match onPause so the two calls pair up.
        MobclickAgent.onPageStart("cp_avatar_result")
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd("cp_avatar_result")
        // Drops any input left from this visit.
        viewModel.inputLiveData.value = null
    }
}
