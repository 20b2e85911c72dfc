/*
 * Supplies banner pages that each show one GIF; a 200px-wide resized copy loads as a thumbnail and
 * is shown until the full image arrives.
 */
package com.priderix.avatar.feature.gif.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.priderix.avatar.feature.R
import com.youth.banner.adapter.BannerAdapter
import app.avatar2.AvatarImage

/**
 * Starts with no data; items are supplied later through the banner, each expected to be an
 * AvatarImage.
 */
class GifDetailAdapter : BannerAdapter<Any, GifDetailAdapter.BannerViewHolder>(null) {

    override fun onBindView(holder: BannerViewHolder, data: Any, position: Int, size: Int) {
        val gif = data as AvatarImage
        Glide.with(holder.imageView)
            .load(gif.url)
            .thumbnail(Glide.with(holder.imageView).load(gif.url + "?x-oss-process=image/resize,w_200"))
            .into(holder.imageView)
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_gif_details, parent, false)
        return BannerViewHolder(view)
    }

    class BannerViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * requireViewById throws if the inflated layout lacks iv_gif.
         */
        val imageView: ImageView = view.requireViewById(R.id.iv_gif)
    }

}
