/*
 * Shows the card bitmap from the view model shared with the edit screen and saves it as a PNG
 * under AppPaths.cameraDir. VIP users save on tap, and other users go through
 * PreviewClickListener. A save can also run from onResume, but only when both saveRequested and
 * imageLoaded are set, and both flags are cleared on every resume. Back pops the stack, and home
 * finishes the activity behind a 5-second debounce.
 */
package com.priderix.avatar.feature.draneza.ui.fragment

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.ToastUtils
import com.priderix.avatar.core.ui.dialog.SaveAvatarSuccessHintDialog
import com.priderix.avatar.feature.R
import com.priderix.avatar.feature.databinding.FragmentDraneZaPreviewBinding
import com.priderix.avatar.feature.draneza.viewmodel.DraneZaEditViewModelV2
import com.umeng.analytics.MobclickAgent
import app.session.UserManager
import app.storage.AppPaths
import draneza.PreviewClickListener

/**
 * 生成个性化照片
 */
class DraneZaPreviewFragment : Fragment() {

    companion object {
        const val INITIAL_POSITION = 0
    }

    lateinit var binding: FragmentDraneZaPreviewBinding

    val viewModel: DraneZaEditViewModelV2 by navGraphViewModels(R.id.nav_graph_raise_card)

    /**
     * Read only in onResume. This file only ever sets it to false.
     */
    var saveRequested = false
    /**
     * True while the last observed bitmap was non-null.
     */
    var imageLoaded = false

    /**
     * Does nothing when no bitmap has been published.
     */
    fun saveImage() {
        viewModel.getBitmapLiveData().value?.data?.let {
            // The file name is the current time in milliseconds, giving paths such as
            // cameraDir/<millis>.png.
            val path = AppPaths.cameraDir + "/" + System.currentTimeMillis() + ".png"
            val success = ImageUtils.save(it, path, Bitmap.CompressFormat.PNG)
            if (success) {
                // The media scan makes the new file visible to gallery apps before the success
                // dialog opens.
                FileUtils.notifySystemToScan(path)
                SaveAvatarSuccessHintDialog().show(childFragmentManager, "SaveAvatarSuccessHintDialog")
            } else {
                ToastUtils.showShort(R.string.toast_save_fail)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentDraneZaPreviewBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd("card_people_edit_finish")
    }

    override fun onResume() {
        super.onResume()
        MobclickAgent.onPageStart("card_people_edit_finish")
        // A pending request saves only if a bitmap is already present, so a resume with no image
        // saves nothing.
        if (saveRequested && imageLoaded) {
            saveImage()
        }
        // Both flags are cleared on every resume, so a request that was not met here cannot fire
        // on a later resume.
        saveRequested = false
        imageLoaded = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.getBitmapLiveData().observe(viewLifecycleOwner) {
            binding.ivDraneZa.setImageBitmap(it.data)
            // Kept in step with each emission so onResume can tell whether there is anything to
            // save.
            imageLoaded = it.data != null
        }

        binding.ivSaveDraneZa.setOnClickListener {
            // VIP users save at once; others pass the save gate (first save free, the day's
            // unlock, else the reward-video hint, whose reward saves in onResume on return).
            if (UserManager.isVip()) {
                saveImage()
                return@setOnClickListener
            }
            // Non-VIP taps are passed on, with code 0, to PreviewClickListener together with the
            // clicked view.
            PreviewClickListener(this, 0).onClick(it)
        }
        binding.ivBack.setOnClickListener { findNavController().popBackStack() }
        // Taps within 5000 ms of the previous one are ignored, so finish runs only once for a
        // burst of taps.
        ClickUtils.applySingleDebouncing(binding.ivBackHome, 5000L) {
            // Ends the hosting activity, leaving the whole card flow rather than a single screen.
            requireActivity().finish()
        }
    }
}
