/*
 * Forwards a click together with an item position to either a photo wall editor or a banner
 * adapter; the constructor used decides which. Type 0 passes the position to the editor's photo
 * click listener if one is set. Type 1 hands the adapter, the position and the clicked view to
 * BannerAdapter.a.
 */
package ui.listeners;

import android.view.View;

import com.priderix.avatar.feature.photowall.ui.view.PhotoWallEditView;
import com.youth.banner.adapter.BannerAdapter;

public final class IndexClickListener implements View.OnClickListener {

    /**
     * Declared as Object and cast back in onClick according to type, so each constructor stores
     * the target that matches its type.
     */
    public final Object target;
    public final int position;
    // 0: photo wall item, 1: banner item
    public final int type;

    public IndexClickListener(PhotoWallEditView target, int position) {
        type = 0;
        this.target = target;
        this.position = position;
    }

    public IndexClickListener(BannerAdapter target, int position) {
        type = 1;
        this.target = target;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        switch (type) {
            case 0: {
                PhotoWallEditView editView = (PhotoWallEditView) target;
                PhotoWallEditView.OnPhotoClickListener listener = editView.onPhotoClickListener;
                if (listener != null) {
                    listener.onPhotoClick(position);
                }
                break;
            }
            default:
                BannerAdapter.a((BannerAdapter) target, position, view);
                break;
        }
    }
}
