/*
 * Feeds a load-more-enabled list of GIF images, each drawn from a 200px-wide resized copy with a
 * placeholder and a load listener.
 */
package com.priderix.avatar.feature.gif.ui.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.priderix.avatar.feature.R
import app.dialog3.GlideHelper
import app.avatar2.AvatarImage as AvatarPlanet
import listener.ImageLoadListener
import com.chad.library.adapter.base.module.LoadMoreModule

class GifCategoryDetailsAdapter : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_gif_category_details),
    LoadMoreModule {
    init {
        // Registering iv_edit routes taps on that view to the adapter's child click listener.
        addChildClickViewIds(R.id.iv_edit)
    }

    override fun convert(holder: BaseViewHolder, item: Any) {
        // Items are held as Any, so adding anything other than AvatarPlanet throws
        // ClassCastException here.
        val gifCategoryDetail = item as AvatarPlanet
        val ivGif = holder.getView<ImageView>(R.id.iv_gif)
        GlideHelper.getGlideFromView(ivGif)
            .load(gifCategoryDetail.url + "?x-oss-process=image/resize,w_200")
            .listener(ImageLoadListener(ivGif))
            .placeholder(R.drawable.placeholder)
            .into(ivGif)
    }

}
