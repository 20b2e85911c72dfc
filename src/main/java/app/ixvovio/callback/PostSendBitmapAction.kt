/*
 * Bitmap consumer that starts a coroutine in the result fragment's view-model scope, where
 * SavePostSendImageTask saves the image. The coroutine is cancelled when that view model is
 * cleared.
 */
package app.ixvovio.callback

import android.graphics.Bitmap
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.ixvovio.task.EmptyExceptionHandler
import app.ixvovio.task.SavePostSendImageTask
import com.priderix.avatar.feature.ixvovio.ui.fragment.IxvoVioResultFragment
import kotlinx.coroutines.CoroutineExceptionHandler

class PostSendBitmapAction(
    @JvmField val fragment: IxvoVioResultFragment
) : (Bitmap) -> Unit {

    override fun invoke(bitmap: Bitmap) {
        val viewModel = fragment.viewModel
        // The EmptyExceptionHandler, built with the handler key, is added to this launch's
        // context.
        viewModel.viewModelScope.launch(
            EmptyExceptionHandler(CoroutineExceptionHandler.Key)
        ) { SavePostSendImageTask(bitmap, viewModel).save() }
    }
}
