/*
 * No-argument action that sets the view model to loading and then launches SaveCpImageTask in the
 * view-model scope. A ViewModelExceptionHandler bound to that view model is in the launch context.
 */
package app.ixvovio.callback

import android.content.Context
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.ixvovio.task.SaveCpImageTask
import app.ixvovio.task.ViewModelExceptionHandler
import com.priderix.avatar.feature.ixvovio.ui.fragment.IxvoVioResultFragment
import kotlinx.coroutines.CoroutineExceptionHandler

class SaveBitmapAction(
    @JvmField val fragment: IxvoVioResultFragment,
    @JvmField val context: Context
) : () -> Unit {

    override fun invoke() {
        val viewModel = fragment.viewModel
        // Loading is set on the calling thread before the coroutine starts, so it shows even if
        // the task has not yet run.
        viewModel.loadingLiveData.setLoading()
        viewModel.viewModelScope.launch(
            ViewModelExceptionHandler(CoroutineExceptionHandler.Key, viewModel)
        ) { SaveCpImageTask(viewModel, context).save() }
    }
}
