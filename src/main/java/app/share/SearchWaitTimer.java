/*
 * A CountDownTimer that pushes the remaining seconds into whichever screen is registered in its
 * SearchWaitHolder. Each tick writes the seconds into the wait view's tip and the search
 * fragment's input, and keeps the input disabled. On finish it clears the holder's timer and
 * running flag, then clears and re-enables the input and calls the fragment's onWaitFinish. The
 * listener is read again on every callback, so a screen can attach or detach mid-countdown.
 */
package app.share;

import android.os.CountDownTimer;

import app.avatar.callbacks.AvatarSearchWaitListener;

import com.priderix.avatar.view.custom.SearchWaitCallback;
import com.priderix.avatar.view.custom.SearchWaitView;

/**
 * 搜索等待倒计时，同步界面状态
 */
public class SearchWaitTimer extends CountDownTimer {

    public final SearchWaitHolder holder;

    public SearchWaitTimer(SearchWaitHolder holder, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.holder = holder;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Truncates to whole seconds; for example, 4999 ms left shows 4.
        long second = millisUntilFinished / 1000;
        SearchWaitHolder.WaitListener callback = holder.listener;
        if (callback != null) {
            // The holder's listener must be a SearchWaitCallback, and its inner listener an
            // AvatarSearchWaitListener, or these casts throw ClassCastException.
            SearchWaitCallback waitCallback = (SearchWaitCallback) callback;
            // Both texts are updated only when the wait view has an inner listener attached.
            if (waitCallback.listener != null) {
                String viewText = waitCallback.searchWaitView.context.getString(2131887024, String.valueOf(second));
                waitCallback.searchWaitView.tipText.setText(viewText);
                AvatarSearchWaitListener searchListener = (AvatarSearchWaitListener) waitCallback.listener;
                String buttonText = searchListener.fragment.getString(2131887023, String.valueOf(second));
                searchListener.fragment.binding.searchInput.setText(buttonText);
                searchListener.fragment.binding.searchInput.setEnabled(false);
                searchListener.fragment.binding.searchInput.setEnabled(false);
            }
        }
    }

    @Override
    public void onFinish() {
        // Holder state is reset before any UI work, so it is cleared even when no listener is
        // attached.
        holder.timer = null;
        holder.running = false;
        SearchWaitHolder.WaitListener callback = holder.listener;
        if (callback != null) {
            SearchWaitView.OnSearchWaitListener viewListener = ((SearchWaitCallback) callback).listener;
            if (viewListener != null) {
                AvatarSearchWaitListener searchListener = (AvatarSearchWaitListener) viewListener;
                searchListener.fragment.binding.searchInput.setText("");
                searchListener.fragment.binding.searchInput.setEnabled(true);
                searchListener.fragment.binding.searchInput.setEnabled(true);
                // Called only after the input has been cleared and re-enabled.
                searchListener.fragment.onWaitFinish();
            }
        }
    }

}
