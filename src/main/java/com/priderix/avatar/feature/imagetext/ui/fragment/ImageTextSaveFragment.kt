/*
 * Shows the generated result image, lets the user copy it into the camera directory, and hands it
 * to the share view, with analytics page tracking. onCreateView looks up six required children in
 * order and builds the binding. It gives three click targets the same listener class with codes 0
 * to 2, then reads the navigation arguments. `imagePath` is set only there, from
 * ImageTextSaveFragmentArgs, and is then loaded with Glide and passed to the share view.
 * saveImageToAlbum depends on that state: if no arguments arrived, `imagePath` stays null and
 * saving does nothing.
 */
package com.priderix.avatar.feature.imagetext.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBindings
import app.imagetext.nav.ImageTextSaveClickListener
import app.storage.StoragePaths
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.priderix.avatar.core.ui.view.ShareSelectView
import com.priderix.avatar.core.ui.view.TitleLayout
import com.priderix.avatar.feature.R
import com.priderix.avatar.feature.databinding.FragmentImageTextSaveBinding
import com.umeng.analytics.MobclickAgent

/**
 * 图文匹配结果页
 *
 */
class ImageTextSaveFragment : Fragment() {

    /**
     * Assigned only in onCreateView once every required child is found; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentImageTextSaveBinding

    /**
     * Stays null until onCreateView parses a non-empty argument bundle; while it is null,
     * saveImageToAlbum returns without showing any toast.
     */
    var imagePath: String? = null

    /**
     * 默认值
     */
    companion object {
        const val defaultInt = 0
    }

    /**
     * 保存到相册,没有扩展名时使用jpg
     */
    fun saveImageToAlbum() {
        // The whole save runs only for a non-null path. The extension is taken without a dot, and
        // "jpg" is used when it is null or empty.
        imagePath?.let { filePath ->
            val fileExtension: CharSequence = (FileUtils.getFileExtension(filePath)?.takeIf { it.isNotEmpty() } ?: "jpg")
            // The file name is the current millisecond count plus the extension; for example,
            // source "a.png" at millis 123456789 becomes "123456789.png". Two saves within the
            // same millisecond target the same name.
            val fileName = System.currentTimeMillis().toString() + "." + fileExtension
            val newPath = StoragePaths.cameraDir + "/" + fileName
            // On a failed copy, return@let leaves the block, so neither the media scan nor the
            // success toast happens.
            if (!FileUtils.copy(filePath, newPath)) {
                ToastUtils.showShort(R.string.toast_save_fail)
                return@let
            }
            // 通知系统的相册文件发生变化
            FileUtils.notifySystemToScan(newPath)
            // The success toast is shown only after the copy succeeded and the scan was requested.
            ToastUtils.showShort(R.string.toast_save_photo_album_success)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val view = inflater.inflate(R.layout.fragment_image_text_save, container, false)
        // 逐个查找子视图，缺少任一视图时抛出异常
        var id = R.id.btn_save
        val saveButton = ViewBindings.findChildViewById<Button>(view, id)
        if (saveButton != null) {
            id = R.id.iv_back
            val backView = ViewBindings.findChildViewById<ImageView>(view, id)
            if (backView != null) {
                id = R.id.iv_gif
                val gifView = ViewBindings.findChildViewById<ImageView>(view, id)
                if (gifView != null) {
                    id = R.id.iv_to_homepage
                    val homepageView = ViewBindings.findChildViewById<ImageView>(view, id)
                    if (homepageView != null) {
                        id = R.id.view_share_select
                        val shareSelectView = ViewBindings.findChildViewById<ShareSelectView>(view, id)
                        if (shareSelectView != null) {
                            id = R.id.view_toolbar
                            val toolbar = ViewBindings.findChildViewById<TitleLayout>(view, id)
                            if (toolbar != null) {
                                // The root is cast to ConstraintLayout; a different top-level
                                // layout element would throw ClassCastException here.
                                binding = FragmentImageTextSaveBinding(
                                    view as ConstraintLayout, saveButton, backView, gifView,
                                    homepageView, shareSelectView, toolbar
                                )
                                // Code 0 is the back view, 1 is actionImageView and 2 is the save
                                // button; the listener receives the fragment so it can reach its
                                // members.
                                backView.setOnClickListener(ImageTextSaveClickListener(this@ImageTextSaveFragment, 0))
                                with(binding) {
                                    actionImageView.setOnClickListener(ImageTextSaveClickListener(this@ImageTextSaveFragment, 1))
                                    saveButton.setOnClickListener(ImageTextSaveClickListener(this@ImageTextSaveFragment, 2))
                                }

                                val bundle = arguments
                                // A null or empty bundle only shows a toast. The image is not
                                // loaded, share info is not set and `imagePath` stays null, but
                                // the view is still returned.
                                if (bundle == null || bundle.isEmpty) {
                                    ToastUtils.showShort("没有待保存的图片信息")
                                } else {
                                    // A non-empty bundle without a non-null "imagePath" string
                                    // makes fromBundle throw IllegalArgumentException, which
                                    // escapes onCreateView.
                                    val args = ImageTextSaveFragmentArgs.fromBundle(bundle)
                                    imagePath = args.imagePath
                                    // Glide.with(view) ties the load to that view's lifecycle, and
                                    // the same path is then given to the share view with the
                                    // IMAGE_TEXT type.
                                    Glide.with(binding.nextImageView).load(imagePath).into(binding.nextImageView)
                                    binding.shareView.setShareInfo(imagePath, ShareSelectView.ShareType.IMAGE_TEXT)
                                }
                                return binding.rootLayout
                            }
                        }
                    }
                }
            }
        }
        // `id` holds the ID of the first lookup that returned null, so the message names that
        // specific missing view.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onPause() {
        super.onPause()
        // Pairs with the onPageStart call in onResume using the same "pic_word_match_finish" key.
        MobclickAgent.onPageEnd("pic_word_match_finish")
    }

    override fun onResume() {
        super.onResume()
        MobclickAgent.onPageStart("pic_word_match_finish")
    }
}
