/*
 * A custom FrameLayout that shows a wrapping grid of category tags. init inflates view_category,
 * checks for rv_category and tv_title, and attaches a CategoryTagAdapter laid out by Flexbox.
 * setCategoryList replaces the adapter's items. Item taps are debounced, then forwarded to the
 * single OnCategoryClickListener registered through setClickCategoryListener.
 */
package com.priderix.avatar.feature.plaza.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.avatar2.AvatarCategory
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.priderix.avatar.feature.R
import com.priderix.avatar.feature.plaza.ui.adapter.CategoryTagAdapter

class CategoryView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private var lastClickTime: Long = 0
    private var clickCategoryListener: OnCategoryClickListener? = null
    /**
     * The minimum gap between accepted tag taps; taps that arrive sooner are dropped.
     */
    private val clickIntervalMillis = 1500L
    private val categoryTagAdapter by lazy {
        CategoryTagAdapter()
    }

    init {
        val v =
            LayoutInflater.from(context).inflate(
                R.layout.view_category,
                this,
                false,
            )

        addView(v)

        val rvCategory = ViewBindings.findChildViewById<RecyclerView>(v, R.id.rv_category)
            ?: throw NullPointerException(
                "Missing required view with ID: " + v.resources.getResourceName(R.id.rv_category)
            )
        if (ViewBindings.findChildViewById<TextView>(v, R.id.tv_title) == null) {
            throw NullPointerException(
                "Missing required view with ID: " + v.resources.getResourceName(R.id.tv_title)
            )
        }
        v as ConstraintLayout

        rvCategory.apply {
            // Rows fill left to right and wrap onto new lines; the apply block sets wrap and
            // direction again as raw ints matching FlexWrap.WRAP and FlexDirection.ROW.
            layoutManager = FlexboxLayoutManager(context, FlexDirection.ROW, FlexWrap.WRAP).apply {
                flexWrap = 1
                flexDirection = 0
            }
            adapter = categoryTagAdapter
        }

        categoryTagAdapter.setOnItemClickListener(object : com.chad.library.adapter.base.listener.OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                val currentTimeMillis = System.currentTimeMillis()
                // The gap must be strictly greater than the interval. With lastClickTime 10000, a
                // tap at 11200 (gap 1200) is ignored and one at 11600 (gap 1600) is accepted. The
                // first tap always passes because lastClickTime starts at 0. The time is recorded
                // even when no listener is set.
                if (currentTimeMillis - lastClickTime > clickIntervalMillis) {
                    lastClickTime = currentTimeMillis
                    // position indexes the adapter's data list directly, so it must match the list
                    // currently shown.
                    val category = categoryTagAdapter.data[position]
                    clickCategoryListener?.onCategoryClick(category)
                }
            }
        })
    }

    fun setCategoryList(categoryList: List<AvatarCategory>) {
        categoryTagAdapter.setList(categoryList)
    }

    companion object {
        /**
         * A tap on a category tag, reported to the view's category listener.
         */
        @JvmStatic
        fun onItemClick(view: CategoryView, adapter: BaseQuickAdapter<*, *>, v: View, position: Int) {
            // Unlike the adapter's click handler, this path has no debounce and does not update
            // lastClickTime.
            view.clickCategoryListener?.onCategoryClick(view.categoryTagAdapter.data[position])
        }
    }

    fun setClickCategoryListener(clickCategoryListener: OnCategoryClickListener) {
        // Only one listener is kept; a later call replaces the earlier one.
        this.clickCategoryListener = clickCategoryListener
    }

    interface OnCategoryClickListener {
        fun onCategoryClick(category: AvatarCategory)
    }
}
