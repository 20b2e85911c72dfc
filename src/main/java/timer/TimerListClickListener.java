/*
 * Handles the buttons of the timer list screen, with the mode choosing the action. 0 goes back, 1
 * shows the guide dialog, and 2, 3 and any other value open timer slot one, two or three. Opening
 * a slot first stores that slot's current TimerInfo as the view model's selectedTimerInfo, then
 * passes a pair of slot-specific keys to checkRewardAndNavigate.
 */
package timer;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.priderix.avatar.timer.ui.dialog.TimerGuideDialog;
import com.priderix.avatar.timer.ui.fragment.TimerListFragment;
import kotlin.jvm.internal.Intrinsics;

public final class TimerListClickListener implements View.OnClickListener {
    public final int mode;
    public final TimerListFragment fragment;

    public TimerListClickListener(TimerListFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                TimerListFragment timerListFragment = this.fragment;
                int flag = TimerListFragment.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(timerListFragment, "this$0");
                // Pops one level off the navigation back stack.
                NavHostFragment.findNavController(timerListFragment).navigateUp();
                return;
            }
            case 1: {
                TimerListFragment timerListFragment2 = this.fragment;
                int flag = TimerListFragment.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(timerListFragment2, "this$0");
                // Shown through the parent fragment manager under the tag "TimerGuideDialog".
                new TimerGuideDialog().show(timerListFragment2.getParentFragmentManager(), "TimerGuideDialog");
                return;
            }
            case 2: {
                TimerListFragment timerListFragment3 = this.fragment;
                int flag = TimerListFragment.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(timerListFragment3, "this$0");
                // Set before checkRewardAndNavigate so the selection is in place when that call
                // runs. getValue returns null if slot one has no value yet.
                timerListFragment3.getViewModel().selectedTimerInfo = timerListFragment3.getViewModel().getTimerOne().getValue();
                timerListFragment3.checkRewardAndNavigate("is_first_timer_widget_one", "timer_widget_one");
                return;
            }
            case 3: {
                TimerListFragment timerListFragment4 = this.fragment;
                int flag = TimerListFragment.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(timerListFragment4, "this$0");
                timerListFragment4.getViewModel().selectedTimerInfo = timerListFragment4.getViewModel().getTimerTwo().getValue();
                // Same pattern as slot one, with slot two's live value and its own pair of keys.
                timerListFragment4.checkRewardAndNavigate("is_first_timer_widget_two", "timer_widget_two");
                return;
            }
            default: {
                TimerListFragment timerListFragment5 = this.fragment;
                int flag = TimerListFragment.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(timerListFragment5, "this$0");
                timerListFragment5.getViewModel().selectedTimerInfo = timerListFragment5.getViewModel().getTimerThree().getValue();
                timerListFragment5.checkRewardAndNavigate("is_first_timer_widget_three", "timer_widget_three");
                return;
            }
        }
    }
}
