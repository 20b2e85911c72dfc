/*
 * Composes the crop preview: a zoomable background photo, a grid-line overlay and a mask layout
 * sized to the template's aspect ratio, whose foreground is an SVG shape. Template and shape may
 * arrive in either order, because updateMask draws only once both a shape path and a positive grid
 * size exist. The full-resolution decoded photo is kept alongside the displayed one, so
 * getSourceVisibleBitmap can crop exactly the region the user has panned and zoomed to.
 */
package com.priderix.avatar.velritec.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Rect
import android.graphics.drawable.PictureDrawable
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.SizeUtils
import com.caverock.androidsvg.SVG
import com.davemorrissey.labs.subscaleview.ImageSource
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
import com.priderix.avatar.velritec.R
import com.priderix.avatar.velritec.databinding.ViewVelriTecEditBinding
import model.GridCutTemplate

class VelriTecEditView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {
    @JvmField internal val binding: ViewVelriTecEditBinding

    /**
     * Gap in px kept on each side of the grid along the axis being fitted.
     */
    private val padding by lazy { SizeUtils.dp2px(25f) }
    private var sourceBitmap: Bitmap? = null // 原图
    @JvmField internal var gridWidth = 0 // 格子宽
    @JvmField internal var gridHeight = 0 // 格子高
    /**
     * Asset path of the SVG mask. Null means no shape has been chosen yet; empty means clear the
     * mask.
     */
    @JvmField internal var shapePath: String? = null

    companion object {
        const val DEFAULT_VALUE = 0
    }

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.view_grid_cut_edit, this, false)
        addView(view)
        binding = ViewVelriTecEditBinding.bind(view)

        // 图片放图方式
        binding.ivBackgroundPhoto.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CENTER_CROP)
    }

    fun setTemplate(template: GridCutTemplate) {
        // Posted so that width and height are measured before fitting.
        post { layoutTemplate(template) }
    }

    private fun layoutTemplate(template: GridCutTemplate) {
        val parentWidth = width
        val parentHeight = height
        val templateWidth = template.width
        val templateHeight = template.height
        val templateRatio = templateHeight / templateWidth
        // A template taller than it is wide fills the height; otherwise it fills the width. For
        // example, a 1000 px wide view with 75 px padding and ratio 0.5 gives gridWidth 850 and
        // gridHeight 425.
        if (templateRatio > 1) {
            // 按照高的比例进行适配
            gridHeight = parentHeight - padding * 2
            gridWidth = (gridHeight / templateRatio).toInt()
        } else {
            // 按照宽的比例进行适配
            gridWidth = parentWidth - padding * 2
            gridHeight = (gridWidth * templateRatio).toInt()
        }

        val params = binding.layoutMask.layoutParams
        params.width = gridWidth
        params.height = gridHeight
        binding.layoutMask.layoutParams = params
        binding.ivGridLine.setGridLines(template.gridLines)

        // Redraws any shape chosen earlier at the new grid size, since updateMask returned early
        // while the size was still zero.
        post { updateMask() }
    }

    fun setShape(svgFilePath: String) {
        shapePath = svgFilePath
        post { updateMask() }
    }

    // 按格子大小绘制形状遮罩
    private fun updateMask() {
        // Nothing is drawn until both a shape and a positive grid size exist; "" (no shape) clears the mask.
        val path = shapePath ?: return
        if (gridWidth <= 0 || gridHeight <= 0) return
        if (path.isEmpty()) { binding.layoutMask.foreground = null; return }
        val svg = SVG.getFromAsset(context.assets, path)
        // The SVG document is resized to grid pixels so the shape exactly covers the mask layout.
        svg.documentWidth = gridWidth.toFloat()
        svg.documentHeight = gridHeight.toFloat()
        binding.layoutMask.foreground = PictureDrawable(svg.renderToPicture())
    }

    /**
     * Captures the mask layout as drawn, shape foreground included.
     */
    fun getThumb(): Bitmap = ImageUtils.view2Bitmap(binding.layoutMask)

    // 扣用的图片
    fun getSourceVisibleBitmap(): Bitmap? {
        sourceBitmap?.let {
            val rect = Rect()
            // visibleFileRect is in source-file pixels, which matches sourceBitmap because it was
            // decoded at full size.
            binding.ivBackgroundPhoto.visibleFileRect(rect)
            var bitmapLeft = rect.left
            var bitmapTop = rect.top
            val bitmapWidth = rect.width()
            val bitmapHeight = rect.height()
            // Shifts the rect back inside the bitmap rather than shrinking it. With bitmap height
            // 1000, top 900 and rect height 200, top becomes 800.
            if (bitmapTop + bitmapHeight > it.height) {
                bitmapTop = it.height - bitmapHeight
            }
            if (bitmapLeft + bitmapWidth > it.width) {
                bitmapLeft = it.width - bitmapWidth
            }
            if (bitmapWidth > 0 && bitmapHeight > 0) {
                val tmpBitmap = Bitmap.createBitmap(it, bitmapLeft, bitmapTop, bitmapWidth, bitmapHeight)
                // Copied to a mutable ARGB_8888 bitmap when createBitmap returned an immutable
                // one.
                if (!tmpBitmap.isMutable) {
                    return tmpBitmap.copy(Bitmap.Config.ARGB_8888, true)
                }
                return tmpBitmap
            }
        }
        return null
    }
    fun setLineWidth(width: Int) {
        binding.ivGridLine.setWidth(width)
    }

    fun setImage(imageUri: Uri) {
        post {
            // A null stream leaves sourceBitmap null, so cropping returns null even though the
            // photo may still display from the URI.
            sourceBitmap = context.contentResolver.openInputStream(imageUri)?.use { BitmapFactory.decodeStream(it) }
            binding.ivBackgroundPhoto.setImage(ImageSource.uri(imageUri))
        }
    }

}
