package app.avatar.callback;

import com.priderix.avatar.view.activity.LaunchActivity;
import com.priderix.avatar.view.dialog.WarmPromptDialog;

/**
 * Ties WarmPromptDialog's prompt callbacks to LaunchActivity, keeping a reference to that
 * activity.
 */
public class LaunchWarmPromptListener implements WarmPromptDialog.PromptListener {

    public final LaunchActivity activity;

    public LaunchWarmPromptListener(LaunchActivity activity) {
        this.activity = activity;
    }

}
