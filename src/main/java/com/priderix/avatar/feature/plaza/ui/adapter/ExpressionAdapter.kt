/*
 * Fills each item_expression row's ImageView with the Expression's picture, which Glide loads from
 * the app's bundled assets.
 */
package com.priderix.avatar.feature.plaza.ui.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.priderix.avatar.feature.R
import app.media.Expression

class ExpressionAdapter : BaseQuickAdapter<Expression, BaseViewHolder>(R.layout.item_expression) {

    override fun convert(holder: BaseViewHolder, item: Expression) {
        holder.getView<ImageView>(R.id.iv_expression).apply {
            Glide.with(this)
                .load("file:///android_asset/${item.expressionImage}")
                .into(this)
        }
    }
}
