/*
 * Observes two StateData streams for the decoration editor, chosen by kind. Kind 0 carries the
 * user's follow statistics and puts them on the profile card preview. Any other kind carries the
 * save result and leaves the screen on success. An ERROR in either stream shows a short toast from
 * a string resource, and all other states are ignored.
 */
package app.mine.listeners;

import androidx.lifecycle.Observer;
import androidx.navigation.fragment.NavHostFragment;

import com.blankj.utilcode.util.ToastUtils;
import com.priderix.avatar.feature.base.livedata.StateData;
import com.priderix.avatar.view.fragment.mine.EditMineDecorateFragment;

import app.avatar2.AvatarUserFollow;

public final class EditMineDecorateObserver implements Observer {

    public final EditMineDecorateFragment fragment;
    public final int kind;

    public EditMineDecorateObserver(EditMineDecorateFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object content) {
        switch (kind) {
            case 0: {
                StateData state = (StateData) content;
                switch (state.state) {
                    case ERROR:
                        ToastUtils.showShort(2131886886);
                        break;
                    case SUCCESS: {
                        AvatarUserFollow user = (AvatarUserFollow) state.data;
                        // A SUCCESS without data leaves the card unchanged.
                        if (user == null) {
                            break;
                        }
                        fragment.binding.profileCard.setFollowStats(user);
                        break;
                    }
                    default:
                        break;
                }
                break;
            }
            default: {
                StateData state = (StateData) content;
                switch (state.state) {
                    case ERROR:
                        ToastUtils.showShort(2131886410);
                        break;
                    case SUCCESS:
                        // Leaving only on SUCCESS keeps the editor open after a failed save.
                        NavHostFragment.findNavController(fragment).navigateUp();
                        break;
                    default:
                        break;
                }
                break;
            }
        }
    }
}
