/*
 * Handles the user-name input dialog. Kind 0 hides the keyboard and closes. Any other kind
 * validates the typed name, shows a loading overlay and sends the name to the server on the io
 * scheduler. InputUserNameCallback kinds 0 and 1 receive the success and the error through
 * doOnSuccess and doOnError and update the shared InputUserNameViewModel.
 */
package app.dialog;

import android.view.View;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.priderix.avatar.R;
import com.priderix.avatar.view.dialog.InputUserNameDialog;
import com.priderix.avatar.viewmodel.InputUserNameViewModel;

import app.api.ApiServices;
import app.avatar2.UserInfo;
import app.avatar.callbacks2.InputUserNameCallback;

import io.reactivex.schedulers.Schedulers;

/**
 * 按 kind 分发的视图点击监听器。
 */
public final class InputUserNameClickListener implements View.OnClickListener {

    public final int kind;

    public final InputUserNameDialog dialog;

    public InputUserNameClickListener(InputUserNameDialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: {
                KeyboardUtils.hideSoftInput(dialog.binding.userNameEdit);
                dialog.dismiss();
                break;
            }

            default: {
                String name = dialog.binding.userNameEdit.getText().toString();
                // Only an empty name is rejected; a whitespace-only name passes because nothing is
                // trimmed.
                if (name.length() < 1) {
                    ToastUtils.showShort(dialog.getString(R.string.message_fail_9));
                } else {
                    KeyboardUtils.hideSoftInput(dialog.binding.userNameEdit);
                    // Nothing in this listener hides the overlay again.
                    dialog.binding.loadingLayout.setVisibility(View.VISIBLE);
                    InputUserNameViewModel viewModel = dialog.viewModel;
                    // 仅更新用户名，其余字段留空
                    UserInfo request = new UserInfo(null, null, "auto", null, null, name, null, null, null,
                            null, null, null, null, null, null, null, null, null);
                    // retry(3) resubscribes up to three more times, so a failing request is sent
                    // at most four times before doOnError runs once. The empty error consumer
                    // keeps that final failure from reaching RxJava's global error handler.
                    viewModel.addDisposable(ApiServices.getApi().updateUserInfo(request).retry(3L)
                            .subscribeOn(Schedulers.io())
                            .doOnSuccess(new InputUserNameCallback(viewModel, 0))
                            .doOnError(new InputUserNameCallback(viewModel, 1)).subscribe(result -> { }, throwable -> { }));
                }
                break;
            }
        }
    }
}
