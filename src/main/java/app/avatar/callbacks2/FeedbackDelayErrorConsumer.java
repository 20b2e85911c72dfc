/*
 * Error callback with the same timing as FeedbackDelayAction. It waits out the rest of a
 * 1.5-second minimum measured from startTime, then posts the received Throwable as the feedback
 * state's error.
 */
package app.avatar.callbacks2;

import com.priderix.avatar.viewmodel.UserFeedbackViewModel;

import io.reactivex.functions.Consumer;

public final class FeedbackDelayErrorConsumer implements Consumer {


    public final UserFeedbackViewModel viewModel;

    public final long startTime;

    public FeedbackDelayErrorConsumer(UserFeedbackViewModel viewModel, long startTime, long current) {
        this.viewModel = viewModel;
        this.startTime = startTime;
    }

    @Override
    public void accept(Object o) throws InterruptedException {
        UserFeedbackViewModel viewModel = this.viewModel;
        long startTime = this.startTime;
        Throwable t = (Throwable) o;
        long current = System.currentTimeMillis() - startTime;
        // keep the progress visible for at least 1.5 seconds
        if (current < 1500) {
            // With 1200 ms elapsed this sleeps 300 ms, blocking the calling thread meanwhile.
            Thread.sleep(1500 - current);
        }
        viewModel.feedbackState.postError(t);
    }
}
