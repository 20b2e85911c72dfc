/*
 * A full-screen dialog of actions on one post image: collect, save, share, DIY and close, plus a
 * wallpaper row that is always hidden. onCreate restores the image from JSON and the DIY flag from
 * the arguments. onCreateView animates the rows, gives each row a PostImageMoreClickListener with
 * its own code, observes the collection view model and asks it for the image's collection state.
 * loadImage downloads the chosen URL to a local file through Glide with a loading layer shown,
 * then requests storage permission and hands the action, dialog, image and file to
 * ImageActionPermissionCallback.
 */
package com.priderix.avatar.feature.plaza.ui.dialog

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.priderix.avatar.core.base.BaseDialog
import com.priderix.avatar.core.viewmodel.AvatarCollectionViewModel
import com.priderix.avatar.feature.R
import com.priderix.avatar.feature.databinding.DialogPostImageMoreOperatingBinding
import com.priderix.avatar.feature.plaza.viewmodel.AvatarImageListViewModel
import app.dialog.listeners.DialogWindowUtils
import app.dialog.listeners.ObserverDispatcher
import app.dialog.listeners.DispatchListener
import app.dialog3.GlideHelper
import app.plaza.listener.PostImageMoreClickListener
import app.avatar2.AvatarImage
import app.gif.listener.CollectionResultObserver
import app.util.CommonUtils
import java.io.File

/** 帖子更多操作 */
class PostImageMoreOperatingDialog : BaseDialog() {
  companion object {
    const val DEFAULT_ARG = 0
  }


  lateinit var binding: DialogPostImageMoreOperatingBinding

  /**
   * Both view models are scoped to this fragment, so they live as long as the dialog does and are
   * not shared with the host screen.
   */
  val imageListViewModel by viewModels<AvatarImageListViewModel>()
  val collectionViewModel by viewModels<AvatarCollectionViewModel>()
  val mCollectionViewModel get() = collectionViewModel

  /**
   * Nullable, and stays null unless assigned from outside.
   */
  var imageActionListener: ImageActionListener? = null

  /**
   * Stays null when the dialog has no arguments, and then onCreateView does not load any
   * collection state.
   */
  @JvmField
  var avatarImage: AvatarImage? = null
  private var isDiy: Boolean = false

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)
    val window = dialog?.window ?: return
    DialogWindowUtils.applyDialogStyle(0, window, 0f)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setStyle(STYLE_NO_TITLE, R.style.FullScreenDialogStyle)
    arguments?.let {
      avatarImage = GsonUtils.fromJson(it.getString("avatar_image"), AvatarImage::class.java)
      it.getBoolean("is_wallpaper", false)
      isDiy = it.getBoolean("is_diy", false)
    }
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    binding = DialogPostImageMoreOperatingBinding.inflate(inflater, container, false)
    binding.root.setOnClickListener(PostImageMoreClickListener(this, 0))

    val views = arrayOf<View>(
      binding.tvCollection,
      binding.tvSave,
      binding.tvDiy,
      binding.tvSetWallpaper,
      binding.tvShare
    )
    // All five rows are animated, including the rows that are hidden just below.
    CommonUtils.animateViewsIn(*views)

    // Hidden whatever the arguments say; only is_diy decides whether the DIY row shows.
    binding.tvSetWallpaper.visibility = View.GONE

    if (isDiy) {
      binding.tvDiy.visibility = View.VISIBLE
    } else {
      binding.tvDiy.visibility = View.GONE
    }

    binding.tvSave.setOnClickListener(PostImageMoreClickListener(this, 2))
    binding.tvShare.setOnClickListener(PostImageMoreClickListener(this, 3))
    binding.tvCollection.setOnClickListener(PostImageMoreClickListener(this, 1))
    binding.tvDiy.setOnClickListener(PostImageMoreClickListener(this, 4))
    binding.ivClose.setOnClickListener(PostImageMoreClickListener(this, 5))
    binding.tvSetWallpaper.setOnClickListener(PostImageMoreClickListener(this, 6))

    // removeSuccess is observed with the fragment as owner, so it stays registered across view
    // recreation, while collectionResult is tied to the view's lifecycle and is removed with the
    // view.
    collectionViewModel.removeSuccess.observe(this, CollectionResultObserver.postImageInstance)
    collectionViewModel.collectionResult.observe(viewLifecycleOwner, ObserverDispatcher(this))

    avatarImage?.let {
      collectionViewModel.loadCollectionState(it)
    }

    return binding.root
  }

  /**
   * 加载图片请求权限
   */
  fun loadImage(avatarImage: AvatarImage, action: ImageAction) {
    // Must be called after onCreateView, since binding is read here and in both Glide callbacks.
    binding.layoutLoading.visibility = View.VISIBLE
    // isLoong true gives loongImageUrl; false and null both give url.
    val url = if (avatarImage.isLoong != null) {
      if (avatarImage.isLoong == true) avatarImage.loongImageUrl else avatarImage.url
    } else {
      avatarImage.url
    }
    // downloadOnly makes Glide deliver the cached file itself instead of a decoded drawable.
    val requestBuilder =
      GlideHelper.getGlideFromFragment(this@PostImageMoreOperatingDialog).downloadOnly().load(url)
    requestBuilder.into(object : CustomTarget<File>() {
      override fun onResourceReady(
        resource: File,
        transition: Transition<in File>?
      ) {
        Log.d("PostImageMoreOperating", "onResourceReady: 图片下载成功, 本地缓存路径: " + resource)
        // The loading layer is hidden before the permission prompt, so it is not shown while the
        // user decides.
        binding.layoutLoading.visibility = View.GONE
        // 请求保存权限
        PermissionUtils
          .permission("STORAGE")
          .explain(DispatchListener.defaultExplainCase)
          .callback(
            ImageActionPermissionCallback(
              action,
              this@PostImageMoreOperatingDialog,
              avatarImage,
              resource
            )
          )
          .request()
      }

      // SET_DIY shows no toast, and share reuses the save-failure message.
      override fun onLoadFailed(errorDrawable: Drawable?) {
        binding.layoutLoading.visibility = View.GONE
        if (action == ImageAction.SAVE_IMAGE) {
          ToastUtils.showShort(R.string.toast_save_photo_album_fail)
        }
        if (action == ImageAction.SHARE_IMAGE) {
          ToastUtils.showShort(R.string.toast_save_photo_album_fail)
        }
        if (action == ImageAction.SET_WALLPAPER) {
          ToastUtils.showShort(R.string.set_wallpaper_fail)
        }
      }

      // There is nothing to release here, because the target holds a File and no view displays it.
      override fun onLoadCleared(placeholder: Drawable?) {}
    })
  }

  /**
   * 图片操作
   */
  enum class ImageAction {
    SAVE_IMAGE,
    SHARE_IMAGE,

    /** 设置壁纸 */
    SET_WALLPAPER,
    SET_DIY,
  }

  /**
   * 图片操作监听器
   */
  interface ImageActionListener {
    fun onComplete()
  }

}
