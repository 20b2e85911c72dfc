/*
 * Observes LiveData on the couple-avatar result screen, with the action code choosing the stream.
 * Action 0 tracks the image-save state: it shows a spinner while loading, toasts on error, and
 * opens a success hint dialog on success. Any other action takes an image path and, when it is
 * non-empty, opens a post dialog whose confirm step goes to PostSendCallback.
 */
package app.ixvovio.callback;

import com.priderix.avatar.feature.R;
import android.view.View;

import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.ToastUtils;
import com.priderix.avatar.core.ui.dialog.SaveAvatarSuccessHintDialog;
import com.priderix.avatar.feature.base.livedata.StateData;
import com.priderix.avatar.feature.ixvovio.ui.fragment.IxvoVioResultFragment;
import com.priderix.avatar.feature.plaza.ui.dialog.PostSendDialog;

import kotlin.jvm.internal.Intrinsics;

public final class IxvoVioResultObserver implements Observer {
    public final int action;
    public final IxvoVioResultFragment fragment;

    public IxvoVioResultObserver(IxvoVioResultFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object o) {
        IxvoVioResultFragment ixvoVioResultFragment = this.fragment;
        switch (action) {
            case 0: {
                StateData stateData = (StateData) o;
                switch (stateData.state) {
                    case LOADING:
                        ixvoVioResultFragment.binding.progressLoading.setVisibility(View.VISIBLE);
                        break;
                    case ERROR:
                        ixvoVioResultFragment.binding.progressLoading.setVisibility(View.GONE);
                        ToastUtils.showShort(R.string.save_photo_fail);
                        break;
                    case SUCCESS:
                        ixvoVioResultFragment.binding.progressLoading.setVisibility(View.GONE);
                        // The spinner is hidden before the hint dialog opens, so it is not left
                        // visible behind it.
                        new SaveAvatarSuccessHintDialog()
                                .show(ixvoVioResultFragment.getChildFragmentManager(), "SaveAvatarSuccessHintDialog");
                        break;
                    default:
                        break;
                }
                return;
            }
            default: {
                String imagePath = (String) o;
                Intrinsics.stringPlus("initData: livePostSendImagePath.value = ", imagePath);
                // A null or empty path is ignored, so clearing the value does not open the dialog.
                if (imagePath != null && imagePath.length() != 0) {
                    PostSendDialog dialog = new PostSendDialog(imagePath);
                    // The dialog is shown on the parent fragment manager, not the child one, so it
                    // belongs to the host of this screen.
                    dialog.show(ixvoVioResultFragment.getParentFragmentManager(), "PostSendDialog");
                    dialog.confirmListener = new PostSendCallback(ixvoVioResultFragment);
                }
                return;
            }
        }
    }
}
