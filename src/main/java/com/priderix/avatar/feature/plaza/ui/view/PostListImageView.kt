/*
 * Shows a post's images as swipeable pages with a "current / total" counter, and forwards taps on
 * them to one ViewInteractionListener. setPostDetailsData fills the pager adapter and resets the
 * counter. The page callback then tracks the settled page in currentPosition. The more button and
 * onCurrentImageClick read currentPosition to report the image being shown. setShowPosition jumps
 * straight to a page, and child clicks, long presses and double taps from the adapter go to the
 * same listener.
 */
package com.priderix.avatar.feature.plaza.ui.view

import android.view.View
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.ClickUtils
import com.priderix.avatar.feature.R
import com.priderix.avatar.feature.databinding.ViewPostListImageBinding
import com.priderix.avatar.feature.plaza.ui.adapter.PostListImageAdapter
import app.avatar2.AvatarImage
import app.avatar2.AvatarPost

/**
 * 广场-动态图片列表View
 * 分页展示动态的图片
 */
class PostListImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    lateinit var binding: ViewPostListImageBinding

    /**
     * View交互监听器
     */
    private var viewInteractionListener: ViewInteractionListener? = null

    private val postListImageAdapter: PostListImageAdapter by lazy { PostListImageAdapter() }

    init {
        // Inflated without attaching and then added by hand, so the binding wraps the inflated
        // root; binding must be assigned here before any later line in init reads it.
        LayoutInflater.from(context).inflate(R.layout.view_post_list_image, this, false).also {
            addView(it)
            binding = ViewPostListImageBinding.bind(it)
        }

        binding.viewPagerImage.adapter = postListImageAdapter
        binding.viewPagerImage.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                // An offset of 0 pixels means the pager rests exactly on position, so only settled
                // pages update currentPosition and the counter; e.g. resting on position 2 of 5
                // images formats the counter with 3 and 5.
                when (positionOffsetPixels) {
                    0 -> {
                        currentPosition = position
                        val text = context.getString(
                            R.string.fragment_wallpaper_details_tv_wallpaper_number,
                            position + 1,
                            postListImageAdapter.data.size
                        )
                        // The new text is posted to the TextView's message queue instead of being
                        // set inside the scroll callback.
                        binding.tvImageNumber.post {
                            binding.tvImageNumber.text = text
                        }
                    }
                }
            }

        })

        // 全局防抖
        ClickUtils.applyGlobalDebouncing(binding.ivMore, 2000L) {
            // Reports the image at the last settled page; further taps within 2000 ms are dropped
            // by the global debounce.
            viewInteractionListener?.onImageClick(postListImageAdapter.getItem(currentPosition))
        }


        postListImageAdapter.apply {
            setOnItemChildClickListener { adapter, view, position ->
                when (view.id) {
                    // The position comes from the adapter, so it indexes the adapter's current
                    // data list.
                    R.id.tv_show_loong -> viewInteractionListener?.onShowLoongClick(postListImageAdapter.data[position])
                }
            }
            // A long press on a child view sends the same image click as the more button, but for
            // the pressed item rather than for currentPosition.
            setOnItemChildLongClickListener { adapter, view, position ->
                viewInteractionListener?.onImageClick(postListImageAdapter.data[position])
                return@setOnItemChildLongClickListener false
            }
            setOnDoubleTapListener(object : PostListImageAdapter.DoubleTapListener {
                override fun onDoubleTap() {
                    viewInteractionListener?.onDoubleTap2()
                }
            })
        }
    }

    /**
     * 当前展示的位置
     */
    private var currentPosition = 0


    companion object {
        /**
         * A tap on the more button: reports the image on the current page.
         */
        @JvmStatic
        fun onCurrentImageClick(view: PostListImageView, v: View?) {
            // Does the same lookup as the debounced more button, without any debounce.
            view.viewInteractionListener?.onImageClick(view.postListImageAdapter.getItem(view.currentPosition))
        }
    }

    fun setOnViewInteractionListener(onViewInteractionListener: ViewInteractionListener) {
        this.viewInteractionListener = onViewInteractionListener
    }

    /**
     * 设置动态图片详情数据
     */
    fun setPostDetailsData(newAvatarPost: AvatarPost) {
        // Replaces the adapter's images, and the counter is written directly as page 1 of the new
        // count instead of waiting for the page callback.
        postListImageAdapter.setList(newAvatarPost.images)
        val text = context.getString(
            R.string.fragment_wallpaper_details_tv_wallpaper_number,
            1,
            newAvatarPost.images.size
        )
        binding.tvImageNumber.text = text
    }

    /**
     * 设置cell跳转的位置
     */
    fun setShowPosition(position: Int) {
        // Jumps without smooth scrolling; currentPosition and the counter are left to the page
        // callback once the pager settles.
        binding.viewPagerImage.setCurrentItem(position, false)
    }

    /**
     * View外的外来点击监听器
     */
    interface ViewInteractionListener {

        /**
         * 显示龙图点击
         */
        fun onShowLoongClick(image: AvatarImage)

        /**
         * 图片点击
         */
        fun onImageClick(image: AvatarImage)

        /**
         * 响应图片的双击
         */
        fun onDoubleTap2()
    }
}
