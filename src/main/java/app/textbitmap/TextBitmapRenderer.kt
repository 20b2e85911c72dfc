/*
 * Draws one line of text into a new ARGB_8888 bitmap whose width is the measured text width, cut
 * to a whole pixel. Text made only of digits is sized from its tight glyph bounds plus padding.
 * Other text is sized from the font's ascent and descent.
 */
@file:JvmName("TextBitmapRenderer")

package app.textbitmap

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.text.TextPaint
import android.text.TextUtils
import com.blankj.utilcode.util.SizeUtils

fun createTextBitmap(text: String, txtColor: Int, txtSize: Float, txtTypeface: Typeface?): Bitmap {
    // txtSize is in dp and becomes the paint size in pixels.
    val fontSize = SizeUtils.dp2px(txtSize)
    val textPaint = TextPaint()
    textPaint.typeface = txtTypeface
    textPaint.textSize = fontSize.toFloat()
    textPaint.isAntiAlias = true
    textPaint.isSubpixelText = true
    textPaint.color = txtColor
    textPaint.textAlign = Paint.Align.LEFT
    val width = textPaint.measureText(text)
    val textBitmap: Bitmap
    // Empty text also counts as digits only; its width is zero, and Bitmap.createBitmap throws for
    // a zero width.
    if (TextUtils.isDigitsOnly(text)) {
        val bounds = Rect()
        textPaint.getTextBounds(text, 0, text.length, bounds)
        // Adds 10 pixels to the glyph height, e.g. bounds of 40 give a bitmap 50 tall with the
        // baseline at 45.
        textBitmap = Bitmap.createBitmap(width.toInt(), bounds.height() + 10, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(textBitmap)
        canvas.drawText(text, 0F, (textBitmap.height - 5).toFloat(), textPaint)
    } else {
        val fontMetrics = textPaint.fontMetrics
        // Ascent is negative, e.g. ascent -30 and descent 8 give height 38 with the baseline at
        // 30.
        val textHeight = Math.abs(fontMetrics.descent) + Math.abs(fontMetrics.ascent)
        textBitmap = Bitmap.createBitmap(width.toInt(), textHeight.toInt(), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(textBitmap)
        canvas.drawText(
            text,
            0F,
            textHeight - Math.abs(fontMetrics.descent),
            textPaint
        )
    }
    return textBitmap
}
