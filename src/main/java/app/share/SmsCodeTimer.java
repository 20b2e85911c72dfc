/*
 * A CountDownTimer that drives the SMS code button of the phone binding dialog registered in
 * SmsTimerHolder.listener. Each tick shows the remaining whole seconds and disables the button. On
 * finish it restores the button label, re-enables the button and clears the listener.
 */
package app.share;

import android.os.CountDownTimer;

import app.dialog.listeners.BindingPhoneCallbackImpl;

import com.priderix.avatar.core.R;

public class SmsCodeTimer extends CountDownTimer {

    public SmsCodeTimer(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        long second = millisUntilFinished / 1000;
        SmsTimerHolder.TimerListener callback = SmsTimerHolder.listener;
        if (callback != null) {
            // Throws ClassCastException unless the registered listener is a
            // BindingPhoneCallbackImpl.
            BindingPhoneCallbackImpl impl = (BindingPhoneCallbackImpl) callback;
            String text = "" + second + ")";
            impl.dialog.binding.btnGetCode.setText(text);
            impl.dialog.binding.btnGetCode.setEnabled(false);
        }
    }

    @Override
    public void onFinish() {
        SmsTimerHolder.TimerListener callback = SmsTimerHolder.listener;
        if (callback != null) {
            BindingPhoneCallbackImpl impl = (BindingPhoneCallbackImpl) callback;
            impl.dialog.binding.btnGetCode.setText(R.string.dialog_binding_phone_btn_get_code);
            impl.dialog.binding.btnGetCode.setEnabled(true);
        }
        // The listener is reset whether or not one was attached.
        SmsTimerHolder.listener = null;
    }

}
