/*
 * Shared state for the search wait countdown: whether it is running, the active timer and the
 * listener of the screen now shown. SearchWaitTimer reads this state and resets it.
 */
package app.share;

import android.os.CountDownTimer;

/**
 * 保存搜索等待倒计时的状态
 */
public class SearchWaitHolder {

    public static SearchWaitHolder INSTANCE = new SearchWaitHolder();

    public boolean running = false;  // 标志是否在倒数
    public CountDownTimer timer;  // 当前倒计时计时器
    public SearchWaitHolder.WaitListener listener;  // 当前界面倒计时监听

    /**
     * Marker type; SearchWaitTimer casts implementations to SearchWaitCallback.
     */
    public interface WaitListener {
    }

}
