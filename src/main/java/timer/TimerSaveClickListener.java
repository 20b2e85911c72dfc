/*
 * Handles the buttons of the timer save screen. Mode 0 goes back one navigation level, 1 shows the
 * guide dialog, and any other value navigates to the home destination.
 */
package timer;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.priderix.avatar.timer.R;
import com.priderix.avatar.timer.ui.dialog.TimerGuideDialog;
import com.priderix.avatar.timer.ui.fragment.TimerSaveFragment;
import kotlin.jvm.internal.Intrinsics;

public final class TimerSaveClickListener implements View.OnClickListener {
    public final int mode;
    public final TimerSaveFragment fragment;

    public TimerSaveClickListener(TimerSaveFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }
    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                TimerSaveFragment timerSaveFragment = this.fragment;
                int flag = TimerSaveFragment.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(timerSaveFragment, "this$0");
                NavHostFragment.findNavController(timerSaveFragment).navigateUp();
                return;
            }
            case 1: {
                TimerSaveFragment timerSaveFragment2 = this.fragment;
                int flag = TimerSaveFragment.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(timerSaveFragment2, "this$0");
                // Shown through the parent fragment manager under the tag "TimerGuideDialog".
                new TimerGuideDialog().show(timerSaveFragment2.getParentFragmentManager(), "TimerGuideDialog");
                return;
            }
            default: {
                TimerSaveFragment timerSaveFragment3 = this.fragment;
                int flag = TimerSaveFragment.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(timerSaveFragment3, "this$0");
                // Any exception from navigate, such as the IllegalArgumentException for an action
                // unknown to the current destination, is caught and dropped. The click then does
                // nothing.
                try {
                    NavHostFragment.findNavController(timerSaveFragment3).navigate(R.id.action_to_home);
                } catch (Exception e) {
                }
                return;
            }
        }
    }
}
