@file:JvmName("SvgAssetRenderer")

package app.svg

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import com.caverock.androidsvg.RenderOptions
import com.caverock.androidsvg.e_2
import com.caverock.androidsvg.f_2
import java.io.IOException

fun renderAssetSvg(context: Context, assetSvgFile: String, width: Int, height: Int): Bitmap {
    val assetManager = context.assets
    val glideImageLoader = f_2()
    val inputStream = assetManager.open(assetSvgFile)
    val svgDocument = try {
        glideImageLoader.g(inputStream, true)
    } finally {
        // A close failure is ignored so it cannot replace the parsed document or an exception
        // thrown while parsing.
        try {
            inputStream.close()
        } catch (_: IOException) {
        }
    }

    // Get document width and height, falling back to the view box when unset (-1)
    var docWidth = svgDocument.documentWidth
    var docHeight = svgDocument.documentHeight

    if (docHeight == -1f || docWidth == -1f) {
        val viewBox = svgDocument.documentViewBox
        if (docWidth == -1f) {
            docWidth = viewBox?.width() ?: 0f
        }
        if (docHeight == -1f) {
            docHeight = viewBox?.height() ?: 0f
        }
    }

    // Get output bitmap size;
    val maxWidth = width.toFloat()
    val maxHeight = height.toFloat()

    // Calculate the scale factor to maintain aspect ratio
    val widthScale = maxWidth / docWidth
    val heightScale = maxHeight / docHeight
    val outWidth: Float
    val outHeight: Float
    val scale: Float
    // The smaller scale keeps the whole document inside the bitmap. Example: 200x100 output and a
    // 50x50 document give scales 4 and 2, so scale 2 and a 100x100 image at left 50, top 0.
    if (widthScale > heightScale) {
        scale = heightScale
    } else {
        scale = widthScale
    }
    outWidth = docWidth * scale
    outHeight = docHeight * scale

    // Calculate the position to center the image (not stretch)
    val left = (maxWidth - outWidth) / 2f
    val top = (maxHeight - outHeight) / 2f
    val right = left + outWidth
    val bottom = top + outHeight

    // build render area;
    val renderRect = RectF(left, top, right, bottom)

    // Create the bitmap to render the SVG into
    val outBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(outBitmap)

    // Set the actual document size to what we want to render
    svgDocument.documentWidth = outWidth
    svgDocument.documentHeight = outHeight

    // Set up the canvas renderer
    val metrics = RenderOptions()
    metrics.viewPort(renderRect.left, renderRect.top, renderRect.width(), renderRect.height())
    e_2(canvas, 96f).M(svgDocument, metrics)

    val result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    val mergeCanvas = Canvas(result)
    mergeCanvas.drawColor(Color.WHITE)

    // Create a paint with DST_OUT mode, anti-aliasing and bitmap filtering
    val srcOutPaint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG).apply {
        // DST_OUT keeps the white background only where the rendered SVG is transparent, so the
        // result is white with transparent cut-outs shaped like the drawing. Partly transparent
        // pixels give partial cut-outs.
        xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_OUT)
    }

    // Draw the source bitmap with DST_OUT mode
    mergeCanvas.drawBitmap(outBitmap, 0f, 0f, srcOutPaint)
    // After the merge, result has its own pixels, so the intermediate bitmap can be freed.
    outBitmap.recycle()
    return result
}
