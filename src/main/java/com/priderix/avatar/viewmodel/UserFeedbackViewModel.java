package com.priderix.avatar.viewmodel;

import android.graphics.Bitmap;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.ImageUtils;
import com.priderix.avatar.core.base.BaseViewModel;
import com.priderix.avatar.feature.base.livedata.StateData;

import app.media.PhotoItem;

/**
 * State of the feedback screen: the photo picked to go with the feedback, and the state of its
 * submission.
 */
public class UserFeedbackViewModel extends BaseViewModel {
    public final MutableLiveData<PhotoItem> photoLiveData = new MutableLiveData<>();
    public final FeedbackState feedbackState = new FeedbackState();
    /** The screen observes the picked photo under this name. */
    public final MutableLiveData<PhotoItem> resultLiveData = photoLiveData;
    /** The screen observes the submission state under this name. */
    public final FeedbackState submitLiveData = feedbackState;

    /** The photo as JPEG bytes, for the upload. */
    public byte[] bitmapToBytes(Bitmap bitmap) {
        return ImageUtils.bitmap2Bytes(bitmap, Bitmap.CompressFormat.JPEG, 80);
    }

    /** Submission state; the post variants may be called from any thread. */
    public static final class FeedbackState extends MutableLiveData<StateData<Boolean>> {
        public void postLoading() {
            postValue(new StateData<>(StateData.State.LOADING, null, null));
        }

        public void postSuccess(Boolean data) {
            postValue(new StateData<>(StateData.State.SUCCESS, data, null));
        }

        public void postError(Throwable throwable) {
            postValue(new StateData<>(StateData.State.ERROR, null, throwable));
        }
    }
}
