/*
 * Shows one dictionary entry: its text split into single characters in a five-column grid, an
 * explanation line, and an image. showDictionary and setDictionaryData follow the same path: they
 * split the text into the adapter, set the explanation, and load the image, which resizes the
 * image view once the drawable arrives. getBitmapByNestedScrollView renders the bottom scroll
 * view's content into a bitmap, so it needs a finished layout.
 */
package com.priderix.avatar.feature.dictionary.ui.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.priderix.avatar.feature.R
import com.priderix.avatar.feature.databinding.ViewDictionaryDetailsBinding
import com.priderix.avatar.feature.dictionary.ui.adapter.DictionaryAdapter
import dictionary.DictionaryDetailItem

class DictionaryDetailsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : FrameLayout(context, attrs, defStyle) {

    /**
     * Assigned in init, so it is ready before any public method runs.
     */
    private lateinit var binding: ViewDictionaryDetailsBinding

    private val dictionaryAdapter by lazy { DictionaryAdapter() }

    init {

        // Inflated with attachToRoot false and then added by hand, so the layout becomes a child
        // of this FrameLayout.
        val inflate = LayoutInflater.from(context)
            .inflate(R.layout.view_dictionary_details, this, false)

        addView(inflate)

        binding = ViewDictionaryDetailsBinding.bind(
            inflate
        )
        val layoutManager = GridLayoutManager(context, 5)
        binding.recyclerDictionary.layoutManager = layoutManager
        binding.recyclerDictionary.adapter = dictionaryAdapter
    }

    /**
     * Returns one entry per Kotlin Char, e.g. "ab" gives ["a", "b"]. An empty string gives a
     * single empty entry, so the grid still gets a list with one item.
     */
    private fun splitToCharacters(content: String): List<String> {

        val array = mutableListOf<String>()

        // For an empty string the range 0..-1 is empty, so the loop does nothing.
        for (index in 0..content.length - 1) {
            val character = content.substring(index, index + 1)
            array.add(character)
        }

        if (content.isEmpty()) {
            array.add("")
        }

        return array
    }


    /**
     * Same steps as setDictionaryData, but taking plain strings instead of a DictionaryDetailItem.
     */
    fun showDictionary(dictionaryContent: String, explanation: String, imagePath: String) {
        val characters = splitToCharacters(dictionaryContent)
        dictionaryAdapter.setList(characters)
        binding.tvExplanation.text = explanation

        loadImage(imagePath)
    }

    private fun loadImage(imageUrl: String) {

        Glide.with(binding.ivImage)
            .load(imageUrl)
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean,
                ): Boolean {
                    // Returning false lets Glide continue with its default failure handling for
                    // the target.
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean,
                ): Boolean {

                    // Sizes the image view to a width of 185dp, keeping the aspect ratio. For
                    // example, if 185dp is 555 px, a 300×200 drawable gives ratio 1.85, width 555
                    // and height 370. Only a drawable exactly maxSize wide keeps its own size.
                    resource?.let {
                        val imageWidth = resource.intrinsicWidth.toFloat()
                        val imageHeight = resource.intrinsicHeight.toFloat()
                        val maxSize = SizeUtils.dp2px(185f).toFloat()
                        val ratio: Float
                        val width: Float
                        val height: Float
                        if (imageWidth < maxSize) {
                            ratio = maxSize / imageWidth
                            width = maxSize
                            height = imageHeight * ratio
                        } else if (imageWidth > maxSize) {
                            ratio = maxSize / imageWidth
                            width = maxSize
                            height = imageHeight * ratio
                        } else {
                            height = imageHeight
                            width = imageWidth
                        }

                        val layoutParams = binding.ivImage.layoutParams
                        layoutParams.width = width.toInt()
                        layoutParams.height = height.toInt()
                        binding.ivImage.layoutParams = layoutParams
                    }



                    // Returning false lets Glide still set the drawable into ivImage after the
                    // resize.
                    return false
                }
            })
            .into(binding.ivImage)
    }

    /*获取含有NestedScrollView的bitmap*/
    fun getBitmapByNestedScrollView(): Bitmap {

        // Sum of the scroll view's child heights, which can exceed the scroll view's visible
        // height.
        var h = 0
        var bitmap: Bitmap
        // 获取ScrollView实际高度
        val count = binding.bottomScrollView.childCount

        //获取到ScrollView子部件
        if (count > 0) {
            var i = 0
            while (i < count) {
                h += binding.bottomScrollView.getChildAt(i).height
                i++
            }
        }

        // RGB_565 has no alpha, so the canvas is filled white first. createBitmap throws if the
        // width or the summed height is zero, as happens before layout.
        bitmap = Bitmap.createBitmap(binding.bottomScrollView.width, h, Bitmap.Config.RGB_565)
        var canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE) // 画布背景设为白色

        binding.bottomScrollView.draw(canvas)
        return bitmap
    }

    fun setDictionaryData(avatarPlanetDict: DictionaryDetailItem) {

        val characters = splitToCharacters(avatarPlanetDict.content)
        dictionaryAdapter.setList(characters)
        binding.tvExplanation.text = avatarPlanetDict.explanation

        // The image is loaded only when avatarPlanet is non-null; otherwise ivImage keeps whatever
        // it showed before.
        avatarPlanetDict.avatarPlanet?.let { loadImage(it.imageUrl) }
    }
}
