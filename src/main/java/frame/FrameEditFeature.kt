package frame

import android.graphics.Canvas
import com.caverock.androidsvg.SVG

/**
 * An SVG drawing of one piece of text: its size comes from the document (at least 1 px each way)
 * and draw renders it onto a canvas. Markup that is null or does not parse draws nothing.
 */
class FrameEditFeature(svgXmlContent: String?) {

    private val svg: SVG? = svgXmlContent?.let {
        try {
            SVG.getFromString(it)
        } catch (e: Exception) {
            null
        }
    }

    val width: Int = svg?.let { documentSize(it.documentWidth, it.documentViewBox?.width()) } ?: 1

    val height: Int = svg?.let { documentSize(it.documentHeight, it.documentViewBox?.height()) } ?: 1

    private fun documentSize(size: Float, viewBoxSize: Float?): Int {
        val value = if (size > 0f) size else viewBoxSize ?: 1f
        return value.toInt().coerceAtLeast(1)
    }

    fun draw(canvas: Canvas) {
        val document = svg ?: return
        if (document.documentWidth <= 0f || document.documentHeight <= 0f) {
            document.setDocumentWidth(width.toFloat())
            document.setDocumentHeight(height.toFloat())
        }
        document.renderToCanvas(canvas)
    }
}
