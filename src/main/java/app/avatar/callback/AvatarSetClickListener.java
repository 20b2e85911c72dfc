/*
 * Routes clicks on AvatarSetActivity views by the type code given at construction. Type 0 closes
 * the activity. Any other type shows the empty view's loading indicator and posts an AvatarSetTask
 * on the content frame 300 ms later.
 */
package app.avatar.callback;

import android.view.View;

import com.priderix.avatar.view.activity.AvatarSetActivity;

public final class AvatarSetClickListener implements View.OnClickListener {

    public final int type;
    public final AvatarSetActivity activity;

    @Override
    public final void onClick(View view) {
        AvatarSetActivity avatarSetActivity;
        // Type 1 and every other value differ only in the code passed to AvatarSetTask, 0 versus
        // 1.
        switch (this.type) {
            case 0:
                AvatarSetActivity finishingActivity = this.activity;
                int defaultIndex = AvatarSetActivity.defaultIndex;
                finishingActivity.finish();
                return;
            case 1:
                avatarSetActivity = this.activity;
                avatarSetActivity.emptyView.showLoadingIndicator();
                // The task is posted through the content frame to run after 300 ms, so the loading
                // indicator is already showing when it starts.
                avatarSetActivity.binding.contentFrame.postDelayed(new AvatarSetTask(avatarSetActivity, 0), 300);
                return;
            default:
                avatarSetActivity = this.activity;
                avatarSetActivity.emptyView.showLoadingIndicator();
                avatarSetActivity.binding.contentFrame.postDelayed(new AvatarSetTask(avatarSetActivity, 1), 300);
                return;
        }
    }

    public AvatarSetClickListener(AvatarSetActivity avatarSetActivity, int i) {
        this.type = i;
        this.activity = avatarSetActivity;
    }
}
