/*
 * Renders an SVG asset at the target's exact size and paints it over the target bitmap in place.
 */
package app.velritec

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import app.svg.renderAssetSvg

internal class DrawShapeContinuation(

	@JvmField
    val context: Context, 

	@JvmField
    val shape: String, 

	@JvmField
    val target: Bitmap) {

	fun invokeSuspend() {
		val r = renderAssetSvg(context, shape, target.width, target.height)
		// The value 3 combines ANTI_ALIAS_FLAG and FILTER_BITMAP_FLAG.
		val paint = Paint(3)
		val canvas = Canvas(target)
		canvas.drawBitmap(r, 0f, 0f, paint)

	}
}
