/*
 * Handles the album picker's callbacks on the GIF details screen. Picking an album collects the
 * current GIF into it, and asking for a new album opens the create-album dialog.
 */
package app.gif.listener

import com.priderix.avatar.core.ui.dialog.CreateCollectionAlbumDialog
import com.priderix.avatar.core.ui.dialog.SelectCollectionAlbumDialog
import com.priderix.avatar.feature.gif.ui.fragment.GifDetailsFragment

class AlbumSelectListener(private val fragment: GifDetailsFragment) : SelectCollectionAlbumDialog.CollectionAlbumSelectListener {
    override fun onAlbumSelected(albumId: Long?) {
        val viewData = fragment.currentGif
        // The !! makes a non-null album id a precondition; a null id throws here.
        fragment.avatarCollectionViewModel.collect(viewData, albumId!!)
    }

    override fun onAddAlbum() {
        CreateCollectionAlbumDialog().also { dialog ->
            dialog.show(fragment.childFragmentManager, "CreateCollectionAlbumDialog")
            dialog.listener = GifDetailsDialogCallback(fragment, 0)
        }
    }
}
