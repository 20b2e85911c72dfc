/*
 * Acts as a no-argument callback for another user's home page. If the page has a user id, it marks
 * the view model's status as loading and launches blockUser in the view model's coroutine scope,
 * passing the viewed user's id, the signed-in user's id and the view model.
 */
package app.plaza.listener2

import androidx.lifecycle.viewModelScope
import app.plaza.coroutine.BlockUserErrorHandler
import app.plaza.coroutine.blockUser
import app.session.AccountHelpers
import com.priderix.avatar.feature.plaza.ui.fragment.OthersHomePageFragment
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class OthersHomeLoadAction(private val fragment: OthersHomePageFragment) : () -> Unit {

    override operator fun invoke() {
        fragment.userId?.let {
            with(fragment.viewModel) {
                val myUserId = AccountHelpers.getUserId().toLong()
                statusLiveData.setLoading()
                // The handler is built outside the launch block, so `this` is the view model. Any
                // exception thrown in the coroutine is passed to BlockUserErrorHandler.
                viewModelScope.launch(BlockUserErrorHandler(CoroutineExceptionHandler.Key, this)) {
                    blockUser(it.toLong(), myUserId, this@with)
                }
            }
        }
    }
}
