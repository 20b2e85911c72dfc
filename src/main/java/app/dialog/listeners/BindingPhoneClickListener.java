/*
 * Handles taps in the phone-binding dialog: 0 closes it, 1 requests a verification code for the
 * typed number, 2 submits number and code to bind the phone, and any other code opens the
 * community agreement over the dialog. Input is read from the dialog's binding at click time and
 * checked locally before any network call. Requests go through the dialog's view model. Results
 * come back through BindingPhoneAction and BindingPhoneErrorConsumer rather than through this
 * class.
 */
package app.dialog.listeners;

import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.priderix.avatar.core.R;
import com.priderix.avatar.core.ui.dialog.BindingPhoneDialog;
import com.priderix.avatar.core.ui.dialog.CommunityAgreementDialog;
import com.priderix.avatar.core.viewmodel.BindingPhoneViewModel;

import app.api.ApiClientHolder;
import app.session.UserManager;
import callbacks.BindingPhoneAction;
import callbacks.BindingPhoneErrorConsumer;

import io.reactivex.schedulers.Schedulers;

import java.util.Objects;

public final class BindingPhoneClickListener implements View.OnClickListener {

    public final int type;
    public final BindingPhoneDialog dialog;

    public BindingPhoneClickListener(BindingPhoneDialog dialog, int type) {
        this.type = type;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                DialogFragment dialogFragment = this.dialog;
                int i = BindingPhoneDialog.requestCode;
                dialogFragment.dismiss();
                return;
            }
            case 1: {
                BindingPhoneDialog dialogFragment = this.dialog;
                String phone = dialogFragment.binding.phoneInput.getText().toString();
                // An invalid number stops here with a toast, so no code request is sent.
                if (!RegexUtils.isMobileExact(phone)) {
                    ToastUtils.showShort(R.string.toast_phone_error);
                    return;
                }
                BindingPhoneViewModel bindingPhoneViewModel = dialogFragment.viewModel;
                Long longPhone = Long.valueOf(phone);
                Objects.requireNonNull(bindingPhoneViewModel);
                // There is no observeOn, so BindingPhoneAction and BindingPhoneErrorConsumer run
                // on an io thread. Their second argument is 1 for a code request and 0 for
                // binding.
                bindingPhoneViewModel.addDisposable(ApiClientHolder.getAvatarSecondService()
                        .sendBindingCode(UserManager.getUserId(), longPhone)
                        .subscribeOn(Schedulers.io())
                        .subscribe(new BindingPhoneAction(bindingPhoneViewModel, 1), new BindingPhoneErrorConsumer(bindingPhoneViewModel, 1)));
                return;
            }
            case 2: {
                BindingPhoneDialog dialogFragment = this.dialog;
                String phone2 = dialogFragment.binding.phoneInput.getText().toString();
                String code = dialogFragment.binding.codeInput.getText().toString();
                if (!RegexUtils.isMobileExact(phone2)) {
                    ToastUtils.showShort(R.string.toast_phone_error);
                    return;
                } else if (TextUtils.isEmpty(code) || code.length() < 6) {
                    ToastUtils.showShort(R.string.toast_verification_code_error);
                    return;
                } else {
                    BindingPhoneViewModel bindingPhoneViewModel2 = dialogFragment.viewModel;
                    Long longPhone2 = Long.valueOf(phone2);
                    Long longCode = Long.valueOf(code);
                    Objects.requireNonNull(bindingPhoneViewModel2);
                    // The subscription is registered with the view model, so it is disposed along
                    // with the view model rather than tied to this listener.
                    bindingPhoneViewModel2.addDisposable(ApiClientHolder.getAvatarSecondService().bindPhone(UserManager.getUserId(), longPhone2, longCode).subscribeOn(Schedulers.io()).subscribe(new BindingPhoneAction(bindingPhoneViewModel2, 0), new BindingPhoneErrorConsumer(bindingPhoneViewModel2, 0)));
                    return;
                }
            }
            default: {
                Fragment fragment = this.dialog;
                int i = BindingPhoneDialog.requestCode;
                Objects.requireNonNull(fragment);
                // The agreement dialog goes on the child fragment manager, so it belongs to this
                // dialog and is removed with it.
                new CommunityAgreementDialog().show(fragment.getChildFragmentManager(), "CommunityAgreementDialog");
                return;
            }
        }
    }
}
