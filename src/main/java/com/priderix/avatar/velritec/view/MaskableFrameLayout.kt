/*
 * Draws the child views first, then draws a bitmap made from a mask drawable over them with a
 * chosen Porter-Duff mode. The mask bitmap is rebuilt at the measured size when setMask is called
 * or when the size changes to positive dimensions. replaceMaskBitmap recycles the old bitmap only
 * once a new one exists. setPorterDuffXferMode does not redraw the view by itself, so the mode
 * takes effect on the next draw. Without a mode, the mask is painted plainly over the children.
 */
package com.priderix.avatar.velritec.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.FrameLayout

class MaskableFrameLayout : FrameLayout {

    var drawableMask: Drawable? = null
        private set

    private var maskBitmap: Bitmap? = null

    private var xferMode: PorterDuffXfermode? = null

    private val paint: Paint

    /**
     * view notify measure finish this will be called
     */
    override fun onSizeChanged(newWidth: Int, newHeight: Int, oldWidth: Int, oldHeight: Int) {
        super.onSizeChanged(newWidth, newHeight, oldWidth, oldHeight)
        // Sizes of zero are skipped. createMaskBitmap also checks the measured size, because a
        // bitmap needs positive dimensions.
        if (newWidth > 0 && newHeight > 0) {
            drawableMask?.let { replaceMaskBitmap(createMaskBitmap(it)) }
        }
    }

    private fun createMaskBitmap(mask: Drawable?): Bitmap? {
        if (mask == null || measuredWidth <= 0 || measuredHeight <= 0) {
            return null
        }
        // The bitmap uses the measured size and is drawn at 0,0 in dispatchDraw, so the mask
        // covers the whole view. ARGB_8888 keeps the mask's alpha channel for compositing.
        return Bitmap.createBitmap(measuredWidth, measuredHeight, Bitmap.Config.ARGB_8888).also {
            val canvas = Canvas(it)
            mask.setBounds(0, 0, measuredWidth, measuredHeight)

            mask.draw(canvas)
        }
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        paint = Paint()

        paint.isAntiAlias = true

        paint.xfermode = null
    }

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context) : this(context, null, 0)

    fun setMask(mask: Int) {
        val resources = resources
        if (resources != null) {
            setMask(resources.getDrawable(mask, null))
        }
    }

    /**
     * call after onMeasure, getWidth & getHeight work
     */
    fun setMask(mask: Drawable?) {
        // A null argument keeps the current mask and only rebuilds its bitmap at the current size.
        // Before measurement, createMaskBitmap returns null and the existing bitmap stays in
        // place.
        if (mask != null) {
            this.drawableMask = mask
        }
        replaceMaskBitmap(createMaskBitmap(this.drawableMask))
        invalidate()
    }

    fun setColorMask(maskColor: Int) {
        val colorDrawable = ColorDrawable(maskColor)
        setMask(colorDrawable)
    }

    fun setPorterDuffXferMode(mode: PorterDuff.Mode) {
        xferMode = PorterDuffXfermode(mode)
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        maskBitmap?.let {
            // The mode is set only for the mask draw and cleared afterwards, so the shared paint
            // carries no mode between frames.
            paint.xfermode = xferMode
            canvas.drawBitmap(it, 0f, 0f, paint)
            paint.xfermode = null

        }

    }

    private fun replaceMaskBitmap(newBitmap: Bitmap?) {
        if (newBitmap != null) {
            // A null new bitmap leaves the existing one untouched, so a rebuild that cannot run
            // yet does not drop the mask.
            maskBitmap?.let {
                if (!it.isRecycled) {
                    it.recycle()
                }
            }
            maskBitmap = newBitmap
        }
    }

}
