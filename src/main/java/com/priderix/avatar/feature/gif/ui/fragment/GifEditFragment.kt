/*
 * Shows a GIF editor where typed text becomes a bitmap for a sticker layer over the GIF.
 * onCreateView reads the GIF path from the arguments, loads it with Glide, and wires clicks,
 * editor actions, text changes, keyboard changes and sticker operations to external listener
 * classes that receive this fragment, often with an integer selecting the case. Text, colour/font,
 * bitmap, save status and state live in GifEditViewModel LiveData, so they outlive a view
 * recreation. When text is already stored, updateGifTextInfo rebuilds the bitmap, either by
 * drawing it with the system typeface or through SvgTextLoader.
 */
package com.priderix.avatar.feature.gif.ui.fragment

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.avatar.AvatarConfig
import app.gif.listener.GifEditClickListener
import app.gif.listener.GifEditEditorActionListener
import app.gif.listener.GifEditFontColorCallback
import app.gif.listener.GifEditImageLoadListener
import app.gif.listener.GifEditObserver
import app.gif.listener.GifEditStickerCallback
import app.gif.listener.GifEditTextWatcher
import app.listener.MultiTargetListener
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.priderix.avatar.core.repo.provider.SvgTextLoader
import com.priderix.avatar.feature.R
import com.priderix.avatar.feature.databinding.FragmentGifEditBinding
import com.priderix.avatar.feature.gif.viewmodel.GifEditViewModel
import com.umeng.analytics.MobclickAgent
import com.xiaopo.flying.sticker.BitmapStickerIcon
import com.xiaopo.flying.sticker.DeleteIconEvent
import com.xiaopo.flying.sticker.ZoomIconEvent
import com.xiaopo.flying.sticker.DrawableSticker

class GifEditFragment : Fragment() {

    /**
     * Assigned in onCreateView; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentGifEditBinding

    /**
     * The fragment-scoped ViewModel is resolved on first access, so it keeps its LiveData values
     * when the view is destroyed and recreated.
     */
    val viewModel by lazy { viewModels<GifEditViewModel>().value }

    /**
     * Stays empty unless a non-empty argument bundle supplies a path in onCreateView.
     */
    @JvmField
    var path = ""

    @JvmField
    var textHolder: DrawableSticker? = null

    @JvmField
    var isTextColorMenuShown: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentGifEditBinding.inflate(inflater, container, false)

        binding.loadingView.setTvLoading(getString(R.string.fragment_gif_edit_save_loading))
        // One listener class serves all three buttons; the integer tells the cases apart.
        binding.ivBack.setOnClickListener(GifEditClickListener(this, 0))
        binding.tvComplete.setOnClickListener(GifEditClickListener(this, 1))
        binding.ivCompleteInput.setOnClickListener(GifEditClickListener(this, 2))
        // Observers bound to viewLifecycleOwner are removed with the view, so a recreated view
        // does not stack duplicates.
        viewModel.saveStatusLiveData.observe(
            viewLifecycleOwner,
            GifEditObserver(this, 0)
        )
        binding.etInputText.setOnEditorActionListener(GifEditEditorActionListener(this))

        //初始化文字颜色
        //第一次走到这里 手动给颜色赋值
        if (viewModel.colorLiveData.value == null) {
            // Seeded only when empty, so a recreated view keeps the earlier choice; the second
            // element is the font key that updateGifTextInfo branches on.
            viewModel.colorLiveData.value = Triple(
                AvatarConfig.colorList[0],
                AvatarConfig.fontList[0].second,
                binding.containerTextColorMenu.textColor
            )
        }
        //文字颜色点击事件
        binding.containerTextColorMenu.setEditTextColorOnClickListener(GifEditFontColorCallback(this))

        viewModel.textLiveData.observe(
            viewLifecycleOwner,
            GifEditObserver(this, 1)
        )
        viewModel.stateLiveData.observe(
            viewLifecycleOwner,
            GifEditObserver(this, 2)
        )

        binding.etInputText.addTextChangedListener(GifEditTextWatcher(this))

        // Registered on the activity and removed in onDestroyView through the activity window.
        activity?.let { KeyboardUtils.registerSoftInputChangedListener(it, MultiTargetListener(this)) }

