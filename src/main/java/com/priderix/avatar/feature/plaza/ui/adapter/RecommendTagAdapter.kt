/*
 * Shows recommended tags with a background drawable and a text color chosen by ListUtils.getCyclic
 * from the row's adapter position. The two lists have four entries each and are indexed with the
 * same position, so a row's background and text color stay paired. The tag name is formatted
 * through the tag_text string.
 */
package com.priderix.avatar.feature.plaza.ui.adapter

import android.graphics.Color
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.priderix.avatar.feature.R
import app.listener.ListUtils
import app.model.Tag

class RecommendTagAdapter :
    BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_recommend_tag) {

    val backgroundResIds = listOf(
        R.drawable.publish_frame_yellow,
        R.drawable.publish_frame_blue,
        R.drawable.publish_frame_red,
        R.drawable.publish_frame_purple
    )

    val textColors = listOf("#FF9A7525", "#FF3574B0", "#FFBC5229", "#FF7450D3")

    override fun convert(holder: BaseViewHolder, item: Any) {
        val tag = item as Tag
        val bgImage = holder.getView<ImageView>(R.id.iv_recommend_tag_bg)
        val tvRecommendTag = holder.getView<TextView>(R.id.tv_recommend_tag)

        val position = holder.adapterPosition
        // getCyclic's result is cast, so each cast must match its list's element type: Int for
        // drawable ids, String for color strings.
        val bgResId = ListUtils.getCyclic(backgroundResIds, position) as Int
        val textColor = ListUtils.getCyclic(textColors, position) as String

        bgImage.setImageDrawable(ContextCompat.getDrawable(context, bgResId))
        tvRecommendTag.text = context.getString(R.string.tag_text, tag.tagName)
        // Color.parseColor accepts #AARRGGBB, which is the form of every entry in textColors.
        tvRecommendTag.setTextColor(Color.parseColor(textColor))
    }
}
