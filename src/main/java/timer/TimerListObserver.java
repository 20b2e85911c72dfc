/*
 * Binds the three timer widget previews on the timer list screen to their live TimerInfo values.
 * The mode picks the slot: 0 the first widget, 1 the second, and any other value the third. Each
 * change is passed with the matching widget view to the fragment's bindTimerWidget, so all three
 * slots share one binding routine. The binding must be assigned before a value is delivered.
 */
package timer;

import androidx.lifecycle.Observer;

import app.timer.entity.TimerInfo;
import com.priderix.avatar.timer.databinding.FragmentTimerListBinding;
import com.priderix.avatar.timer.ui.fragment.TimerListFragment;
import com.priderix.avatar.timer.ui.view.TimerWidgetView;
import kotlin.jvm.internal.Intrinsics;

public final class TimerListObserver implements Observer {
    /**
     * 0 observes slot one, 1 slot two, and any other value slot three. It also picks which widget
     * in the binding is updated.
     */
    public final int mode;
    public final TimerListFragment fragment;

    public TimerListObserver(TimerListFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.mode) {
            case 0: {
                TimerListFragment timerListFragment = this.fragment;
                TimerInfo timerInfo = (TimerInfo) obj;
                int flag = TimerListFragment.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(timerListFragment, "this$0");
                // Reading the binding throws UninitializedPropertyAccessException while it is
                // null, so updates must arrive only after the view binding is set.
                FragmentTimerListBinding fragmentTimerListBinding = timerListFragment.binding;
                if (fragmentTimerListBinding != null) {
                    TimerWidgetView timerWidgetView = fragmentTimerListBinding.timerWidgetOne;
                    Intrinsics.checkNotNullExpressionValue(timerWidgetView, "binding.timerWidgetOne");
                    // A null TimerInfo throws here instead of clearing the widget, so the observed
                    // value must hold a timer.
                    Intrinsics.checkNotNullExpressionValue(timerInfo, "it");
                    timerListFragment.bindTimerWidget(timerWidgetView, timerInfo);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            case 1: {
                TimerListFragment timerListFragment2 = this.fragment;
                TimerInfo timerInfo2 = (TimerInfo) obj;
                int flag = TimerListFragment.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(timerListFragment2, "this$0");
                FragmentTimerListBinding fragmentTimerListBinding2 = timerListFragment2.binding;
                if (fragmentTimerListBinding2 != null) {
                    TimerWidgetView timerWidgetView2 = fragmentTimerListBinding2.timerWidgetTwo;
                    Intrinsics.checkNotNullExpressionValue(timerWidgetView2, "binding.timerWidgetTwo");
                    Intrinsics.checkNotNullExpressionValue(timerInfo2, "it");
                    // Same routine as slot one; only the widget and the observed value differ.
                    timerListFragment2.bindTimerWidget(timerWidgetView2, timerInfo2);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            default: {
                TimerListFragment timerListFragment3 = this.fragment;
                TimerInfo timerInfo3 = (TimerInfo) obj;
                int flag = TimerListFragment.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(timerListFragment3, "this$0");
                FragmentTimerListBinding fragmentTimerListBinding3 = timerListFragment3.binding;
                if (fragmentTimerListBinding3 != null) {
                    TimerWidgetView timerWidgetView3 = fragmentTimerListBinding3.timerWidgetThree;
                    Intrinsics.checkNotNullExpressionValue(timerWidgetView3, "binding.timerWidgetThree");
                    Intrinsics.checkNotNullExpressionValue(timerInfo3, "it");
                    // Third slot, also reached by any mode other than 0 and 1.
                    timerListFragment3.bindTimerWidget(timerWidgetView3, timerInfo3);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
    }
}
