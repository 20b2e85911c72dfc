/*
 * Optionally draws a shape over the bitmap, then cuts it into grid frames off the main thread and
 * hands them to the view model.
 */
package app.velritec

import android.content.Context
import android.graphics.Bitmap
import model.GridCutTemplate
import com.priderix.avatar.velritec.viewmodel.VelriTecEditViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class CutImagesContinuation(

	@JvmField
    val path: String?, 

	@JvmField
    val viewModel: VelriTecEditViewModel, 

	@JvmField
    val context: Context, 

	@JvmField
    val bitmap: Bitmap, 

	@JvmField
    val size: Int?, 

	@JvmField
    val grid: GridCutTemplate) {

    suspend operator fun invoke(): Any {
		// The shape is drawn first and in place, so the cut frames include it.
		if (!path.isNullOrEmpty()) {
			withContext(Dispatchers.IO) {
				DrawShapeContinuation(context, path, bitmap).invokeSuspend()
			}
		}

		val cropped = withContext(Dispatchers.IO) {
			// size must not be null here, or this throws.
			CutFramesContinuation(size!!, grid, bitmap).invokeSuspend()
		}
		val originalBitmap = viewModel.bitmapList
		// The frames are added before the finished flag is set, so anything reacting to the flag
		// finds them present.
		originalBitmap.addAll(cropped)
		val boolValue = viewModel.cutFinishedEvent
		boolValue.setValue(true)
		return Unit

	}
}
