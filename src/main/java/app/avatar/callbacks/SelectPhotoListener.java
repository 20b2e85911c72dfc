/*
 * Passes the photo choice from the photo picker dialog to the feedback screen's view model. Only
 * one photo is kept.
 */
package app.avatar.callbacks;

import app.media.PhotoItem;
import com.priderix.avatar.feature.plaza.ui.dialog.SelectPhotoDialog;

import java.util.List;

public final class SelectPhotoListener implements SelectPhotoDialog.OnPhotosSelectedListener {
    public final UserFeedbackPhotoListener listener;

    public SelectPhotoListener(UserFeedbackPhotoListener userFeedbackPhotoListener) {
        this.listener = userFeedbackPhotoListener;
    }

    @Override
    public final void onPhotosSelected(List list) {
        // An empty selection clears the photo. Otherwise only the first item is kept, and any
        // further photos are ignored.
        if (list.isEmpty()) {
            listener.fragment.viewModel.photoLiveData.setValue(null);
        } else {
            listener.fragment.viewModel.photoLiveData.setValue((PhotoItem) list.get(0));
        }
    }
}
