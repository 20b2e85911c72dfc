/*
 * Static holder for the SMS code countdown: durations in milliseconds, the running timer and the
 * listener of the screen that shows it. The countdown lasts one minute and ticks once per second.
 */
package app.share;

import android.os.CountDownTimer;

/**
 * 持有验证码倒计时的计时器和当前监听
 */
public class SmsTimerHolder {

    public static final Long MINUTE_MILLIS = 60000L;
    public static final Long HALF_MINUTE_MILLIS = 30000L;
    public static final Long TICK_MILLIS = 1000L;
    public static final Long COUNTDOWN_MILLIS = MINUTE_MILLIS;

    public static CountDownTimer timer = null;  // 验证码倒计时计时器
    public static SmsTimerHolder.TimerListener listener = null;  // 当前界面倒计时监听

    public SmsTimerHolder() {
    }

    /**
     * Marker type; SmsCodeTimer casts it to BindingPhoneCallbackImpl.
     */
    public interface TimerListener {
    }

}
