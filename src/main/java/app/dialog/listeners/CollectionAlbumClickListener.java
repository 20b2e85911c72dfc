/*
 * Handles taps in the collection-album picker. Type 0 closes it. Any other code asks the dialog's
 * AlbumSelectListener to add an album and then closes it.
 */
package app.dialog.listeners;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.priderix.avatar.core.ui.dialog.SelectCollectionAlbumDialog;

public final class CollectionAlbumClickListener implements View.OnClickListener {

    public final int type;
    public final SelectCollectionAlbumDialog dialog;

    public CollectionAlbumClickListener(SelectCollectionAlbumDialog dialog, int type) {
        this.type = type;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                DialogFragment dialogFragment = this.dialog;
                int i = SelectCollectionAlbumDialog.requestCode;
                dialogFragment.dismiss();
                return;
            }
            default: {
                SelectCollectionAlbumDialog dialogFragment = this.dialog;
                SelectCollectionAlbumDialog.AlbumSelectListener albumSelectListener = dialogFragment.listener;
                // Without a listener the tap is ignored and the dialog stays open, unlike the
                // close branch, which always dismisses.
                if (albumSelectListener != null) {
                    albumSelectListener.onAddAlbum();
                    dialogFragment.dismiss();
                    return;
                }
                return;
            }
        }
    }
}
