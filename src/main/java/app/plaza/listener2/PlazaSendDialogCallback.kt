package app.plaza.listener2

import com.priderix.avatar.feature.plaza.ui.dialog.PostSendDialog
import com.priderix.avatar.feature.plaza.ui.fragment.PlazaFragment

internal class PlazaSendDialogCallback(private val fragment: PlazaFragment) :
    PostSendDialog.ConfirmListener {

    /**
     * After a post is sent, selects the latest tab (0) and asks the latest-posts view model to
     * refresh.
     */
    override fun onConfirm() {
        fragment.binding.tabFlowLayout.setItemClickByOutSet(0)
        fragment.postLatestViewModel.refreshEvent.value = true
    }
}
