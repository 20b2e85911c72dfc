/*
 * Shows a full-screen photo picker with an album list and a four-column photo grid. The current
 * selection is kept in a list held by the companion object, which the photo adapter shares.
 * Opening the dialog starts a local photo query in the view model's scope. Results arrive through
 * the photoEvent observer. Clicks are routed to listener objects built from this dialog with an
 * integer code. The selection is emptied when the dialog is destroyed.
 */
package com.priderix.avatar.feature.plaza.ui.dialog

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import app.dialog.listeners.DialogWindowUtils
import app.dialog.listeners.ObserverDispatcher
import app.media.PhotoItem
import app.plaza.coroutine.QueryLocalPhotoTask
import app.plaza.listener.SelectPhotoAdapterListener
import app.plaza.listener.SelectPhotoClickListener
import com.blankj.utilcode.util.GsonUtils
import com.priderix.avatar.core.base.BaseDialog
import com.priderix.avatar.core.ui.view.EmptyDataView
import com.priderix.avatar.feature.R
import com.priderix.avatar.feature.databinding.DialogSelectPhotoBinding
import com.priderix.avatar.feature.plaza.ui.adapter.SelectAlbumAdapter
import com.priderix.avatar.feature.plaza.ui.adapter.SelectPhotoAdapter
import com.priderix.avatar.feature.plaza.viewmodel.SelectPhotoViewModel
import kotlinx.coroutines.launch

/**
 * 选择照片Dialog
 */
class SelectPhotoDialog(
    @JvmField
    val multiSelect: Boolean = true,
    @JvmField
    val maxCount: Int = 9
) : BaseDialog() {

    companion object {
        @JvmField
        val EMPTY: SelectPhotoDialog? = null

        /**
         * The list is held by the companion, so every instance of this dialog reads and writes the
         * same selection.
         */
        var selectedPhotos: MutableList<PhotoItem> = ArrayList(9)
    }

    // 照片选择监听
    interface OnPhotosSelectedListener {
        fun onPhotosSelected(photos: List<PhotoItem>)
    }

    lateinit var binding: DialogSelectPhotoBinding
    /**
     * The view model is scoped to this fragment. A child fragment that asks its parent's provider
     * gets this same instance.
     */
    val viewModel by viewModels<SelectPhotoViewModel>()
    @JvmField
    var listener: OnPhotosSelectedListener? = null
    val albumAdapter by lazy {
        SelectAlbumAdapter()
    }
    val photoAdapter by lazy {
        SelectPhotoAdapter()
    }
    var emptyView: EmptyDataView? = null

    fun setOnSelectListener(listener: OnPhotosSelectedListener) {
        this.listener = listener
    }


    @Deprecated("Deprecated in Java")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        dialog?.window?.also { window ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            } else {
                window.statusBarColor = Color.BLACK
            }
            DialogWindowUtils.applyDialogStyle(0, window, 0f)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.FullScreenDialogStyle)
        arguments?.also {
            // A "selectPhotos" JSON argument replaces the shared selection with a new list.
            // Without arguments, the previous selection carries over.
            selectedPhotos =
                GsonUtils.fromJson<MutableList<PhotoItem>>(it.getString("selectPhotos"), GsonUtils.getListType(PhotoItem::class.java))
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogSelectPhotoBinding.inflate(inflater, container, false)

        binding.ivBack.setOnClickListener(SelectPhotoClickListener(this, 0))
        binding.linearSwitchover.setOnClickListener(SelectPhotoClickListener(this, 1))
        binding.btnConfirm.setOnClickListener(SelectPhotoClickListener(this, 2))

        binding.let {
            it.recyclerAlbum.layoutManager = LinearLayoutManager(context)
            it.recyclerAlbum.adapter = albumAdapter

            it.recyclerPhoto.layoutManager = GridLayoutManager(context, 4)
            // While the grid has no items, the adapter shows this view with its loading indicator.
            emptyView = context?.let { EmptyDataView(it) }
            emptyView?.apply {
                showLoadingIndicator()
                photoAdapter.setEmptyView(this)
            }
            (it.recyclerPhoto.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
            // The adapter gets the companion's list object itself, so checks made in the grid
            // change the shared selection directly.
            photoAdapter.selectedPhotos = selectedPhotos
            binding.recyclerPhoto.adapter = photoAdapter
        }

        // The codes tell the shared listener class which event fired: 0 for an album tap, 1 for a
        // photo tap, 2 for a photo child view tap.
        albumAdapter.setOnItemClickListener(SelectPhotoAdapterListener(this, 0))
        photoAdapter.setOnItemClickListener(SelectPhotoAdapterListener(this, 1))
        photoAdapter.setOnItemChildClickListener(SelectPhotoAdapterListener(this, 2))
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, while
        // the view model lives on.
        viewModel.photoEvent.observe(viewLifecycleOwner, ObserverDispatcher(this))

        context?.also {
            // The query runs in viewModelScope, so it outlives view recreation and is cancelled
            // only when the view model is cleared.
            viewModel.viewModelScope.launch { QueryLocalPhotoTask(it, viewModel).run() }
        }

        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Destroying clears the adapter's selection; a pause keeps what was picked.
        photoAdapter.selectedPhotos.clear()
    }
}
