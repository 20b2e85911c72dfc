/*
 * Cuts a source bitmap into one sub-bitmap per grid cell, with each cell's fractional bounds
 * scaled to pixels and shrunk by the gap size.
 */
package app.velritec

import android.graphics.Bitmap
import app.grid.VelriTecFrame
import model.GridCutTemplate
import com.blankj.utilcode.util.PathUtils
import com.blankj.utilcode.util.TimeUtils

internal class CutFramesContinuation(

	@JvmField
    val size: Int, 

	@JvmField
    val grid: GridCutTemplate, 

	@JvmField
    val source: Bitmap) {


	fun invokeSuspend(): List<Bitmap> {
		val cells = grid.cells()
		val outWidth = size
		val originalBitmap = source
		// Half the gap is added on the left and top, and the full gap is taken from the width and
		// height, so each side loses size/2. With a width of 900, x=0, right=1/3 and size 10, this
		// gives dx=5 and w=290.
		val offset = size / 2f
		PathUtils.getExternalDcimPath()
		TimeUtils.getNowMills()

		val frames = cells.mapIndexed { index: Int, velriTecFrame: VelriTecFrame ->
			val dx = (offset + originalBitmap.width * velriTecFrame.x.toFloat()).toInt()
			val dy = (offset + originalBitmap.height * velriTecFrame.y.toFloat()).toInt()
			val w = (originalBitmap.width * (velriTecFrame.right - velriTecFrame.x).toFloat() - outWidth.toFloat()).toInt()
			val h = (originalBitmap.height * (velriTecFrame.bottom - velriTecFrame.y).toFloat() - outWidth.toFloat()).toInt()

			// The area from dx to dx+w and dy to dy+h must fit inside the source and be positive,
			// or createBitmap throws.
			Bitmap.createBitmap(originalBitmap, dx, dy, w, h)
		}
		return frames

	}
}
