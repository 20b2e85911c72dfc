/*
 * Binds a GIF set to a row: a title with the set name and its size, up to four preview images, and
 * a counter for the rest. The second to fourth image views are hidden on every bind and shown
 * again only when the list has an entry for them. Each preview loads a 200px-wide resized copy
 * with a placeholder.
 */
package com.priderix.avatar.feature.gif.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.priderix.avatar.feature.R
import app.data.GifSetCategory

class GifSetCategoryAdapter : BaseQuickAdapter<GifSetCategory, BaseViewHolder>(R.layout.item_gif_set_category) {

    override fun convert(holder: BaseViewHolder, item: GifSetCategory) {
        val gifSetCategory = item as GifSetCategory
        val ivGif1 = holder.getView<ImageView>(R.id.iv_gif_set_1)
        val ivGif2 = holder.getView<ImageView>(R.id.iv_gif_set_2)
        val ivGif3 = holder.getView<ImageView>(R.id.iv_gif_set_3)
        val ivGif4 = holder.getView<ImageView>(R.id.iv_gif_set_4)
        val tvGifSetName = holder.getView<TextView>(R.id.tv_gif_set_name)
        // Rows are recycled, so hiding these first keeps a set with fewer GIFs from showing a
        // previous set's images.
        ivGif2.visibility = View.GONE
        ivGif3.visibility = View.GONE
        ivGif4.visibility = View.GONE
        val tvOtherImageCount = holder.getView<TextView>(R.id.tv_other_image_count)
        // The title string takes the set title and the total GIF count.
        tvGifSetName.text = context.getString(
            R.string.fragment_gif_set_category_name,
            gifSetCategory.setTitle,
            gifSetCategory.gifList.size
        )
        // Every entry is visited, but only indices 0 to 3 are drawn.
        gifSetCategory.gifList.forEachIndexed { index, avatarPlanet ->
            if (index == 0) {
                Glide.with(ivGif1).load(avatarPlanet.url + "?x-oss-process=image/resize,w_200")
                    .placeholder(R.drawable.placeholder)
                    .into(ivGif1)
            }
            if (index == 1) {
                ivGif2.visibility = View.VISIBLE
                Glide.with(ivGif2).load(avatarPlanet.url + "?x-oss-process=image/resize,w_200")
                    .placeholder(R.drawable.placeholder)
                    .into(ivGif2)
            }
            if (index == 2) {
                ivGif3.visibility = View.VISIBLE
                Glide.with(ivGif3).load(avatarPlanet.url + "?x-oss-process=image/resize,w_200")
                    .placeholder(R.drawable.placeholder)
                    .into(ivGif3)
            }
            if (index == 3) {
                ivGif4.visibility = View.VISIBLE
                Glide.with(ivGif4).load(avatarPlanet.url + "?x-oss-process=image/resize,w_200")
                    .placeholder(R.drawable.placeholder)
                    .into(ivGif4)
            }
        }
        // For a set of 7 GIFs, four previews show and the counter is given 3.
        if (gifSetCategory.gifList.size > 4) {
            tvOtherImageCount.visibility = View.VISIBLE
            tvOtherImageCount.text = context.getString(
                R.string.fragment_gif_set_photo_num,
                gifSetCategory.gifList.size - 4
            )
        } else {
            tvOtherImageCount.visibility = View.GONE
        }
    }
}
