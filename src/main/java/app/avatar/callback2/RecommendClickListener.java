/*
 * Reports a tap on a recommended user to the RecommendView's listener as onBestUserClick with the
 * bound profile's user id. All three ids run identical code, so the id has no effect on the
 * outcome. The listener is read from the view at click time and the call is skipped when it is
 * null.
 */
package app.avatar.callback2;

import android.view.View;

import com.priderix.avatar.view.custom.RecommendView;

import java.util.Objects;

import app.avatar2.AvatarUserProfile;

public final class RecommendClickListener implements View.OnClickListener {

    /**
     * Selects among three identical branches; any value, including ones outside 0 to 2, gives the
     * same call.
     */
    public final int $r8$classId;
    public final AvatarUserProfile f$0;
    public final RecommendView f$1;

    /**
     * Argument order differs from field order: the view goes to f$1 and the profile to f$0.
     */
    public RecommendClickListener(RecommendView recommendView, AvatarUserProfile avatarUserProfile, int i) {
        this.$r8$classId = i;
        this.f$1 = recommendView;
        this.f$0 = avatarUserProfile;
    }

    @Override
    public final void onClick(View view) {
        switch (this.$r8$classId) {
            case 0:
                RecommendView recommendView = this.f$1;
                AvatarUserProfile avatarUserProfile = this.f$0;
                // Throws NullPointerException at click time if the view passed in was null.
                Objects.requireNonNull(recommendView);
                RecommendView.OnRecommendClickListener onRecommendClickListener = recommendView.listener;
                if (onRecommendClickListener != null) {
                    // getUserId is reached only when a listener is set, so a null profile fails
                    // only in that case.
                    onRecommendClickListener.onBestUserClick(avatarUserProfile.getUserId());
                }
                break;
            case 1:
                RecommendView recommendView2 = this.f$1;
                AvatarUserProfile avatarUserProfile2 = this.f$0;
                Objects.requireNonNull(recommendView2);
                RecommendView.OnRecommendClickListener onRecommendClickListener2 = recommendView2.listener;
                if (onRecommendClickListener2 != null) {
                    onRecommendClickListener2.onBestUserClick(avatarUserProfile2.getUserId());
                }
                break;
            default:
                RecommendView recommendView3 = this.f$1;
                AvatarUserProfile avatarUserProfile3 = this.f$0;
                Objects.requireNonNull(recommendView3);
                RecommendView.OnRecommendClickListener onRecommendClickListener3 = recommendView3.listener;
                if (onRecommendClickListener3 != null) {
                    onRecommendClickListener3.onBestUserClick(avatarUserProfile3.getUserId());
                }
                break;
        }
    }
}
