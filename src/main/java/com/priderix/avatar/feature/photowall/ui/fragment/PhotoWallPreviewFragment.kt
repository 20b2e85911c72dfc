/*
 * Lists photo walls in a vertical RecyclerView. When its view is created, it starts loading the
 * list in the activity-scoped PhotoWallViewModel and observes photoWalls. Each update goes to
 * ObserverDispatcher with this fragment. Back and row taps go to listener objects that also
 * receive the fragment.
 */
package com.priderix.avatar.feature.photowall.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.priderix.avatar.feature.databinding.FragmentPhotoWallPreviewBinding
import com.priderix.avatar.feature.photowall.ui.adapter.PhotoWallPreviewAdapter
import com.priderix.avatar.feature.photowall.viewmodel.PhotoWallViewModel
import com.umeng.analytics.MobclickAgent
import app.dialog.listeners.ObserverDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import app.listener.MultiClickListener
import app.listener.MultiTargetListener
import photowall.loadPhotoWallListCoroutine
import photowall.PhotoWallErrorHandler

class PhotoWallPreviewFragment : Fragment() {

    lateinit var binding: FragmentPhotoWallPreviewBinding

    val viewModel by activityViewModels<PhotoWallViewModel>()

    /**
     * Created on first use and kept for the fragment's lifetime, so a recreated view reuses the
     * same adapter and its data.
     */
    val adapter by lazy { PhotoWallPreviewAdapter() }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPhotoWallPreviewBinding.inflate(inflater, container, false)

        binding.ivBack.setOnClickListener(MultiClickListener(this))
        binding.rvPhotoWallPreview.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.rvPhotoWallPreview.adapter = adapter

        // The row's make button (the adapter's child-click view) opens the editor.
        adapter.setOnItemChildClickListener(MultiTargetListener(this))

        // Shadows the fragment's context property so the null check smart-casts it for the
        // coroutine; a detached fragment skips loading.
        val context = context
        if (context != null) {
            // A load starts on every view creation, with failures going to PhotoWallErrorHandler.
            viewModel.viewModelScope.launch(
                PhotoWallErrorHandler(CoroutineExceptionHandler.Key, viewModel)
            ) { loadPhotoWallListCoroutine(context, viewModel) }
        }
        // Bound to viewLifecycleOwner, and LiveData hands its latest value to a new observer, so a
        // list loaded before this call still arrives.
        viewModel.photoWalls.observe(viewLifecycleOwner, ObserverDispatcher(this))
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Start and end are paired in onResume and onPause, so analytics times each visible stay
        // on the page.
        MobclickAgent.onPageStart("photo_wall")
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd("photo_wall")
    }
}
