/*
 * Replaces the post's photo list with the picked photos. It shows addPhotoView when any photos
 * were picked and hides it when the list is empty, then calls updatePublishButton.
 */
package app.plaza.listener

import android.view.View
import app.media.PhotoItem
import com.priderix.avatar.feature.plaza.ui.dialog.PostSendDialog
import com.priderix.avatar.feature.plaza.ui.dialog.SelectPhotoDialog

class PostSendPhotoListener(private val dialog: PostSendDialog) : SelectPhotoDialog.OnPhotosSelectedListener {
    override fun onPhotosSelected(photoItems: List<PhotoItem>) {
        dialog.postSendPhotoAdapter.setList(photoItems)
        if (photoItems.size > 0) {
            dialog.addPhotoView.visibility = View.VISIBLE
        } else {
            dialog.addPhotoView.visibility = View.GONE
        }
        dialog.updatePublishButton()
    }
}