        //初始化操作图标
        context?.let { ctx ->
            // 初始化删除图标
            val deleteIcon = BitmapStickerIcon(
                ContextCompat.getDrawable(
                    ctx,
                    R.drawable.make_text_close
                ),
                0
            ).apply { iconEvent = DeleteIconEvent() }
            // 初始化缩放图标
            val scaleIcon = BitmapStickerIcon(
                ContextCompat.getDrawable(
                    ctx,
                    R.drawable.make_amplification
                ),
                3
            ).apply { iconEvent = ZoomIconEvent() }

            // Only the delete and zoom icons are set, in that order.
            binding.stickerViewEditer.setIcons(
                listOf(deleteIcon, scaleIcon)
            )

            // Stickers stay editable; invalidate redraws the view with the new icons.
            binding.stickerViewEditer.locked = false
            binding.stickerViewEditer.invalidate()

            binding.stickerViewEditer.onStickerOperationListener = GifEditStickerCallback(this)
        }

        val argument = arguments
        // With no bundle or an empty one, only a toast is shown: no GIF loads, path stays empty
        // and no bitmap observer is attached.
        if (argument != null && !argument.isEmpty) {
            // fromBundle throws IllegalArgumentException if "path" is missing or null.
            path = GifEditFragmentArgs.fromBundle(argument).path
            binding.imageLoadingView.setTvLoading("图片正在加载中~")
            binding.imageLoadingView.isVisible = true
            // The loading view is shown before the request starts, and the listener gets the load
            // result.
            Glide.with(binding.ivGif).load(path).listener(GifEditImageLoadListener(this))
                .into(binding.ivGif)

            //恢复用户输入的信息
            if(!TextUtils.isEmpty(viewModel.textLiveData.value)) updateGifTextInfo()
            // The bitmap observer is attached only on the path where a GIF exists.
            viewModel.bitmapLiveData.observe(
                viewLifecycleOwner,
                GifEditObserver(this, 3)
            )
        } else {
            ToastUtils.showShort("没有待显示的GIF数据")
        }
        return binding.root
    }

    fun showTextInput(text: String){
        binding.etInputText.setText(text)
        KeyboardUtils.showSoftInput(binding.etInputText)
    }

    fun updateGifTextInfo() {
        // A null value and an empty string both end here with no bitmap produced.
        val text = viewModel.textLiveData.value ?: return

        if (TextUtils.isEmpty(text)) return

        // The block waits until the lifecycle reaches RESUMED, so a call made during onCreateView
        // runs only after onResume.
        lifecycleScope.launchWhenResumed {
            // No bitmap is produced while the colour value is null. Despite its name, pair is a
            // Triple, and its second element is the font key.
            viewModel.colorLiveData.value?.let { pair ->
                when(pair.second) {
                    "SYSTEM_FONT" -> {
                        // 用系统默认字体把文字绘制成位图
                        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
                        paint.typeface = Typeface.DEFAULT
                        paint.color = Color.BLACK
                        // The text is rendered at 200px, and the bitmap size is derived from this
                        // paint.
                        paint.textSize = 200f
                        paint.textAlign = Paint.Align.LEFT
                        // ascent() is negative, so negating it gives the distance from the top
                        // edge to the baseline.
                        val baseline = -paint.ascent()
                        // Width is the measured text width and height is descent plus the
                        // baseline, both rounded to nearest by adding 0.5 before truncation; for
                        // example, an ascent of -185.5 and a descent of 48.8 give a height of
                        // (48.8+185.5+0.5).toInt() = 234.
                        val bitmap = Bitmap.createBitmap(
                            (paint.measureText(text) + 0.5f).toInt(),
                            (paint.descent() + baseline + 0.5f).toInt(),
                            Bitmap.Config.ARGB_8888
                        )
                        Canvas(bitmap).drawText(text, 0f, baseline, paint)
                        viewModel.bitmapLiveData.value = bitmap
                    }
                    else -> {
                        // Any font key other than "SYSTEM_FONT" goes to SvgTextLoader; a null
                        // return means nothing is observed.
                        SvgTextLoader.loadSvgText(text, pair.second)?.observe(
                            viewLifecycleOwner,
                            GifEditObserver(this@GifEditFragment, 4)
                        )
                    }
                }
            }
        }

    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd("gif_edit")
    }

    override fun onResume() {
        super.onResume()
        MobclickAgent.onPageStart("gif_edit")
    }

    override fun onDestroyView() {
        // Removes the keyboard listener registered in onCreateView before the view is torn down.
        activity?.window?.let { KeyboardUtils.unregisterSoftInputChangedListener(it) }
        super.onDestroyView()
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
