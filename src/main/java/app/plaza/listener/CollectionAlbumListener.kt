/*
 * Handles album choices for the dialog's image. Picking an existing album collects the image into
 * it through the view model. Adding an album opens a name dialog whose callback creates the album
 * with that same image.
 */
package app.plaza.listener

import com.priderix.avatar.core.ui.dialog.CreateCollectionAlbumDialog
import com.priderix.avatar.core.ui.dialog.SelectCollectionAlbumDialog
import com.priderix.avatar.feature.plaza.ui.dialog.PostImageMoreOperatingDialog

class CollectionAlbumListener(private val dialog: PostImageMoreOperatingDialog) : SelectCollectionAlbumDialog.AlbumSelectListener {
    override fun onAlbumSelected(albumId: Long) {
        dialog.collectionViewModel.collect(dialog.avatarImage, albumId)
    }

    override fun onAddAlbum() {
        // The outer dialog is captured here because inside apply below, this refers to the new
        // CreateCollectionAlbumDialog.
        val host = dialog
        CreateCollectionAlbumDialog().apply {
            show(host.childFragmentManager, "CreateCollectionAlbumDialog")
            listener = CreateCollectionAlbumDialog.CollectionNameListener { name ->
                host.collectionViewModel.addToCollectionAlbum(name, host.avatarImage)
            }
        }
    }
}
