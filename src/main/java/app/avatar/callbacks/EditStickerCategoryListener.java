/*
 * Holds the sticker edit fragment as the sticker category adapter's selection listener; the class
 * as shown declares no callback bodies.
 */
package app.avatar.callbacks;

import com.priderix.avatar.view.adapter.EditStickerCategoryAdapter;
import com.priderix.avatar.view.fragment.EditStickerFragment;

public final  class EditStickerCategoryListener implements EditStickerCategoryAdapter.StickerSelectListener {
    public final EditStickerFragment fragment ;

    public EditStickerCategoryListener(EditStickerFragment f, int unused) {

        this.fragment = f;
    }
}
