/*
 * Holds the frame edit fragment as the frame category adapter's selection listener; the class as
 * shown declares no callback bodies.
 */
package app.avatar.callbacks;

import com.priderix.avatar.view.adapter.EditFrameCategoryAdapter;
import com.priderix.avatar.view.fragment.EditFrameFragment;

public final class EditFrameCategoryListener implements EditFrameCategoryAdapter.FrameSelectListener {
    public final EditFrameFragment fragment  ;

    public EditFrameCategoryListener(EditFrameFragment f, int unused) {
        this.fragment = f;
    }
}
