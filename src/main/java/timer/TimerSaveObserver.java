/*
 * Pushes observed values into the preview widget of a TimerSaveFragment, one observer instance per
 * kind of value, chosen by the type given at construction. onChanged casts each value by type: 0 a
 * title String, 1 a target time Long, 2 a TimerStyle, 3 a colour Integer, 4 a TimerBackground, any
 * other a background path String. Every case reads the fragment's binding and throws if it is
 * still null, so values must only arrive once the binding is set. Null styles, backgrounds and
 * paths are ignored, while a null title or target time fails a non-null check.
 */
package timer;

import androidx.constraintlayout.widget.ConstraintSet;
import androidx.lifecycle.Observer;

import app.timer.entity.TimerBackground;
import app.timer.entity.TimerStyle;
import com.priderix.avatar.timer.databinding.FragmentTimerSaveBinding;
import com.priderix.avatar.timer.ui.fragment.TimerSaveFragment;
import com.priderix.avatar.timer.ui.view.TimerWidgetView;
import kotlin.jvm.internal.Intrinsics;

public final class TimerSaveObserver implements Observer {

    /**
     * Selects the branch in onChanged and so the runtime type each value must have; a mismatch
     * fails with ClassCastException.
     */
    public final int type;

    public final TimerSaveFragment fragment;

    public TimerSaveObserver(TimerSaveFragment timerSaveFragment, int type) {
        this.type = type;
        this.fragment = timerSaveFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0:
                TimerSaveFragment timerSaveFragment = this.fragment;
                String title = (String) obj;
                int code = TimerSaveFragment.DEFAULT_CODE;
                // Kotlin null check on the captured fragment; it throws if the observer was built
                // with null.
                Intrinsics.checkNotNullParameter(timerSaveFragment, "this$0");
                FragmentTimerSaveBinding fragmentTimerSaveBinding = timerSaveFragment.binding;
                // Reading binding before it is assigned throws rather than silently skipping the
                // update.
                if (fragmentTimerSaveBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TimerWidgetView timerWidgetView = fragmentTimerSaveBinding.previewWidget;
                // A null title throws here instead of reaching the widget.
                Intrinsics.checkNotNullExpressionValue(title, "it");
                timerWidgetView.setTitle(title);
                return;
            case 1:
                TimerSaveFragment timerSaveFragment2 = this.fragment;
                Long targetTime = (Long) obj;
                int code2 = TimerSaveFragment.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(timerSaveFragment2, "this$0");
                FragmentTimerSaveBinding fragmentTimerSaveBinding2 = timerSaveFragment2.binding;
                if (fragmentTimerSaveBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TimerWidgetView timerWidgetView2 = fragmentTimerSaveBinding2.previewWidget;
                // Same non-null check, so a null target time throws before setTargetTime.
                Intrinsics.checkNotNullExpressionValue(targetTime, "it");
                timerWidgetView2.setTargetTime(targetTime);
                return;
            case 2:
                TimerSaveFragment timerSaveFragment3 = this.fragment;
                TimerStyle timerStyle = (TimerStyle) obj;
                int code3 = TimerSaveFragment.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(timerSaveFragment3, "this$0");
                // A null style is ignored: no layout change and no setStyle call.
                if (timerStyle != null) {
                    // Only the "small" style reshapes the layout; other styles leave the current
                    // constraints, including any earlier small-style change, as nothing restores
                    // them.
                    if (Intrinsics.areEqual(timerStyle.type, "small")) {
                        ConstraintSet constraintSet = new ConstraintSet();
                        FragmentTimerSaveBinding fragmentTimerSaveBinding3 = timerSaveFragment3.binding;
                        if (fragmentTimerSaveBinding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // Cloning from the root captures its current constraints, so only the two
                        // edits below differ when applied back.
                        constraintSet.clone(fragmentTimerSaveBinding3.rootView);
                        FragmentTimerSaveBinding fragmentTimerSaveBinding4 = timerSaveFragment3.binding;
                        if (fragmentTimerSaveBinding4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // contentLayout becomes 60% of the parent width, for example 600 px in a
                        // 1000 px wide root.
                        constraintSet.constrainPercentWidth(fragmentTimerSaveBinding4.contentLayout.getId(), 0.6f);
                        FragmentTimerSaveBinding fragmentTimerSaveBinding5 = timerSaveFragment3.binding;
                        if (fragmentTimerSaveBinding5 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // "h,1:1" makes the height follow the width at a 1:1 ratio, giving a 600
                        // by 600 square in that example.
                        constraintSet.setDimensionRatio(fragmentTimerSaveBinding5.contentLayout.getId(), "h,1:1");
                        FragmentTimerSaveBinding fragmentTimerSaveBinding6 = timerSaveFragment3.binding;
                        if (fragmentTimerSaveBinding6 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // Writes the edited constraints back to the root view.
                        constraintSet.applyTo(fragmentTimerSaveBinding6.rootView);
                    }
                    FragmentTimerSaveBinding fragmentTimerSaveBinding7 = timerSaveFragment3.binding;
                    if (fragmentTimerSaveBinding7 != null) {
                        // The style is set after any layout change, for small and other styles
                        // alike.
                        fragmentTimerSaveBinding7.previewWidget.setStyle(timerStyle);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                return;
            case 3:
                TimerSaveFragment timerSaveFragment4 = this.fragment;
                Integer color = (Integer) obj;
                int code4 = TimerSaveFragment.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(timerSaveFragment4, "this$0");
                FragmentTimerSaveBinding fragmentTimerSaveBinding8 = timerSaveFragment4.binding;
                if (fragmentTimerSaveBinding8 != null) {
                    // The colour Integer is passed on as is, null included.
                    fragmentTimerSaveBinding8.previewWidget.setColor(color);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 4:
                TimerSaveFragment timerSaveFragment5 = this.fragment;
                TimerBackground timerBackground = (TimerBackground) obj;
                int code5 = TimerSaveFragment.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(timerSaveFragment5, "this$0");
                // Null backgrounds are skipped; only the imageId of a present background reaches
                // the widget.
                if (timerBackground != null) {
                    FragmentTimerSaveBinding fragmentTimerSaveBinding9 = timerSaveFragment5.binding;
                    if (fragmentTimerSaveBinding9 != null) {
                        fragmentTimerSaveBinding9.previewWidget.setBackgroundImage(timerBackground.imageId);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                return;
            default:
                // Every type outside 0 to 4 lands here and treats the value as a file path String.
                TimerSaveFragment timerSaveFragment6 = this.fragment;
                String backgroundPath = (String) obj;
                int code6 = TimerSaveFragment.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(timerSaveFragment6, "this$0");
                // A null path is ignored, so the widget keeps its current background.
                if (backgroundPath != null) {
                    FragmentTimerSaveBinding fragmentTimerSaveBinding10 = timerSaveFragment6.binding;
                    if (fragmentTimerSaveBinding10 != null) {
                        fragmentTimerSaveBinding10.previewWidget.setBackgroundPath(backgroundPath);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                return;
        }
    }
}
