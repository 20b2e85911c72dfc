/*
 * Saves a cropped bitmap as a JPEG in the app's timer folder and, if the save succeeds, makes it
 * the edit view model's custom background. It also hides or raises the fragment's container as the
 * soft keyboard closes or opens.
 */
package timer

import android.graphics.Bitmap
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.PathUtils
import com.priderix.avatar.core.ui.dialog.ImageCutDialog
import com.priderix.avatar.timer.ui.fragment.TimerEditFragment

class TimerImageCutListener(
    private val fragment: TimerEditFragment,
    timerStyleFlag: Int,
) : KeyboardUtils.OnSoftInputChangedListener,
    ImageCutDialog.BitmapCallback {

    override fun onBitmapReady(resultBitmap: Bitmap) {
        val timerDirPath = PathUtils.getExternalAppFilesPath() + "/timer/"
        FileUtils.createOrExistsDir(timerDirPath)
        // The file is named with a millisecond timestamp, so crops made at different times don't
        // overwrite each other.
        val outputPath = timerDirPath + System.currentTimeMillis() + ".jpg"
        val imageSaveSuccess = ImageUtils.save(resultBitmap, outputPath, Bitmap.CompressFormat.JPEG)
        val imagePath = if (imageSaveSuccess) outputPath else null

        if (imagePath != null) {
            val timerEditViewModel = fragment.editViewModel
            // Clears the preset background first, then sets the custom path; if the save failed,
            // neither value changes.
            timerEditViewModel.selectedBackground.value = null
            timerEditViewModel.customImagePath.value = imagePath
        }
    }

    override fun onSoftInputChanged(height: Int) {
        // A height of 0 means no keyboard is showing.
        if (height == 0) {
            fragment.binding.container.visibility = View.GONE
        } else {
            fragment.binding.container.updateLayoutParams<ConstraintLayout.LayoutParams> {
                bottomMargin = height
            }
        }
    }
}
