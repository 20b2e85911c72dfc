/*
 * Observes the feedback view model for the feedback screen, with the action index chosen at
 * construction. Action 0 follows the chosen photo: it shows a placeholder and hint when no photo
 * is set, or loads the photo through Glide. Any other action follows the submission state: it
 * shows the loading view while loading, and hides it with a toast on error or success.
 */
package app.avatar.callbacks;

import android.view.View;

import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.ToastUtils;
import com.priderix.avatar.feature.base.livedata.StateData;
import com.priderix.avatar.view.fragment.UserFeedbackFragment;
import app.dialog3.GlideHelper;
import app.media.PhotoItem;

public final class UserFeedbackObserver implements Observer {
    public final int action;
    public final UserFeedbackFragment fragment;

    public UserFeedbackObserver(UserFeedbackFragment userFeedbackFragment, int action) {
        this.action = action;
        this.fragment = userFeedbackFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (action) {
            case 0: {
                PhotoItem photo = (PhotoItem) obj;
                // A null value means no photo, for example after SelectPhotoListener receives an
                // empty selection. The placeholder image and the prompt hint are restored.
                if (photo == null) {
                    fragment.binding.photoImageView.setImageResource(2131230987);
                    fragment.binding.photoHintTextView.setText(2131886532);
                } else {
                    // The same image resource serves as the placeholder during loading and as the
                    // empty-state image above.
                    GlideHelper.getGlideFromView(fragment.binding.photoImageView).load(photo.getPath()).placeholder(2131230987)
                            .into(fragment.binding.photoImageView);
                    fragment.binding.photoHintTextView.setText(2131886534);
                }
                return;
            }
            default: {
                StateData stateData = (StateData) obj;
                switch (stateData.state) {
                    case LOADING:
                        fragment.binding.loadingView.setVisibility(View.VISIBLE);
                        break;
                    case ERROR:
                        // Error and success both hide the loading view and differ only in their
                        // toast. Any other state leaves the view as it is.
                        fragment.binding.loadingView.setVisibility(View.GONE);
                        ToastUtils.showShort(2131886440);
                        break;
                    case SUCCESS:
                        fragment.binding.loadingView.setVisibility(View.GONE);
                        ToastUtils.showShort(2131886441);
                        break;
                    default:
                        break;
                }
                return;
            }
        }
    }
}
