/*
 * Lets the user place the caption as a sticker on a picture and tint it. onCreateView wires the
 * back and finish buttons, a seven-column colour grid fed from ThemeColors, and the sticker view's
 * delete and zoom icons. It then reads the navigation arguments to load the picture and install
 * the callbacks. Colour drags and the finish tap go to stickerListener, and the resulting bitmap
 * comes back through the nav-graph ViewModel to EditResultObserver.
 */
package com.priderix.avatar.feature.imagetext.ui.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.GsonUtils
import com.bumptech.glide.Glide
import com.priderix.avatar.core.ui.adapter.ColorAdapter
import com.priderix.avatar.feature.R
import com.priderix.avatar.feature.databinding.FragmentImageTextEditBinding
import com.priderix.avatar.feature.imagetext.viewmodel.ImageTextEditViewModel
import com.umeng.analytics.MobclickAgent
import avatar.entity.AvatarMatchImage
import app.imagetext.nav.EditResultObserver
import app.imagetext.nav.ImageTextStickerCallback
import app.imagetext.nav.StickerActionListener
import com.xiaopo.flying.sticker.TextSticker
import com.xiaopo.flying.sticker.DrawableSticker
import sticker.ColorPickerCallback
import sticker.StickerHandler
import com.xiaopo.flying.sticker.BitmapStickerIcon
import com.xiaopo.flying.sticker.DeleteIconEvent
import com.xiaopo.flying.sticker.ZoomIconEvent
import theme.ThemeColors

class ImageTextEditFragment : Fragment() {

    lateinit var binding: FragmentImageTextEditBinding

    /**
     * Scoped to the nav_graph_image_text graph, so fragments in that graph share one instance
     * while the graph stays on the back stack.
     */
    val viewModel: ImageTextEditViewModel by navGraphViewModels(R.id.nav_graph_image_text)

    val colorAdapter by lazy { ColorAdapter() }

    var stickerHandler: StickerHandler? = null

    /**
     * Set only when arguments are present; while it is null, the finish and colour-drag safe calls
     * below do nothing.
     */
    var stickerListener: ColorPickerCallback? = null

    /** The text and picture stickers that the colour grid tints. */
    var textSticker: TextSticker? = null

    var drawableSticker: DrawableSticker? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentImageTextEditBinding.inflate(inflater, container, false)
        binding.ivBack.setOnClickListener { findNavController().navigateUp() }
        binding.tvComplete.setOnClickListener {
            stickerListener?.onCompleteClick()
        }
        binding.recyclerColor.layoutManager = GridLayoutManager(
            this.context, 7
        )
        binding.recyclerColor.adapter = colorAdapter
        colorAdapter.setList(ThemeColors.colors)
        colorAdapter.setOnColorListener(object : ColorAdapter.OnColorListener {
            // Dragging across the grid recolours through the callback, while a tap only toggles
            // the toolbar.
            override fun onScrollColor(position: Int, stickerView: View?) {
                stickerListener?.onColorChanged(position)
            }

            override fun onClickColor(position: Int) {
                // The toolbar shows for any position except DEFAULT_VALUE: tapping position 3
                // shows it, and tapping position 0 hides it.
                binding.viewToolbar.isVisible = position != DEFAULT_VALUE
            }
        })

        // Skipped when the fragment has no context, which leaves the sticker view without these
        // icons and listener.
        context?.apply {

            val closeIcon = BitmapStickerIcon(
                ContextCompat.getDrawable(
                    this,
                    R.drawable.make_text_close
                ), 0
            )
            // The icon with DeleteIconEvent removes the current sticker when tapped; the one with
            // ZoomIconEvent scales it when dragged.
            closeIcon.iconEvent = DeleteIconEvent()

            val zoomIcon = BitmapStickerIcon(
                ContextCompat.getDrawable(
                    this,
                    R.drawable.make_amplification
                ), 3
            )
            zoomIcon.iconEvent = ZoomIconEvent()

            val icons = listOf<BitmapStickerIcon>(closeIcon, zoomIcon)
            binding.stickerViewEditer.icons = icons
            // Unlocked so stickers can be selected and moved, and their icons respond.
            binding.stickerViewEditer.setLocked(false)

            binding.stickerViewEditer.setOnStickerOperationListener(
                StickerActionListener()
            )

        }

        // A missing or empty bundle skips this setup, because fromBundle throws when a required
        // key is absent.
        arguments?.takeIf { !it.isEmpty }?.let { bundle ->
            val args = ImageTextEditFragmentArgs.fromBundle(bundle)
            val text = args.text
            val localImagePath = args.localImagePath
            val match = args.avatarMatchImage
            val matchImage = GsonUtils.fromJson(match, AvatarMatchImage::class.java)

            // A non-empty match JSON means a server picture, loaded from its URL; otherwise the
            // local file path is shown.
            if (!TextUtils.isEmpty(match)) {
                Glide.with(binding.ivImageText).load(matchImage.image.url)
                    .into(binding.ivImageText)
            } else {
                Glide.with(binding.ivImageText).load(localImagePath)
                    .into(binding.ivImageText)
            }

            // Observing with viewLifecycleOwner removes the observer when the view is destroyed,
            // so a recreated view does not stack a second one.
            viewModel.bitmapLiveData.observe(viewLifecycleOwner, EditResultObserver(this, text, matchImage))
            // The text goes on the picture as a sticker; the finish tap draws both into the bitmap.
            stickerListener = ImageTextStickerCallback(this, text, matchImage)

        }
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        // Paired with onPageStart in onResume, so screen time is counted only while the fragment
        // is resumed.
        MobclickAgent.onPageEnd("pic_word_match_edit")
    }

    override fun onResume() {
        super.onResume()
        MobclickAgent.onPageStart("pic_word_match_edit")
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
