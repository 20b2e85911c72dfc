/*
 * Writes the bitmap as a PNG file into a cp_avatar folder under the app's external files
 * directory, then hands the file path to the view model's input live data.
 */
package app.ixvovio.task

import android.graphics.Bitmap
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.PathUtils
import com.priderix.avatar.feature.ixvovio.viewmodel.IxvoVioViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SavePostSendImageTask(private val bitmap: Bitmap, private val viewModel: IxvoVioViewModel) {

    suspend fun save() = withContext(Dispatchers.IO) {
        val dir = PathUtils.getExternalAppFilesPath() + "/cp_avatar/"
        FileUtils.createOrExistsDir(dir)
        // Builds the image file path inside dir.
        val path = dir + System.currentTimeMillis() + ".png"
        ImageUtils.save(bitmap, path, Bitmap.CompressFormat.PNG)
        // postValue is needed here because this runs on an IO thread, where LiveData's setValue is
        // not allowed.
        viewModel.inputLiveData.postValue(path)
    }
}
