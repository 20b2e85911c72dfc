/*
 * Runnable that starts the next avatar load for AvatarSetActivity. Mode 0 always loads plain
 * avatars. Any other mode searches by the selected label when one is set, and falls back to
 * loadAvatars otherwise.
 */
package app.avatar.callback;

import com.priderix.avatar.view.activity.AvatarSetActivity;

public final class AvatarSetTask implements Runnable {
    public final int mode;
    public final AvatarSetActivity activity;

    public AvatarSetTask(AvatarSetActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                activity.viewModel.loadAvatars();
                return;
            default:
                AvatarSetActivity activity = this.activity;
                String value = activity.viewModel.selectedLabel.getValue();
                // An empty label is treated the same as null and leads to a plain load.
                if (value != null && !value.isEmpty()) {
                    activity.viewModel.searchAvatars(value);
                } else {
                    activity.viewModel.loadAvatars();
                }
                return;
        }
    }
}
