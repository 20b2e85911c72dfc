/*
 * A panel that lets the user pick a font, a colour and an alpha for GIF text. It inflates its
 * layout as a child and fills a six-column font grid and a seven-column colour grid from
 * AvatarConfig lists. It hands clicks on both grids and on the two alpha buttons to outside
 * handlers. Every handler receives this view and both adapters, so the current alpha and the
 * selection in each grid are reached through them. The host registers one
 * OnEditTextColorClickListener to receive text, colour and alpha.
 */
package com.priderix.avatar.feature.gif.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.GridLayoutManager
import app.avatar.AvatarConfig
import app.ui.click.ClickActionListener
import app.ui.click.FontItemClickListener
import app.ui.click.PhotoSetCategoryHandler
import com.priderix.avatar.core.ui.adapter.ColorAdapter
import com.priderix.avatar.feature.R
import com.priderix.avatar.feature.databinding.ViewGifEditTextColorBinding
import com.priderix.avatar.feature.gif.ui.adapter.GifEditFontAdapter

class GifEditTextColorView : FrameLayout {

    companion object {
        const val INITIAL_VALUE = 0
    }


    /**
     * Starts at INITIAL_VALUE, 0, but the constructor sets it to 255 before any handler is
     * attached, so fully opaque is the first value any handler reads.
     */
    @JvmField
    var alpha = INITIAL_VALUE

    /** The text alpha under the name the editor seeds its colour state with. */
    val textColor: Int get() = alpha
    @JvmField
    var editTextColorListener: OnEditTextColorClickListener? = null

    lateinit var binding: ViewGifEditTextColorBinding

    @JvmOverloads
    constructor(
            context: Context,
            attrs: AttributeSet? = null,
            defStyleAttr: Int = 0
    ) : super(context, attrs, defStyleAttr) {
        // Inflated without attaching and then added by hand, so the binding is bound to the
        // layout's own root view.
        val view: View = LayoutInflater.from(context).inflate(R.layout.view_gif_edit_text_color, this, false)
        addView(view)
        binding = ViewGifEditTextColorBinding.bind(view)


        // 控件初始化
        alpha = 255
        // 添加字体选择
        binding.recyclerFont.layoutManager = GridLayoutManager(context, 6)
        val fontAdapter = GifEditFontAdapter()
        binding.recyclerFont.adapter = fontAdapter
        fontAdapter.setList(AvatarConfig.fontList)
        // 添加颜色选择
        binding.recyclerColor.layoutManager = GridLayoutManager(getContext(), 7)
        val colorAdapter = ColorAdapter()
        binding.recyclerColor.adapter = colorAdapter
        colorAdapter.setList(AvatarConfig.colorList)
        // 设置对应的监听事件
        fontAdapter.setOnItemClickListener(FontItemClickListener(context, fontAdapter, this, colorAdapter))
        // colorAdapter 在选中时的item设置监听
        var colorHandler = PhotoSetCategoryHandler(colorAdapter, this, fontAdapter)
        colorAdapter.setOnItemClickListener(colorHandler)

        // 设置alpha事件（0 为增加，1 为减少）

        binding.ivAlphaAdd.setOnClickListener(
                ClickActionListener(
                        this, colorAdapter, fontAdapter, 0
                )
        )
        binding.ivAlphaSub.setOnClickListener(
                ClickActionListener(
                        this, colorAdapter, fontAdapter, 1
                )
        )

    }



    fun setEditTextColorOnClickListener(editTextColorOnClickListener: OnEditTextColorClickListener) {
        editTextColorListener = editTextColorOnClickListener
    }

    /**
     * Carries the text and the colour as nullable strings and the alpha as an int.
     */
    interface OnEditTextColorClickListener {
        fun onColorChanged(textValue: String?, colorValue: String?, alphaValue: Int)
    }


}
