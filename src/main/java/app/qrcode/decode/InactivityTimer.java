/*
 * Finishes the activity after five minutes without activity, using one daemon timer thread. Each
 * rescheduleInactivity call cancels the pending task and starts a new five-minute countdown, and
 * the constructor makes the first call. When the countdown ends, finish is called on the timer
 * thread.
 */
package app.qrcode.decode;

import android.app.Activity;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

/**
 * 关闭扫描任务（如果5分钟后没有活动）
 */
public final class InactivityTimer {

  private static final long INACTIVITY_DELAY_S = 5 * 60; // 5 minutes

  public final Activity activity;
  public final ScheduledExecutorService inactivityTimer;
  public ScheduledFuture<?> inactivityFuture = null;

  public InactivityTimer(Activity activity) {
    this.activity = activity;
    inactivityTimer = Executors.newSingleThreadScheduledExecutor(new DaemonThreadFactory());
    rescheduleInactivity();
  }

  public void rescheduleInactivity() {
    if (inactivityFuture != null) {
      // cancel(true) also interrupts the task if it has already started running.
      inactivityFuture.cancel(true);
      inactivityFuture = null;
    }
    inactivityFuture = inactivityTimer.schedule(new FinishListener(activity),
                                                INACTIVITY_DELAY_S,
                                                TimeUnit.SECONDS);
  }

  public static final class DaemonThreadFactory implements ThreadFactory {
    @Override
    public Thread newThread(Runnable runnable) {
      Thread thread = new Thread(runnable);
      // A daemon thread does not keep the process's JVM alive on account of this executor.
      thread.setDaemon(true);
      return thread;
    }
  }

}
