/*
 * Holds a BindingPhoneDialog as an SmsTimerHolder.TimerListener; the class body defines no methods
 * beyond its constructor.
 */
package app.dialog.listeners;

import com.priderix.avatar.core.ui.dialog.BindingPhoneDialog;

import app.share.SmsTimerHolder;

public class BindingPhoneCallbackImpl implements SmsTimerHolder.TimerListener{

    public final BindingPhoneDialog dialog;

    public BindingPhoneCallbackImpl(BindingPhoneDialog dialog) {
        this.dialog = dialog;
    }

}
