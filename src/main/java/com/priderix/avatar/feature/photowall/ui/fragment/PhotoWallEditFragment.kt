/*
 * Editor screen for one photo wall, read from a PhotoWallViewModel scoped to the host activity. It
 * draws the wall's outline from assets and sets up the wall's slots in the edit view. Toolbar and
 * slot taps go to listener objects that hold the fragment. refreshPhotos keeps the photo picker
 * shown while any slot lacks a bitmap; once all slots are filled, it saves the wall in the view
 * model's scope. Save results and messages return through observers.
 */
package com.priderix.avatar.feature.photowall.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.constant.PermissionConstants
import com.blankj.utilcode.util.PermissionUtils
import com.bumptech.glide.Glide
import com.priderix.avatar.feature.databinding.FragmentPhotoWallEditBinding
import com.priderix.avatar.feature.photowall.viewmodel.PhotoWallViewModel
import com.umeng.analytics.MobclickAgent
import app.dialog.listeners.DispatchListener
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import photowall.LoadPhotoWallListErrorHandler
import photowall.savePhotoWallCoroutine
import app.photowall.listener.PhotoClickListener
import app.photowall.listener.PhotoWallClickListener
import app.photowall.listener.PhotoWallObserver
import app.photowall.listener.SelectSinglePhotoCallback
import app.photowall.model.PhotoWallItem

/**
 * @Description: 编辑形象墙
 */
class PhotoWallEditFragment : Fragment() {

    lateinit var binding: FragmentPhotoWallEditBinding

    /**
     * Scoped to the host activity, so it outlives this fragment's view and holds the same state
     * for every fragment of that activity that uses it.
     */
    val viewModel by activityViewModels<PhotoWallViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPhotoWallEditBinding.inflate(inflater, container, false)

        binding.ivBack.setOnClickListener(PhotoWallClickListener(this, 0))
        binding.ivSelectPhoto
            .setOnClickListener(PhotoWallClickListener(this, 1))
        binding.ivSavePhoto.setOnClickListener(PhotoWallClickListener(this, 2))
        binding.ivSendToPlaza.setOnClickListener(PhotoWallClickListener(this, 3))

        // With no wall set, nothing is drawn or observed and the screen stays empty.
        viewModel.photoWallLiveData.value?.let {
            Glide.with(binding.photoWallEditView.imageView)
                .load("file:///android_asset/${it.outline}")
                .into(binding.photoWallEditView.imageView)
            // Posted rather than called at once, so it runs after onCreateView returns and the
            // view has been attached.
            binding.photoWallEditView.post {
                binding.photoWallEditView.initPhotoWallItems(it)
            }
            binding.photoWallEditView.setOnClickPhotoListener(PhotoClickListener(it, this))
            // Observers are tied to viewLifecycleOwner, so they stop when the view is destroyed
            // and are not duplicated when it is recreated.
            viewModel.saveResultState.observe(viewLifecycleOwner, PhotoWallObserver(this, 0))
            viewModel.message.observe(viewLifecycleOwner, PhotoWallObserver(this, 1))
        }

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        MobclickAgent.onPageStart("photo_wall_edit")
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd("photo_wall_edit")
    }

    /**
     * Checks whether every slot of the current wall has a bitmap. Example: with three slots and
     * one still null, the picker stays visible and the save, send and title controls are hidden;
     * with all three set, a loading message is posted and the wall is saved.
     */
    fun refreshPhotos() {
        val currentPhotoWall = viewModel.photoWallLiveData.value
        val photoList = currentPhotoWall?.photoList ?: return
        val hasEmptyPhoto =
            photoList.any { photoWallItem: PhotoWallItem ->
                photoWallItem.photoBitmap == null
            }
        if (hasEmptyPhoto) {
            binding.ivSelectPhoto.visibility = View.VISIBLE
            binding.ivSavePhoto.visibility = View.GONE
            binding.ivSendToPlaza.visibility = View.GONE
            binding.titleLayout.visibility = View.GONE
        } else {
            // Read before launching, so a detached fragment with a null context starts no save.
            val context = this@PhotoWallEditFragment.context ?: return
            viewModel.message.postLoading()
            // Launched in viewModelScope, so the save keeps running if this view goes away;
            // failures go to LoadPhotoWallListErrorHandler along with the view model.
            viewModel.viewModelScope.launch(
                LoadPhotoWallListErrorHandler(CoroutineExceptionHandler.Key, viewModel)
            ) { savePhotoWallCoroutine(viewModel, context) }
        }
    }

    companion object {
        const val NO_FLAG = 0

        const val defaultId = 0

        /**
         * Requests storage permission, using DispatchListener.storageUploadSliceCase as the
         * rationale. The result goes to SelectSinglePhotoCallback with the fragment and the slot
         * to fill.
         */
        @JvmStatic
        fun requestStoragePermission(
            fragment: PhotoWallEditFragment,
            photoWallItemTarget: PhotoWallItem
        ) {
            PermissionUtils.permission(PermissionConstants.STORAGE)
                .explain(DispatchListener.storageUploadSliceCase)
                .callback(SelectSinglePhotoCallback(fragment, photoWallItemTarget))
                .request()

        }
    }
}
