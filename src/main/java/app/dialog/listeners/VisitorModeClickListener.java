/*
 * Click listener for a VisitorModeDialog: modes 0 and 1 just dismiss it, and any other mode starts
 * a visitor login. The login shows the dialog's loading layout and sends a UserInfo whose only
 * non-null field is "auto". It reports the outcome through VisitorLoginConsumer to the dialog's
 * VisitorLoginViewModel, which also receives the subscription.
 */
package app.dialog.listeners;

import android.view.View;

import com.priderix.avatar.core.ui.dialog.VisitorModeDialog;
import com.priderix.avatar.core.viewmodel.VisitorLoginViewModel;

import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import app.api.ApiClientHolder;
import app.avatar2.UserInfo;
import callbacks.VisitorLoginConsumer;

public final class VisitorModeClickListener implements View.OnClickListener{

    // 0, 1: 关闭, 其他: 游客登录
    public final int mode;
    public final VisitorModeDialog dialog;

    public VisitorModeClickListener(VisitorModeDialog dialog,int mode){
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {

        switch (mode){
            case 0:{
                int requestCode = VisitorModeDialog.NO_FLAG;
                dialog.dismiss();
                break;
            }
            case 1:{
                int requestCode = VisitorModeDialog.NO_FLAG;
                dialog.dismiss();
                break;
            }
            default:{
                dialog.binding.layoutLoading.setVisibility(View.VISIBLE);

                VisitorLoginViewModel visitorLoginViewModel = dialog.viewModel;
                UserInfo userInfo = new UserInfo(
                        null,
                        null,
                        "auto",
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null
                );

                // A failed login is resubscribed up to 3 more times before the error path runs.
                // The request runs on the io scheduler, and with no observeOn the doOnSuccess and
                // doOnError consumers (codes 0 and 1) also run there. They handle the result and
                // the error, so the subscribe callbacks are left empty.
                Disposable disposable = ApiClientHolder.getAvatarService()
                        .login(userInfo)
                        .retry(3)
                        .subscribeOn(Schedulers.io())
                        .doOnSuccess(new VisitorLoginConsumer(visitorLoginViewModel,0))
                        .doOnError(new VisitorLoginConsumer(visitorLoginViewModel,1))
                        .subscribe(result -> { }, throwable -> { });

                // The listener keeps no reference of its own; the view model receives the
                // disposable.
                visitorLoginViewModel.addDisposable(disposable);
            }
        }

    }
}
