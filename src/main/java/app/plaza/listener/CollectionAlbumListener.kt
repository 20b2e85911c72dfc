package app.plaza.listener

import com.priderix.avatar.core.ui.dialog.CreateCollectionAlbumDialog
import com.priderix.avatar.core.ui.dialog.SelectCollectionAlbumDialog
import com.priderix.avatar.feature.plaza.ui.dialog.PostImageMoreOperatingDialog

class CollectionAlbumListener(private val dialog: PostImageMoreOperatingDialog) : SelectCollectionAlbumDialog.AlbumSelectListener {
    /**
     * Adds the image to the chosen album.
     */
    override fun onAlbumSelected(albumId: Long) {
        dialog.collectionViewModel.addToCollection(dialog.avatarImage, albumId)
    }

    /**
     * Creating a new album adds the image to it once the create callback returns.
     */
    override fun onAddAlbum() {
        CreateCollectionAlbumDialog().apply {
            show(dialog.childFragmentManager, "CreateCollectionAlbumDialog")
            listener = CreateCollectionAlbumDialog.CreateListener { albumEntity ->
                dialog.collectionViewModel.addToCollection(dialog.avatarImage, albumEntity.id)
            }
        }
    }
}
