/*
 * Handles both choices of the collection-album picker on AvatarSetDetailsActivity: picking an
 * existing album collects the avatar now shown, and asking for a new album opens the
 * album-creation dialog.
 */
package app.avatar.callback;

import com.priderix.avatar.core.ui.dialog.CreateCollectionAlbumDialog;
import com.priderix.avatar.core.ui.dialog.SelectCollectionAlbumDialog;
import com.priderix.avatar.view.activity.AvatarSetDetailsActivity;
import app.avatar2.AvatarImage;
import app.listener.MultiTargetListener;

import java.util.Objects;

public class AlbumSelectListener implements SelectCollectionAlbumDialog.CollectionAlbumSelectListener{

    public final AvatarSetDetailsActivity activity;

    public AlbumSelectListener(AvatarSetDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAlbumSelected(Long albumId) {
        // The avatar is looked up when the album is picked, not when the picker was opened.
        AvatarImage item = activity.getCurrentAvatar();
        activity.collectionViewModel.collectAvatar(item, albumId);
    }

    @Override
    public void onAddAlbum() {
        Objects.requireNonNull(activity);
        CreateCollectionAlbumDialog albumDialog = new CreateCollectionAlbumDialog();
        albumDialog.show(activity.getSupportFragmentManager(), "CreateCollectionAlbumDialog");
        albumDialog.listener = new MultiTargetListener(activity);
    }
}
