/*
 * Observes the user search results for the search dialog. Both modes show the empty view's text
 * hint on every update. For a SUCCESS state with a non-null list, both replace the result
 * adapter's list, and mode 0 first sets the hint to the search-failure string. Any other status
 * leaves the adapter's list as it was.
 */
package app.plaza.listener;

import androidx.lifecycle.Observer;

import com.priderix.avatar.feature.R;
import com.priderix.avatar.feature.base.livedata.StateData;
import com.priderix.avatar.feature.plaza.ui.dialog.UserSearchDialog;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class UserSearchObserver implements Observer {
    // Selects which of the dialog's observers this instance acts as
    public final int mode;
    /**
     * Dialog owning the empty view and the result adapter.
     */
    public final UserSearchDialog dialog;

    public UserSearchObserver(UserSearchDialog userSearchDialog, int mode) {
        this.mode = mode;
        this.dialog = userSearchDialog;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        int mode = this.mode;
        UserSearchDialog userSearchDialog = this.dialog;
        switch (mode) {
            case 0: {
                StateData stateData = (StateData) obj;
                int defaultValue = UserSearchDialog.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(userSearchDialog, "this$0");
                // The failure text is set before the status is checked, so it is applied on
                // successful updates too.
                userSearchDialog.getEmptyView().setTvLoading(userSearchDialog.getString(R.string.view_empty_data_tv_search_user_fail));
                userSearchDialog.getEmptyView().showTextHint();
                switch (stateData.status) {
                    case SUCCESS:
                        List list = (List) stateData.data;
                        // A success that carries null data keeps the previous results.
                        if (list == null) {
                            return;
                        }
                        userSearchDialog.getAdapter().setList(list);
                        return;
                    default:
                        return;
                }
            }
            default: {
                StateData stateData = (StateData) obj;
                int defaultValue = UserSearchDialog.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(userSearchDialog, "this$0");
                // Unlike mode 0, this mode leaves the hint with whatever text it already had.
                userSearchDialog.getEmptyView().showTextHint();
                switch (stateData.status) {
                    case SUCCESS:
                        List list = (List) stateData.data;
                        if (list != null) {
                            userSearchDialog.getAdapter().setList(list);
                            return;
                        }
                        return;
                    default:
                        return;
                }
            }
        }
    }
}
