/*
 * Reads the photo wall list on the IO dispatcher. It then posts the list to the view model's
 * photoWalls, or posts an error there when the list is null or empty.
 */
package photowall

import android.content.Context
import com.priderix.avatar.core.repo.provider.LiveDataErrors
import com.priderix.avatar.feature.photowall.viewmodel.PhotoWallViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadPhotoWallListCoroutine(context: Context, viewModel: PhotoWallViewModel) {
    val photoWallList = withContext(Dispatchers.IO) {
        readPhotoWallList(context)
    }
    if (photoWallList.isNullOrEmpty()) {
        LiveDataErrors.postError(viewModel.photoWalls)
    } else {
        viewModel.photoWalls.postSuccess(photoWallList)
    }
}
