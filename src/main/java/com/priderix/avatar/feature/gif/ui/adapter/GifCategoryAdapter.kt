/*
 * Binds each GIF category to a row: loads its thumbnail with 8dp rounded corners and a
 * placeholder, and shows the category name.
 */
package com.priderix.avatar.feature.gif.ui.adapter

import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.priderix.avatar.feature.R
import app.data.AvatarGifCategory

class GifCategoryAdapter : BaseQuickAdapter<AvatarGifCategory, BaseViewHolder>(R.layout.item_gif_category){
    override fun convert(holder: BaseViewHolder, item: AvatarGifCategory) {
        val gifCategory = item as AvatarGifCategory
        val ivGifCategory = holder.getView<ImageView>(R.id.iv_thumbnailUrl)
        val tvGifCategoryTitle = holder.getView<TextView>(R.id.tv_category_name)
        // The appended query asks the Alibaba Cloud OSS image service for a copy resized to 200px
        // wide, which keeps list loads small; it assumes thumbnailUrl carries no query string of
        // its own.
        Glide.with(ivGifCategory).load(gifCategory.thumbnailUrl + "?x-oss-process=image/resize,w_200")
            .apply(
                RequestOptions.bitmapTransform(RoundedCorners(SizeUtils.dp2px(8f)))
            )
            .placeholder(R.drawable.placeholder)
            .into(ivGifCategory)
        tvGifCategoryTitle.text = gifCategory.categoryName
    }

}
