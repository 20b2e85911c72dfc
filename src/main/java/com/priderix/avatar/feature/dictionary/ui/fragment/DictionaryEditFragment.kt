/*
 * Builds the screen for composing a custom dictionary entry from two text fields, a five-column
 * grid of characters and an optional picture. The view model splits text into characters and
 * publishes them through charList, which the grid adapter observes; the default entry text is
 * split once when the view is created. Picking a picture runs from the add-image toggle or the
 * image itself, through a storage-permission request and the system picker, to onActivityResult.
 * That method stores the resolved path in imagePath and reloads it with Glide, which resizes the
 * view to a fixed width. Time on the screen is reported to MobclickAgent between onResume and
 * onPause.
 */
package com.priderix.avatar.feature.dictionary.ui.fragment

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.constant.PermissionConstants
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.priderix.avatar.core.repo.provider.AdPlatformRotator
import com.priderix.avatar.feature.R
import com.priderix.avatar.feature.databinding.FragmentDictionaryEditBinding
import com.priderix.avatar.feature.dictionary.ui.adapter.DictionaryAdapter
import com.priderix.avatar.feature.dictionary.viewmodel.DictionaryEditViewModel
import com.umeng.analytics.MobclickAgent
import app.dictionary.DictionaryEditClickListener
import app.dictionary.DictionaryEditTouchListener
import dictionary.DictionaryTextWatcher
import dictionary.ExplanationTextWatcher
import app.share.IntentFilePathResolver
import ads.splash.ExplainAndConfirmHandler

/**
 * Edit screen for a dictionary entry, its explanation and an image. The preview screen
 * receives all three as navigation arguments.
 */
class DictionaryEditFragment : Fragment() {

    companion object {
        /**
         * onActivityResult matches this code to recognise the picker's result and ignores any
         * other request code.
         */
        private const val REQUEST_CODE_PICK_IMAGE = 1000
    }

    /**
     * Assigned in onCreateView; because the property is lateinit, reading it before then throws.
     */
    lateinit var binding: FragmentDictionaryEditBinding
    val viewModel by viewModels<DictionaryEditViewModel>()
    private val adapter by lazy { DictionaryAdapter() }
    @JvmField
    var imagePath = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentDictionaryEditBinding.inflate(inflater, container, false)

        binding.ivBack.setOnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
        // The entry, its explanation and a picture are checked before the preview opens.
        binding.ivPreview.setOnClickListener(DictionaryEditClickListener(this, 1))

        // Five characters per grid row.
        binding.recyclerDictionary.layoutManager = GridLayoutManager(context, 5)
        binding.recyclerDictionary.adapter = adapter
        binding.editDictionary.addTextChangedListener(DictionaryTextWatcher(this))
        binding.editExplanation.addTextChangedListener(ExplanationTextWatcher(this))
        binding.editExplanation.setOnTouchListener(DictionaryEditTouchListener(this))
        binding.ivAddImage.setOnClickListener {
            // The selected state acts as the image-attached flag. Turning it on opens the picker,
            // and turning it off clears imagePath and hides the image view.
            binding.ivAddImage.isSelected = !binding.ivAddImage.isSelected
            if (binding.ivAddImage.isSelected) {
                requestPickImage()
            } else {
                imagePath = ""
                binding.ivImage.visibility = View.GONE
            }
        }
        binding.ivImage.setOnClickListener {
            requestPickImage()
        }

        viewModel.charList.observe(viewLifecycleOwner) {
            adapter.setList(it)
        }

        // Seeds the grid with the default entry text so it has characters before the user types;
        // the result reaches the adapter through the charList observer above.
        val defaultText = getString(R.string.fragment_dictionary_edit_edit_dictionary_default)
        viewModel.splitIntoChars(defaultText)

        // Runs the same load used after a pick, with whatever imagePath holds when the view is
        // created.
        loadPreviewImage()

        return binding.root
    }

    /**
     * Asks for storage permission first, using ExplainAndConfirmHandler's album explanation. The
     * picker opens only from onGranted, and a denial only shows a short toast.
     */
    fun requestPickImage() {
        PermissionUtils.permission(PermissionConstants.STORAGE)
            .explain(ExplainAndConfirmHandler.albumExplainInstance)
            .callback(object : PermissionUtils.SimpleCallback {
                override fun onGranted() {
                    val intent = Intent()
                    intent.action = Intent.ACTION_PICK
                    intent.type = "image/*"
                    startActivityForResult(intent, REQUEST_CODE_PICK_IMAGE)
                    AdPlatformRotator.adRotationEnabled = false
                }

                override fun onDenied() {
                    ToastUtils.showShort("没有权限读取相册内容")
                }

            }).request()
    }

    /**
     * Loads imagePath into ivImage and, once the picture is decoded, resizes the view so its width
     * is 148dp and its height keeps the picture's aspect ratio.
     */
    private fun loadPreviewImage() {
        Glide.with(binding.ivImage)
            .load(imagePath)
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    // Returning false lets Glide go on with its own failure handling.
                    return false
                }

                override fun onResourceReady(
                    resources: Drawable,
                    model: Any,
                    target: Target<Drawable>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {

                    if (resources != null) {
                        val layoutParams = binding.ivImage.layoutParams
                        var w = resources.intrinsicWidth.toFloat()
                        var h = resources.intrinsicHeight.toFloat()
                        // Worked example: if 148dp converts to 444px, a 100x200 image gives w=444
                        // and h=200*444/100=888, and an 888x600 image gives w=444 and h=300. An
                        // image exactly 444px wide keeps its own size.
                        val defaultWidth = SizeUtils.dp2px(148f).toFloat()
                        if (w < defaultWidth) {
                            w = defaultWidth
                            h *= defaultWidth / resources.intrinsicWidth
                        } else if (w > defaultWidth) {
                            w = defaultWidth
                            h *= w / resources.intrinsicWidth
                        }
                        layoutParams.width = w.toInt()
                        layoutParams.height = h.toInt()
                        binding.ivImage.layoutParams = layoutParams
                    }

                    // Returning false lets Glide still set the drawable into ivImage after the
                    // layout change.
                    return false
                }


            })
            .into(binding.ivImage)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        "onActivityResult: $resultCode"
        // Returns early when the picker sends back no intent or no URI, before the request code is
        // even checked.
        if (data == null) {
            return
        }
        if (data.data == null) {
            return
        }

        when (requestCode) {
            REQUEST_CODE_PICK_IMAGE -> {
                if (resultCode != Activity.RESULT_OK) {
                    return
                }

                // Resolves the returned URI to a file path. The view is made visible before the
                // load so the resized layout applies to a shown view.
                val path = IntentFilePathResolver.getFilePathFromIntent(data, context)
                imagePath = path
                binding.ivImage.visibility = View.VISIBLE
                "onActivityResult: $path"
                loadPreviewImage()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Pairs with onPageEnd in onPause so MobclickAgent measures time on this page under the
        // same name.
        MobclickAgent.onPageStart("tool_dictionary_diy")
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd("tool_dictionary_diy")
    }
}
