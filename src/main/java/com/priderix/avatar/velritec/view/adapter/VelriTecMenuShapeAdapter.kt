/*
 * Binds each shape string to one grid cell. An empty string shows the plain no-shape image, and
 * any other string is loaded as an SVG asset. The cell at selectedPosition gets the highlight
 * background and a white fill or tint, and every other cell gets a grey fill or no tint.
 */
package com.priderix.avatar.velritec.view.adapter

import android.graphics.Color
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.blankj.utilcode.util.StringUtils
import com.caverock.androidsvg.SVGImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.priderix.avatar.velritec.R

class VelriTecMenuShapeAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_grid_cut_menu_shape) {

    /**
     * -1 matches no adapter position, so no cell is highlighted. convert only reads this value, so
     * changed cells must be rebound.
     */
    @JvmField
    var selectedPosition = -1

    override fun convert(holder: BaseViewHolder, item: String) {
        val container = holder.getView<FrameLayout>(R.id.container_shape)
        val svgImageView = holder.getView<SVGImageView>(R.id.svg_shape)
        val imageView = holder.getView<ImageView>(R.id.iv_no_shape)
        val noShape = StringUtils.isEmpty(item)
        if (noShape) {
            svgImageView.visibility = View.GONE
            imageView.visibility = View.VISIBLE
        } else {
            svgImageView.visibility = View.VISIBLE
            imageView.visibility = View.GONE
            // 加载形状
            svgImageView.setImageAsset(item)
        }
        if (selectedPosition == holder.adapterPosition) {
            container.setBackgroundResource(R.drawable.shape_grid_cut_menu_bg)
            if (noShape) {
                imageView.setColorFilter(Color.WHITE)
            } else {
                // The CSS recolours only path, polygon and circle fills. Other SVG elements keep
                // their own colours.
                val css = "path,polygon,circle {fill: #ffffff;}"
                svgImageView.setCSS(css)
            }
        } else {
            // Background, tint and fill are reset here because a recycled view may still carry the
            // selected look.
            container.background = null
            if (noShape) {
                imageView.clearColorFilter()
            } else {
                val css = "path,polygon,circle {fill: #b5b5b5;}"
                svgImageView.setCSS(css)
            }
        }
    }
}
