/*
 * Footer row for a list of secondary comments: tapping its count text calls the single
 * OnFooterClickListener. That listener can be assigned through the public field or through
 * setOnFootViewListener, and with none set the tap does nothing.
 */
package com.priderix.avatar.feature.plaza.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.priderix.avatar.feature.R
import com.priderix.avatar.feature.databinding.ViewSecondaryCommendFooterBinding

/**
 * 二级评论的脚部View
 */
class SecondaryCommendFooterView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    /**
     * Public so the owning view can write the count text directly; assigned once in init, right
     * after inflating.
     */
    val binding: ViewSecondaryCommendFooterBinding

    companion object {
        private const val DEFAULT_VALUE = 0
    }

    @JvmField
    var onFooterClickListener: OnFooterClickListener? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.view_secondary_commend_footer, this, false).also {
            addView(it)
            binding = ViewSecondaryCommendFooterBinding.bind(it)
        }

        binding.tvSecondaryCommendCount.setOnClickListener {
            onFooterClickListener?.onFooterClick()
        }
    }

    fun setOnFootViewListener(onFootViewListener: OnFooterClickListener) {
        this.onFooterClickListener = onFootViewListener
    }


    interface OnFooterClickListener {

        fun onFooterClick()
    }
}
