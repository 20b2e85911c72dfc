/*
 * Draws the template's grid lines in white, reading each line's coordinates as fractions of the
 * view's width and height. For example, startX 0.5 on an 800 px wide view becomes 400. Both
 * setters invalidate so that changes show on the next frame, and with no lines set only the base
 * view draws.
 */
package com.priderix.avatar.velritec.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import model.GridCutLine

class VelriTecLineView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Stroke width in px until setWidth is called.
     */
    private var lineWidth = 5f
    private val paint = Paint()
    private var gridLines: List<GridCutLine>? = null

    init {
        paint.color = Color.WHITE
        paint.strokeWidth = lineWidth
    }

    override fun draw(canvas: Canvas) {
        super.draw(canvas)

        gridLines?.forEach {
            val startX = it.startX * width
            val startY = it.startY * height
            val endX = it.endX * width
            val endY = it.endY * height
            canvas.drawLine(startX, startY, endX, endY, paint)
        }
    }

    fun setGridLines(gridLines: List<GridCutLine>) {
        this.gridLines = gridLines
        invalidate()
    }

    fun setWidth(width: Int) {
        lineWidth = width.toFloat()
        paint.strokeWidth = lineWidth
        invalidate()
    }
}
