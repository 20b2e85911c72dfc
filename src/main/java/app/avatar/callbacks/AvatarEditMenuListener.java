/*
 * Holds the avatar edit fragment as the edit menu view's listener; the class as shown declares no
 * callback bodies.
 */
package app.avatar.callbacks;

import com.priderix.avatar.view.custom.AvatarEditMenuView;
import com.priderix.avatar.view.fragment.AvatarEditFragment;

public class AvatarEditMenuListener implements AvatarEditMenuView.EditMenuListener {
    public final AvatarEditFragment fragment ;

    public AvatarEditMenuListener(AvatarEditFragment f) {
        this.fragment = f;
    }
}
