package frame

import android.graphics.Canvas
import com.caverock.androidsvg.SVG
import com.xiaopo.flying.sticker.Sticker

/**
 * An SVG drawing of one piece of text: its size comes from the document (at least 1 px each way)
 * and draw renders it onto a canvas through the sticker matrix (it is also the avatar editor's
 * text sticker). Markup that is null or does not parse draws nothing.
 */
class FrameEditFeature(svgXmlContent: String?) : Sticker() {

    private val svg: SVG? = svgXmlContent?.let {
        try {
            SVG.getFromString(it)
        } catch (e: Exception) {
            null
        }
    }

    private val svgWidth: Int = svg?.let { documentSize(it.documentWidth, it.documentViewBox?.width()) } ?: 1

    private val svgHeight: Int = svg?.let { documentSize(it.documentHeight, it.documentViewBox?.height()) } ?: 1

    override fun getWidth(): Int = svgWidth

    override fun getHeight(): Int = svgHeight

    private fun documentSize(size: Float, viewBoxSize: Float?): Int {
        val value = if (size > 0f) size else viewBoxSize ?: 1f
        return value.toInt().coerceAtLeast(1)
    }

    override fun draw(canvas: Canvas) {
        val document = svg ?: return
        if (document.documentWidth <= 0f || document.documentHeight <= 0f) {
            document.setDocumentWidth(svgWidth.toFloat())
            document.setDocumentHeight(svgHeight.toFloat())
        }
        canvas.save()
        canvas.concat(matrix)
        document.renderToCanvas(canvas)
        canvas.restore()
    }
}
