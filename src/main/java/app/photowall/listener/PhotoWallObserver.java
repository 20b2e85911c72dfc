/*
 * Turns StateData updates from the photo wall screen into changes on the fragment's view binding,
 * with the type field choosing which kind of update an instance handles. Type 0 follows saving the
 * photo wall: it shows the loading view with saving text, then hides it and shows a success dialog
 * or an error toast. Any other type follows loading the photo wall image. On success it reveals
 * the share, save and send-to-plaza controls, and on error it shows a toast. States other than
 * LOADING, SUCCESS and ERROR change nothing.
 */
package app.photowall.listener;

import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.ToastUtils;
import com.priderix.avatar.core.ui.dialog.SaveAvatarSuccessHintDialog;
import com.priderix.avatar.core.ui.view.ShareSelectView;
import com.priderix.avatar.feature.R;
import com.priderix.avatar.feature.base.livedata.StateData;
import com.priderix.avatar.feature.databinding.FragmentPhotoWallEditBinding;
import com.priderix.avatar.feature.photowall.ui.fragment.PhotoWallEditFragment;
import kotlin.jvm.internal.Intrinsics;

/**
 * Every branch needs fragment.binding. When it is null, the branch calls
 * Intrinsics.throwUninitializedPropertyAccessException and then throws a NullPointerException, so
 * events must only arrive while the binding is set.
 */
public final class PhotoWallObserver implements Observer {
    // 0 observes the save state, any other value the photo wall image state
    public final int type;
    /**
     * Fragment whose binding and child fragment manager every branch uses.
     */
    public final PhotoWallEditFragment fragment;

    public PhotoWallObserver(PhotoWallEditFragment photoWallEditFragment, int i) {
        this.type = i;
        this.fragment = photoWallEditFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        int i = this.type;
        if (i == 0) {
            PhotoWallEditFragment photoWallEditFragment = this.fragment;
            // obj must be a non-null StateData; otherwise the cast or the state read below throws.
            StateData stateData = (StateData) obj;
            int defaultId = PhotoWallEditFragment.defaultId;
            Intrinsics.checkNotNullParameter(photoWallEditFragment, "this$0");
            StateData.State mState = stateData.state;
            // The test is inverted: any state other than LOADING goes on to the SUCCESS and ERROR
            // checks, and LOADING takes the final else branch.
            if (mState != StateData.State.LOADING) {
                if (mState == StateData.State.SUCCESS) {
                    FragmentPhotoWallEditBinding fragmentPhotoWallEditBinding = photoWallEditFragment.binding;
                    if (fragmentPhotoWallEditBinding != null) {
                        // 8 is View.GONE and 0 is View.VISIBLE, so this hides the loading view
                        // before the success dialog appears.
                        fragmentPhotoWallEditBinding.loadingView.setVisibility(8);
                        new SaveAvatarSuccessHintDialog().show(photoWallEditFragment.getChildFragmentManager(), "SaveAvatarSuccessHintDialog");
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else if (mState == StateData.State.ERROR) {
                    FragmentPhotoWallEditBinding fragmentPhotoWallEditBinding2 = photoWallEditFragment.binding;
                    if (fragmentPhotoWallEditBinding2 != null) {
                        fragmentPhotoWallEditBinding2.loadingView.setVisibility(8);
                        // The save error path only hides the loading view and shows a short
                        // save-failed toast.
                        ToastUtils.showShort(R.string.save_photo_fail);
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                FragmentPhotoWallEditBinding fragmentPhotoWallEditBinding3 = photoWallEditFragment.binding;
                if (fragmentPhotoWallEditBinding3 != null) {
                    // The saving text is set before the loading view is made visible, so the view
                    // appears with that label.
                    fragmentPhotoWallEditBinding3.loadingView.setTvLoading(photoWallEditFragment.getString(R.string.saving_photo));
                    FragmentPhotoWallEditBinding fragmentPhotoWallEditBinding4 = photoWallEditFragment.binding;
                    if (fragmentPhotoWallEditBinding4 != null) {
                        fragmentPhotoWallEditBinding4.loadingView.setVisibility(0);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
        } else {
            // Image state branch, reached for every type other than 0.
            PhotoWallEditFragment photoWallEditFragment3 = this.fragment;
            StateData stateData2 = (StateData) obj;
            int defaultId = PhotoWallEditFragment.defaultId;
            Intrinsics.checkNotNullParameter(photoWallEditFragment3, "this$0");
            StateData.State mState2 = stateData2.state;
            if (mState2 == StateData.State.LOADING) {
                FragmentPhotoWallEditBinding fragmentPhotoWallEditBinding8 = photoWallEditFragment3.binding;
                if (fragmentPhotoWallEditBinding8 != null) {
                    // LOADING here only shows the view and keeps whatever label it already has,
                    // unlike the save branch, which sets its saving text first.
                    fragmentPhotoWallEditBinding8.loadingView.setVisibility(0);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else if (mState2 == StateData.State.SUCCESS) {
                FragmentPhotoWallEditBinding fragmentPhotoWallEditBinding9 = photoWallEditFragment3.binding;
                if (fragmentPhotoWallEditBinding9 != null) {
                    // Loading is hidden before data is checked, so a null data value still ends
                    // loading but leaves the controls as they were.
                    fragmentPhotoWallEditBinding9.loadingView.setVisibility(8);
                    Object t2 = stateData2.data;
                    if (t2 != null) {
                        FragmentPhotoWallEditBinding fragmentPhotoWallEditBinding10 = photoWallEditFragment3.binding;
                        if (fragmentPhotoWallEditBinding10 != null) {
                            // data must be a String; it becomes the share content with share type
                            // AVATAR.
                            fragmentPhotoWallEditBinding10.shareSelectView.setShareInfo((String) t2, ShareSelectView.ShareType.AVATAR);
                            FragmentPhotoWallEditBinding fragmentPhotoWallEditBinding11 = photoWallEditFragment3.binding;
                            if (fragmentPhotoWallEditBinding11 != null) {
                                // Once an image exists the select-photo control is hidden and the
                                // save, send-to-plaza and share controls are shown, moving the
                                // screen from picking to sharing.
                                fragmentPhotoWallEditBinding11.ivSelectPhoto.setVisibility(8);
                                FragmentPhotoWallEditBinding fragmentPhotoWallEditBinding12 = photoWallEditFragment3.binding;
                                if (fragmentPhotoWallEditBinding12 != null) {
                                    fragmentPhotoWallEditBinding12.ivSavePhoto.setVisibility(0);
                                    FragmentPhotoWallEditBinding fragmentPhotoWallEditBinding13 = photoWallEditFragment3.binding;
                                    if (fragmentPhotoWallEditBinding13 != null) {
                                        fragmentPhotoWallEditBinding13.ivSendToPlaza.setVisibility(0);
                                        FragmentPhotoWallEditBinding fragmentPhotoWallEditBinding14 = photoWallEditFragment3.binding;
                                        if (fragmentPhotoWallEditBinding14 != null) {
                                            fragmentPhotoWallEditBinding14.shareSelectView.setVisibility(0);
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else if (mState2 == StateData.State.ERROR) {
                FragmentPhotoWallEditBinding fragmentPhotoWallEditBinding15 = photoWallEditFragment3.binding;
                if (fragmentPhotoWallEditBinding15 != null) {
                    fragmentPhotoWallEditBinding15.loadingView.setVisibility(8);
                    // On a load error only the loading view is hidden and a toast shown; the
                    // controls keep their previous visibility.
                    ToastUtils.showShort(R.string.load_photo_wall_image_fail);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
    }
}
