/*
 * Runs after a post is confirmed on the preview screen. It removes two destinations from the
 * parent's navigation back stack and then opens the plaza through a deep link.
 */
package app.avatar.callbacks;

import android.net.Uri;

import androidx.navigation.fragment.NavHostFragment;

import com.priderix.avatar.feature.plaza.ui.dialog.PostSendDialog;
import com.priderix.avatar.view.fragment.AvatarPreviewFragment;

public final class PostSendListener implements PostSendDialog.ConfirmListener {
    public final AvatarPreviewFragment fragment;

    public PostSendListener(AvatarPreviewFragment avatarPreviewFragment) {
        this.fragment = avatarPreviewFragment;
    }

    @Override
    public final void onConfirm() {
        Uri uri = Uri.parse("avatar://plazaFragment/index/0");
        // Both pops are inclusive and run before the navigate, so the plaza opens on the trimmed
        // stack and Back does not return to the popped screens. Each call uses the parent
        // fragment's controller.
        NavHostFragment.findNavController(fragment.requireParentFragment()).popBackStack(2131296465, true);
        NavHostFragment.findNavController(fragment.requireParentFragment()).popBackStack(2131296463, true);
        NavHostFragment.findNavController(fragment.requireParentFragment()).navigate(uri);
    }
}
