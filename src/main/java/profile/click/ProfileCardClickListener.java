/*
 * Turns clicks on a ProfileCardView's parts into calls of its optional Function0 callbacks, chosen
 * by the int id given at construction. Each callback field is read when the click happens and
 * skipped when null, so callbacks may be set after this listener is attached.
 */
package profile.click;

import android.view.View;

import com.priderix.avatar.feature.ui.profile.ProfileCardView;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileCardClickListener implements View.OnClickListener {

    /**
     * Mapping: 0 edit user info then view head image, 1 edit user info, 2 follow, 3 fans, 4 and
     * every other value login.
     */
    public final int $r8$classId;
    public final ProfileCardView f$0;

    /**
     * A null view is not rejected here; checkNotNullParameter rejects it on the first click.
     */
    public ProfileCardClickListener(ProfileCardView profileCardView, int i) {
        this.$r8$classId = i;
        this.f$0 = profileCardView;
    }

    @Override
    public final void onClick(View view) {
        switch (this.$r8$classId) {
            // Case 0 fires two callbacks in a fixed order; if onEditUserInfoListener throws,
            // onViewHeadImageListener is not called.
            case 0:
                int i = ProfileCardView.DEFAULT_INDEX;
                // Throws if the view stored at construction is null, naming it this$0 in the
                // message.
                Intrinsics.checkNotNullParameter(f$0, "this$0");
                Function0<Unit> function0 = f$0.onEditUserInfoListener;
                if (function0 != null) {
                    function0.invoke();
                }
                Function0<Unit> function02 = f$0.onViewHeadImageListener;
                if (function02 != null) {
                    function02.invoke();
                }
                break;
            case 1:
                int i2 = ProfileCardView.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(f$0, "this$0");
                Function0<Unit> function03 = f$0.onEditUserInfoListener;
                if (function03 != null) {
                    function03.invoke();
                }
                break;
            case 2:
                int i3 = ProfileCardView.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(f$0, "this$0");
                // Follow and fans (case 3) each have their own callback field.
                Function0<Unit> function04 = f$0.onViewFollowListener;
                if (function04 != null) {
                    function04.invoke();
                }
                break;
            case 3:
                int i4 = ProfileCardView.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(f$0, "this$0");
                Function0<Unit> function05 = f$0.onViewFansListener;
                if (function05 != null) {
                    function05.invoke();
                }
                break;
            case 4:
                int i5 = ProfileCardView.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(f$0, "this$0");
                Function0<Unit> function06 = f$0.onLoginListener;
                if (function06 != null) {
                    function06.invoke();
                }
                break;
            // Repeats case 4, so out-of-range ids, negatives included, also lead to the login
            // callback.
            default:
                int i6 = ProfileCardView.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(f$0, "this$0");
                Function0<Unit> function07 = f$0.onLoginListener;
                if (function07 != null) {
                    function07.invoke();
                }
                break;
        }
    }
}
