package app.plaza.listener2

import com.priderix.avatar.feature.plaza.ui.dialog.PostSendDialog
import com.priderix.avatar.feature.plaza.ui.fragment.PlazaFragment

internal class PlazaSendDialogCallback(private val fragment: PlazaFragment) :
    PostSendDialog.OnPostSentListener {

    /**
     * After a post is sent, selects tab 2 and asks the latest-posts view model to refresh.
     */
    override fun onConfirm() {
        fragment.binding.tabBar.setItemClickByOutSet(2)
        fragment.postLatestViewModel.value.refreshEvent.value = true
    }
}
