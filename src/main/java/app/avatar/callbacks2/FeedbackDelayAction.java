/*
 * Completion callback for sending feedback. It pads the time since startTime to at least 1.5
 * seconds by sleeping on the calling thread, then posts success to the view model's feedback
 * state.
 */
package app.avatar.callbacks2;

import com.priderix.avatar.viewmodel.UserFeedbackViewModel;

import io.reactivex.functions.Action;

public final class FeedbackDelayAction implements Action {

    public final UserFeedbackViewModel viewModel;

    public final long startTime;

    public FeedbackDelayAction(UserFeedbackViewModel viewModel, long startTime, long current) {
        this.viewModel = viewModel;
        this.startTime = startTime;
    }

    @Override
    public void run() throws InterruptedException {
        UserFeedbackViewModel viewModel = this.viewModel;
        long startTime = this.startTime;
        long current = System.currentTimeMillis() - startTime;
        // keep the progress visible for at least 1.5 seconds
        if (current < 1500) {
            // With 400 ms elapsed this sleeps 1100 ms; with 1500 ms or more it posts at once.
            Thread.sleep(1500 - current);
        }
        viewModel.feedbackState.postSuccess(true);
    }
}
