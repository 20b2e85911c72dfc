/*
 * Forwards a click to one of an AvatarEditMenuView's three selection methods, chosen by the int id
 * fixed at construction, so one class serves every menu button and each instance is bound to a
 * single button.
 */
package app.avatar.callback2;

import android.view.View;

import com.priderix.avatar.view.custom.AvatarEditMenuView;

public final class AvatarEditMenuClickListener implements View.OnClickListener {

    /**
     * Set once in the constructor and never changed, so an instance always dispatches to the same
     * method of the view.
     */
    public final int $r8$classId;
    public final AvatarEditMenuView f$0;

    /**
     * The view is stored as given; a null view fails only on the first click, with a
     * NullPointerException.
     */
    public AvatarEditMenuClickListener(AvatarEditMenuView avatarEditMenuView, int i) {
        this.$r8$classId = i;
        this.f$0 = avatarEditMenuView;
    }

    @Override
    public final void onClick(View view) {
        // Id 0 calls onFrameSelected, 1 onStickerSelected; every other id, including negatives, ends in
        // onTextSelected.
        switch (this.$r8$classId) {
            case 0:
                int i = AvatarEditMenuView.DEFAULT_POSITION;
                this.f$0.onFrameSelected();
                break;
            case 1:
                int i2 = AvatarEditMenuView.DEFAULT_POSITION;
                this.f$0.onStickerSelected();
                break;
            default:
                int i3 = AvatarEditMenuView.DEFAULT_POSITION;
                this.f$0.onTextSelected();
                break;
        }
    }
}
