/*
 * Shows a list of strings as a vertical ViewPager2 wheel whose own touch input is turned off, so
 * the pager moves only through this view. Touches go from onTouchEvent into a GestureDetector.
 * Scrolls fake-drag the pager by the finger's distance, and flings push it by a capped amount and
 * end the drag. A lift without a fling ends any open drag so the pager settles on a page, and
 * getSelectedData reads the item at the current page.
 */
package com.priderix.avatar.timer.ui.view

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.Log
import android.view.GestureDetector
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.priderix.avatar.timer.databinding.ViewTimeWheelBinding
import kotlin.math.abs

/**
 * 时间选择器
 */
class TimeWheelView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0
) :
  FrameLayout(context, attrs, defStyle) {

    private val tag = "TimeWheelView"

    private lateinit var binding: ViewTimeWheelBinding
    private val adapter = TimeWheelAdapter()

    // 手势监听器
    private val gestureDetector = GestureDetector(
      context,
      object : GestureDetector.SimpleOnGestureListener() {
          override fun onDown(e: MotionEvent): Boolean {
              Log.d(tag, "onDown: ")
              return true
          }

          /**
           * 滑动时设置滚动位置 ViewPager2#beginFakeDrag
           */
          override fun onFling(
            e1: MotionEvent?, e2: MotionEvent,
            velocityX: Float, velocityY: Float,
          ): Boolean {
              Log.d(tag, "onFling: velocityY: $velocityY")

              // 模拟效果
              val vel = velocityY / 10
              Log.d(tag, "onFling: velocityY/500: $vel")
              // The velocity is scaled down by 10 and capped at 800 px either way; e.g. velocityY
              // -12000 gives -1200, which becomes -800, while 3000 gives 300 unchanged.
              val limit = if (abs(vel) > 800) if (vel > 0) 800F else -800F else vel
              // A fake drag moves the pager by the capped amount and is ended at once, so
              // ViewPager2 settles onto a page from there.
              binding.viewPager.beginFakeDrag()
              binding.viewPager.fakeDragBy(limit)
              if (binding.viewPager.isFakeDragging) {
                  binding.viewPager.endFakeDrag()
              }

              return true
          }

          /**
           * 滑动时设置滚动位置 ViewPager2#beginFakeDrag
           */
          override fun onScroll(
            e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float,
          ): Boolean {
              Log.d(tag, "onScroll: scroll y: ${distanceY.toInt()}")

              binding.viewPager.beginFakeDrag()
              // distanceY is the last position minus the current one, so negating it drags the
              // pager the way the finger moved; the drag stays open for later scroll events until
              // onFling or onTouchEvent ends it.
              binding.viewPager.fakeDragBy(-distanceY)
              return true
          }
      })

    init {
        binding = ViewTimeWheelBinding.inflate(LayoutInflater.from(context), this, true)
        with(binding.viewPager) {
            orientation = ViewPager2.ORIENTATION_VERTICAL
            adapter = this@TimeWheelView.adapter
            offscreenPageLimit = 3
            // With the pager's own input off, it moves only by the fake drags driven from this
            // view's gestures.
            isUserInputEnabled = false
        }
    }

    /**
     * 设置当前滚轮内容
     */
    fun setWheelData(data: List<String>) {
        adapter.setList(data)
    }

    /**
     * 获取当前选中的内容
     */
    fun getSelectedData(): String? {
        // Returns null when data is empty or currentItem is past its end.
        if (adapter.data.isEmpty()) return null
        return binding.viewPager.currentItem.let {
            if (it < adapter.data.size) adapter.data[it]
            else null
        }
    }

    /**
     * 处理滑动，FLING 事件，模拟滑动停止效果
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val isUpEvent: Boolean = event.action == MotionEvent.ACTION_UP
        val isSuccess = gestureDetector.onTouchEvent(event)
        if (isUpEvent) {
            Log.d(tag, "onTouchEvent: gestureDetectorOnTouch: $isSuccess")
        }
        // An up event the detector did not take as a fling can leave a drag open from onScroll;
        // ending it lets the pager snap to the nearest page.
        if (!isSuccess && isUpEvent && binding.viewPager.isFakeDragging
        ) {
            binding.viewPager.endFakeDrag()
        }
        // Always true, so this view keeps receiving each gesture through to ACTION_UP.
        return true
    }

    /**
     * Layout id 0 means there is no XML item layout; pages are built in code by
     * onCreateDefViewHolder, which is why convert can cast itemView to TextView.
     */
    class TimeWheelAdapter : BaseQuickAdapter<String, BaseViewHolder>(0, null) {
        override fun convert(helper: BaseViewHolder, item: String) {
            (helper.itemView as TextView).text = item
        }

        override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
            val textView = TextView(parent.context)
            with(textView) {
                setTypeface(Typeface.DEFAULT, Typeface.BOLD)
                textSize = 18F
                setTextColor(Color.parseColor("#F98A92"))
                includeFontPadding = false
                gravity = Gravity.CENTER
                setBackgroundColor(Color.TRANSPARENT)
                // ViewPager2 needs pages that fill it, so the TextView is MATCH_PARENT on both
                // sides.
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            }
            return createBaseViewHolder(textView)
        }

    }
}
