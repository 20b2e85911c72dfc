/*
 * Lays out a post's tags as wrapping rows of items in a RecyclerView and reports taps by index.
 * setPostTagData replaces the adapter's list. Each item click passes only its adapter index, not
 * the Tag, to the TagClickListener set through setOnViewInteractionListener.
 */
package com.priderix.avatar.feature.plaza.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.SimpleItemAnimator
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.priderix.avatar.feature.R
import com.priderix.avatar.feature.databinding.ViewPostTagBinding
import com.priderix.avatar.feature.plaza.ui.adapter.PostTagAdapter
import app.model.Tag

/**
 * 广场-动态的标签View
 * 以流式布局展示动态的标签
 */
class PostTagView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    lateinit var binding: ViewPostTagBinding

    companion object {
        private const val DEFAULT_INDEX = 0
    }

    /**
     * 点击监听器
     */
    var listener: TagClickListener? = null
        /**
         * Writable only inside the class, which exposes it through setOnViewInteractionListener.
         */
        private set

    private val postTagAdapter: PostTagAdapter by lazy { PostTagAdapter() }

    init {
        LayoutInflater.from(context).inflate(R.layout.view_post_tag, this, false).also {
            addView(it)

            binding = ViewPostTagBinding.bind(it)
        }

        // flexWrap and flexDirection are assigned again just below with plain integers, and those
        // later assignments are the values the manager keeps.
        val flexboxLayoutManager = FlexboxLayoutManager(context, FlexDirection.ROW, FlexWrap.WRAP)
        flexboxLayoutManager.flexWrap = 1
        flexboxLayoutManager.flexDirection = 0

        binding.rvPostTag.layoutManager = flexboxLayoutManager
        // Change animations are turned off on the next line, so item updates redraw in place
        // without a cross-fade.
        binding.rvPostTag.adapter = postTagAdapter
        (binding.rvPostTag.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false

        postTagAdapter.apply {
            // The listener is read at click time, so one set later still receives clicks; with
            // none set, taps are ignored.
            setOnItemClickListener { _, _, index ->
                listener?.onTagClick(index)
            }
        }
    }

    fun setOnViewInteractionListener(listener: TagClickListener?) {
        this.listener = listener
    }

    /**
     * 设置数据
     */
    fun setPostTagData(tags: List<Tag>) {
        postTagAdapter.setList(tags)
    }


    interface TagClickListener {

        fun onTagClick(index: Int)
    }
}
