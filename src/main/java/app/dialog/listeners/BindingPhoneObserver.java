/*
 * Reacts to Boolean results that the phone-binding dialog observes. The type code picks which
 * result is handled: 0 for a verification-code request, any other value for the bind request. A
 * successful code request counts the send and starts the resend countdown. A successful bind marks
 * the logged-in user as bound and closes the dialog. Failures only show a toast. obj must be a
 * non-null Boolean, because it is unboxed in the if test.
 */
package app.dialog.listeners;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.ToastUtils;
import com.priderix.avatar.core.R;
import com.priderix.avatar.core.ui.dialog.BindingPhoneDialog;

import java.util.Objects;

import app.avatar2.UserInfo;
import app.session.UserManager;
import app.share.SmsCodeTimer;
import app.share.SmsTimerHolder;

public final class BindingPhoneObserver implements Observer {

    public final int type;
    public final BindingPhoneDialog dialog;

    public BindingPhoneObserver(BindingPhoneDialog dialog, int type) {
        this.type = type;
        this.dialog = dialog;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0: {
                BindingPhoneDialog dialogFragment = this.dialog;
                Boolean success = (Boolean) obj;
                int i = BindingPhoneDialog.requestCode;
                Objects.requireNonNull(dialogFragment);
                if (success) {
                    // sendCount lives on the dialog, so it counts across taps. Starting from 0,
                    // the first success makes it 1 and shows the first-time toast; the second
                    // makes it 2 and shows the repeat toast.
                    dialogFragment.sendCount++;
                    if (dialogFragment.sendCount > 1) {
                        ToastUtils.showShort(R.string.toast_get_phone_code_success_second);
                    } else {
                        ToastUtils.showShort(R.string.toast_get_phone_code_success);
                    }
                    Long countdownMillis = SmsTimerHolder.COUNTDOWN_MILLIS;
                    // A new timer is built on each success, using the shared countdown and tick
                    // lengths from SmsTimerHolder.
                    new SmsCodeTimer(SmsTimerHolder.COUNTDOWN_MILLIS, SmsTimerHolder.TICK_MILLIS).start();
                    return;
                }
                ToastUtils.showShort(R.string.toast_get_phone_code_fail);
                return;
            }
            default: {
                DialogFragment dialogFragment = this.dialog;
                Boolean success = (Boolean) obj;
                int i = BindingPhoneDialog.requestCode;
                Objects.requireNonNull(dialogFragment);
                if (success) {
                    UserInfo loginUser = UserManager.getLoginUser();
                    // A null login user skips the flag update, but the success toast and dismiss
                    // still happen.
                    if (loginUser != null) {
                        loginUser.setIsBindPhone(Boolean.TRUE);
                    }
                    ToastUtils.showShort(R.string.toast_binding_phone_success);
                    dialogFragment.dismiss();
                    return;
                }
                ToastUtils.showShort(R.string.toast_binding_phone_fail);
                return;
            }
        }
    }
}
