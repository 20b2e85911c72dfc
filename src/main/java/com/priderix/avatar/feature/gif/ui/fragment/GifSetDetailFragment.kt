/*
 * Shows the GIFs of the category picked on the previous screen in a three-column grid, together
 * with the set's title, its GIF count and a user name and avatar. The category is read once from
 * the view model scoped to the activity. Its GIF list seeds the adapter, a separate item list in
 * the view model, and the current GIF, which starts at the first entry. Later changes to the item
 * list, the current GIF and the loading state arrive through observers. saveGifSet asks for
 * storage permission and, once it is granted, passes the context and category to the view model's
 * saveAllGif.
 */
package com.priderix.avatar.feature.gif.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.blankj.utilcode.constant.PermissionConstants
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.priderix.avatar.feature.R
import com.priderix.avatar.feature.databinding.FragmentGifSetDetailBinding
import com.priderix.avatar.feature.gif.ui.adapter.GifSetDetailAdapter
import com.priderix.avatar.feature.gif.viewmodel.GifSetCategoryViewModel
import app.data.GifSetCategory
import app.gif.listener.GifSetDetailClickListener
import app.gif.listener.GifSetDetailObserver
import app.listener.MultiTargetListener
import model.upload.UploadUser
import app.avatar.GifAvatarCatalog
import kotlin.random.Random

class GifSetDetailFragment: Fragment() {
    lateinit var binding: FragmentGifSetDetailBinding
    val viewModel by activityViewModels<GifSetCategoryViewModel>()
    val adapter: GifSetDetailAdapter by lazy {
        GifSetDetailAdapter()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentGifSetDetailBinding.inflate(
            inflater, container, false
        )
        binding.rvGifSet.layoutManager = GridLayoutManager(context, 3, GridLayoutManager.VERTICAL, false)
        binding.rvGifSet.adapter = adapter
        (binding.rvGifSet.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
        adapter.setOnItemClickListener(MultiTargetListener(this))

        binding.ivBack.setOnClickListener(GifSetDetailClickListener(this, 0))

        binding.tvSaveSingle.setOnClickListener(GifSetDetailClickListener(this, 1))

        binding.tvSaveAll.setOnClickListener(GifSetDetailClickListener(this, 2))

        // Read once rather than observed: GifSetCategoryFragment sets this value before navigating
        // here. If it is null, nothing below is shown and no observer is registered.
        val category = viewModel.categoryLiveData.value

        if (category != null) {
            val gifList = category.gifList
            // This check guards gifList[DEFAULT_INDEX]. A null or empty list leaves the header and
            // user fields unset, but the observers below are still registered.
            if (!gifList.isNullOrEmpty()) {

                adapter.setList(gifList)

                // toMutableList makes a new list, so changes to the view model's item list do not
                // alter category.gifList.
                viewModel.categoryItemLiveData.value = gifList.toMutableList()
                viewModel.currentGif.value = gifList[DEFAULT_INDEX]

                // Formats the set title and the GIF count, e.g. 12 for a set of twelve GIFs.
                binding.tvGifSetName.text = getString(R.string.fragment_gif_set_category_name, category.setTitle, gifList.size)

                val setTitle = category.setTitle
                val mUploadUser: UploadUser
                // With no title there is no cache key, so a random user is picked on every visit;
                // random() throws if the avatar list is empty.
                if (setTitle == null) {
                    mUploadUser = GifAvatarCatalog.getAvatars().random()
                } else {
                    // A missing or empty cached string, or any exception while reading or parsing
                    // it, yields null and leads to a fresh pick below.
                    var savedUser: UploadUser? = try {
                        val json = SPUtils.getInstance().getString(setTitle)
                        if (!json.isNullOrEmpty()) {
                            GsonUtils.fromJson(json, UploadUser::class.java)
                        } else {
                            null
                        }
                    } catch (e: Exception) {
                        null
                    }
                    if (savedUser == null) {
                        // 没有缓存时随机选一个上传用户，并按合集名缓存
                        savedUser = GifAvatarCatalog.getAvatars()[Random.nextInt(0, GifAvatarCatalog.getAvatars().size)]
                        SPUtils.getInstance().put(setTitle, GsonUtils.toJson(savedUser))
                    }
                    mUploadUser = savedUser
                }

                // userAvatar is treated as a path inside the app's assets; the image is
                // center-cropped first and then cut to a circle.
                Glide.with(binding.ivUploadUser)
                    .load("file:///android_asset/" + mUploadUser.userAvatar)
                    .transform(MultiTransformation(CenterCrop(), CircleCrop()))
                    .into(binding.ivUploadUser)

                binding.tvUploadUser.text = mUploadUser.userName
            }

            viewModel.categoryItemLiveData.observe(viewLifecycleOwner) { list ->
                adapter.setList(list)
            }

            viewModel.currentGif.observe(viewLifecycleOwner, GifSetDetailObserver(this, 0))

            viewModel.loadingStateLiveData.observe(viewLifecycleOwner, GifSetDetailObserver(this, 1))
        }

        return binding.root
    }

    /** The save of the whole set under the name the reward gate uses. */
    fun applyGifSet(category: GifSetCategory) = saveGifSet(category)

    // 处理保存
    fun saveGifSet(category: GifSetCategory) {

        // With no context, e.g. when the fragment is detached, no permission request is made and
        // nothing is saved.
        context?.let { it ->
            //如果没有保存权限就发起权限请求
            PermissionUtils.permission(PermissionConstants.STORAGE)
                .explain { _, _, shouldRequest ->
                    shouldRequest.start(true)
                }
                .callback(object : PermissionUtils.SimpleCallback {
                    // Runs once storage permission is held, whether it was already granted or
                    // granted through the request.
                    override fun onGranted() {
                        viewModel.saveAllGif(
                            it,
                            category
                        )
                    }
                    override fun onDenied() {
                        ToastUtils.showShort("没有保存图片权限")
                    }
                })
                .request()
        }
    }

    companion object {

        /**
         * Index of the GIF that becomes current when the screen opens, i.e. the first one in the
         * set.
         */
        const val DEFAULT_INDEX = 0
    }
}
