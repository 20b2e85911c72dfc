/*
 * Watches LiveData for the couple-avatar input screen, with the action code selecting which stream
 * an instance handles. Action 0 applies a style by setting the background and two images from its
 * resource ids. Any other action reacts to the query state: it shows progress while loading,
 * toasts on error, and on success navigates to the result screen.
 */
package app.ixvovio.callback;

import com.priderix.avatar.feature.R;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.fragment.NavHostFragment;

import com.blankj.utilcode.util.ToastUtils;
import com.priderix.avatar.feature.base.livedata.StateData;
import com.priderix.avatar.feature.ixvovio.ui.fragment.IxvoVioFragment;

import model.CpAvatarState;

public final class IxvoVioObserver implements Observer {
    public final int action;
    public final IxvoVioFragment fragment;

    public IxvoVioObserver(IxvoVioFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object o) {
        IxvoVioFragment ixvoVioFragment = this.fragment;
        switch (action) {
            case 0: {
                // A null style leaves the current images unchanged.
                CpAvatarState ixvoVioState = (CpAvatarState) o;
                if (ixvoVioState != null) {
                    ixvoVioFragment.binding.layoutBackground.setBackgroundResource(ixvoVioState.getBackgroundImage());
                    ixvoVioFragment.binding.ivCpText.setImageResource(ixvoVioState.getCpImageText());
                    ixvoVioFragment.binding.ivCpDescribe.setImageResource(ixvoVioState.getCpImageDescribe());
                }
                return;
            }
            default: {
                // This cast assumes non-zero actions are only attached to StateData streams. A
                // null value would fail at the state read below.
                StateData stateData = (StateData) o;
                switch (stateData.state) {
                    case LOADING:
                        ixvoVioFragment.binding.progressLoading.setVisibility(View.VISIBLE);
                        break;
                    case ERROR:
                        ixvoVioFragment.binding.progressLoading.setVisibility(View.GONE);
                        ToastUtils.showShort(R.string.matching_fail);
                        break;
                    case SUCCESS:
                        ixvoVioFragment.binding.progressLoading.setVisibility(View.GONE);
                        // The result screen is reached only from the SUCCESS state, after the
                        // spinner is hidden. The result fragment reads the data through its own
                        // view model.
                        ActionOnlyNavDirections directions = new ActionOnlyNavDirections(R.id.action_ixvoVioFragment_to_ixvoVioResultFragment);
                        NavHostFragment.findNavController(ixvoVioFragment).navigate(directions);
                        break;
                    default:
                        break;
                }
                return;
            }
        }
    }
}
