/*
 * Handles the user feedback screen's buttons, with the action index chosen at construction. Action
 * 0 goes back. Action 1 requests storage permission and hands photo selection to
 * UserFeedbackPhotoListener. Any other action builds a multipart request and submits it in the
 * background. The request holds the feedback text, a source tag, an optional user id and an
 * optional photo. Progress is reported through the view model's feedbackState, which
 * UserFeedbackObserver turns into a loading view and toasts.
 */
package app.avatar.callbacks;

import android.graphics.Bitmap;
import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import app.api.ApiServices;
import app.avatar.callbacks2.FeedbackDelayAction;
import app.avatar.callbacks2.FeedbackDelayErrorConsumer;
import app.dialog.listeners.DispatchListener;
import app.media.PhotoItem;
import app.session.AccountHelpers;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.priderix.avatar.view.fragment.UserFeedbackFragment;
import com.priderix.avatar.viewmodel.UserFeedbackViewModel;

import io.reactivex.schedulers.Schedulers;

import java.util.LinkedHashMap;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public final class UserFeedbackClickListener implements View.OnClickListener {
    public final int action;
    public final UserFeedbackFragment fragment;

    public UserFeedbackClickListener(UserFeedbackFragment userFeedbackFragment, int action) {
        this.action = action;
        this.fragment = userFeedbackFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                NavHostFragment.findNavController(fragment).navigateUp();
                return;
            }
            case 1: {
                PermissionUtils.permission("STORAGE")
                        .explain(DispatchListener.feedbackExplainCase)
                        .callback(new UserFeedbackPhotoListener(fragment))
                        .request();
                return;
            }
            default: {
                // A missing text or one that is only whitespace shows the same toast, and nothing
                // is sent.
                if (fragment.binding.feedbackInput.getText() != null) {
                    String content = fragment.binding.feedbackInput.getText().toString();
                    if (!StringUtils.isTrimEmpty(content)) {
                        UserFeedbackViewModel viewModel = fragment.viewModel;
                        try {
                            // The loading state is posted before the request is built. Any
                            // exception thrown while building it is caught below and posted as an
                            // error, so the loading view is not left showing.
                            viewModel.feedbackState.postLoading();
                            // The start time and the 1500 ms value go to both completion handlers,
                            // so they can relate completion to when loading began.
                            long startTime = System.currentTimeMillis();
                            LinkedHashMap<String, Object> map = new LinkedHashMap<>();
                            // LinkedHashMap keeps the insertion order, so the JSON always lists
                            // isVip first, for example {"isVip":false,"feedbackContent":"app
                            // crashes"}.
                            map.put("isVip", AccountHelpers.isVip());
                            map.put("feedbackContent", content);
                            RequestBody contentBody = RequestBody.create(MediaType.parse("text/plain"),
                                    GsonUtils.toJson(map));
                            RequestBody sourceBody = RequestBody.create(MediaType.parse("text/plain"),
                                    "avatar_user_feedback");
                            // With no user id, this part is null, so the request is sent without a
                            // user id.
                            RequestBody userIdBody = AccountHelpers.getUserId() != null
                                    ? RequestBody.create(MediaType.parse("text/plain"),
                                            String.valueOf(AccountHelpers.getUserId()))
                                    : null;
                            PhotoItem photo = viewModel.photoLiveData.getValue();
                            Bitmap bitmap;
                            MultipartBody.Part filePart;
                            // A photo is attached only when it exists on disk and decodes to a
                            // bitmap. Otherwise filePart stays null and the feedback is sent as
                            // text only.
                            if (photo != null && FileUtils.isFileExists(photo.getPath())
                                    && (bitmap = ImageUtils.getBitmap(photo.getPath())) != null) {
                                byte[] bytes = viewModel.bitmapToBytes(bitmap);
                                // The form field is "file", and the declared file name is the
                                // fixed "make_dictionary", not the photo's own name.
                                filePart = MultipartBody.Part.createFormData("file", "make_dictionary",
                                        RequestBody.create(MediaType.parse("image/*"), bytes));
                            } else {
                                filePart = null;
                            }
                            // retry(3) allows up to four attempts on the IO scheduler. Failures
                            // after subscribing reach FeedbackDelayErrorConsumer, not the
                            // surrounding catch.
                            viewModel.addDisposable(ApiServices.feedbackApi()
                                    .submitFeedback(filePart, contentBody, null, sourceBody, userIdBody)
                                    .retry(3L)
                                    .subscribeOn(Schedulers.io())
                                    .subscribe(new FeedbackDelayAction(viewModel, startTime, 1500L),
                                            new FeedbackDelayErrorConsumer(viewModel, startTime, 1500L)));
                        } catch (Exception e) {
                            viewModel.feedbackState.postError(e);
                        }
                    } else {
                        ToastUtils.showShort(2131886439);
                    }
                } else {
                    ToastUtils.showShort(2131886439);
                }
                return;
            }
        }
    }
}
