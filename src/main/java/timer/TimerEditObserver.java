/*
 * Pushes edit view model changes into the timer editor's views, one observer object per live
 * value, with the mode naming which value it receives. List values refill the background and style
 * adapters. Single values update the preview widget and the date and repeat texts. The style
 * branch also recomputes the target time from the style's offsets while the edited TimerInfo still
 * uses the default time, writing a new value back into the target-time live data. Each view access
 * needs the fragment's binding to be set, otherwise it throws
 * UninitializedPropertyAccessException.
 */
package timer;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.TimeUtils;
import com.priderix.avatar.timer.databinding.FragmentTimerEditBinding;
import com.priderix.avatar.timer.ui.fragment.TimerEditFragment;
import com.priderix.avatar.timer.ui.view.TimerWidgetView;
import com.priderix.avatar.timer.viewmodel.TimerEditViewModel;
import app.timer.entity.TimerBackground;
import app.timer.entity.TimerInfo;
import app.timer.entity.TimerStyle;

import java.util.Calendar;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class TimerEditObserver implements Observer {
    /**
     * 0 is the background list, 1 the style list, 2 a background path String, 3 a TimerBackground,
     * 4 a title String, 5 a target time Long, 6 a color Integer, and any other value a TimerStyle.
     * Each branch casts the value to that type.
     */
    public final int mode;
    public final TimerEditFragment fragment;

    public TimerEditObserver(TimerEditFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.mode) {
            case 0: {
                TimerEditFragment timerEditFragment = this.fragment;
                List<TimerBackground> list = (List<TimerBackground>) obj;
                int flag = TimerEditFragment.defaultFlag;
                Intrinsics.checkNotNullParameter(timerEditFragment, "this$0");
                // setList replaces the adapter's whole data set with the emitted list.
                timerEditFragment.getBackgroundAdapter().setList(list);
                return;
            }
            case 1: {
                TimerEditFragment timerEditFragment2 = this.fragment;
                List<TimerStyle> list2 = (List<TimerStyle>) obj;
                int flag = TimerEditFragment.defaultFlag;
                Intrinsics.checkNotNullParameter(timerEditFragment2, "this$0");
                // Same as the background branch, for the style adapter.
                timerEditFragment2.getStyleAdapter().setList(list2);
                return;
            }
            case 2: {
                TimerEditFragment timerEditFragment3 = this.fragment;
                String str = (String) obj;
                int flag = TimerEditFragment.defaultFlag;
                Intrinsics.checkNotNullParameter(timerEditFragment3, "this$0");
                // Null or empty paths are ignored, so the preview keeps its current background.
                // For example, an emitted "" changes nothing.
                if (!(str == null || str.length() == 0)) {
                    FragmentTimerEditBinding fragmentTimerEditBinding = timerEditFragment3.binding;
                    if (fragmentTimerEditBinding != null) {
                        TimerWidgetView timerWidgetView = fragmentTimerEditBinding.previewWidget;
                        Intrinsics.checkNotNullExpressionValue(str, "it");
                        timerWidgetView.setBackgroundPath(str);
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                return;
            }
            case 3: {
                TimerEditFragment timerEditFragment4 = this.fragment;
                TimerBackground timerBackground = (TimerBackground) obj;
                int flag = TimerEditFragment.defaultFlag;
                Intrinsics.checkNotNullParameter(timerEditFragment4, "this$0");
                // A null background is ignored. Otherwise the preview is given the background's
                // imageId.
                if (timerBackground == null) {
                    return;
                }
                FragmentTimerEditBinding fragmentTimerEditBinding2 = timerEditFragment4.binding;
                if (fragmentTimerEditBinding2 != null) {
                    fragmentTimerEditBinding2.previewWidget.setBackgroundImage(timerBackground.imageId);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            case 4: {
                TimerEditFragment timerEditFragment5 = this.fragment;
                String str2 = (String) obj;
                int flag = TimerEditFragment.defaultFlag;
                Intrinsics.checkNotNullParameter(timerEditFragment5, "this$0");
                FragmentTimerEditBinding fragmentTimerEditBinding3 = timerEditFragment5.binding;
                if (fragmentTimerEditBinding3 != null) {
                    // The same title goes to dateText and to the preview. A null title is first
                    // set on dateText and then throws at the null check below.
                    fragmentTimerEditBinding3.dateText.setText(str2);
                    FragmentTimerEditBinding fragmentTimerEditBinding4 = timerEditFragment5.binding;
                    if (fragmentTimerEditBinding4 != null) {
                        TimerWidgetView timerWidgetView2 = fragmentTimerEditBinding4.previewWidget;
                        Intrinsics.checkNotNullExpressionValue(str2, "it");
                        timerWidgetView2.setTitle(str2);
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            case 5: {
                TimerEditFragment timerEditFragment6 = this.fragment;
                Long targetTime = (Long) obj;
                int flag = TimerEditFragment.defaultFlag;
                Intrinsics.checkNotNullParameter(timerEditFragment6, "this$0");
                // A null target time throws here before anything is formatted.
                Intrinsics.checkNotNullExpressionValue(targetTime, "it");
                // TimeUtils formats the epoch milliseconds with a fixed pattern for the repeat
                // text. The preview receives the raw Long.
                String millis2String = TimeUtils.millis2String(targetTime.longValue(), "yyyy\u5e74MM\u6708dd\u65e5 HH\u65f6mm\u5206");
                FragmentTimerEditBinding fragmentTimerEditBinding5 = timerEditFragment6.binding;
                if (fragmentTimerEditBinding5 != null) {
                    fragmentTimerEditBinding5.repeatText.setText(millis2String);
                    FragmentTimerEditBinding fragmentTimerEditBinding6 = timerEditFragment6.binding;
                    if (fragmentTimerEditBinding6 != null) {
                        fragmentTimerEditBinding6.previewWidget.setTargetTime(targetTime);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            case 6: {
                TimerEditFragment timerEditFragment7 = this.fragment;
                Integer num = (Integer) obj;
                int flag = TimerEditFragment.defaultFlag;
                Intrinsics.checkNotNullParameter(timerEditFragment7, "this$0");
                FragmentTimerEditBinding fragmentTimerEditBinding7 = timerEditFragment7.binding;
                if (fragmentTimerEditBinding7 != null) {
                    // The Integer is passed on as it is, so a null color reaches the preview
                    // unchanged.
                    fragmentTimerEditBinding7.previewWidget.setColor(num);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            default: {
                TimerEditFragment timerEditFragment8 = this.fragment;
                TimerStyle timerStyle = (TimerStyle) obj;
                int flag = TimerEditFragment.defaultFlag;
                Intrinsics.checkNotNullParameter(timerEditFragment8, "this$0");
                if (timerStyle == null) {
                    return;
                }
                FragmentTimerEditBinding fragmentTimerEditBinding8 = timerEditFragment8.binding;
                if (fragmentTimerEditBinding8 != null) {
                    // setStyle runs before getShowTitle, so dateText shows the preview's title as
                    // read after the new style is set. A null show title becomes an empty string.
                    fragmentTimerEditBinding8.previewWidget.setStyle(timerStyle);
                    FragmentTimerEditBinding fragmentTimerEditBinding9 = timerEditFragment8.binding;
                    if (fragmentTimerEditBinding9 != null) {
                        TextView textView = fragmentTimerEditBinding9.dateText;
                        String showTitle = fragmentTimerEditBinding9.previewWidget.getShowTitle();
                        if (showTitle == null) {
                            showTitle = "";
                        }
                        textView.setText(showTitle);
                        Boolean bool = null;
                        // A missing timerInfo or a null flag counts as false and leaves the target
                        // time alone. The save click in TimerEditClickListener sets this flag to
                        // false.
                        TimerInfo timerInfo = timerEditFragment8.getEditViewModel().timerInfo;
                        if (timerInfo != null) {
                            bool = timerInfo.isUseDefaultTime;
                        }
                        if (bool == null ? false : bool.booleanValue()) {
                            // Default target time is now plus the style's offset
                            TimerEditViewModel editViewModel = timerEditFragment8.getEditViewModel();
                            Calendar calendar = Calendar.getInstance();
                            // Offsets are added in turn as days, hours, minutes and seconds, with
                            // Calendar carrying overflow. For example, 1 day, 2 hours and 30
                            // minutes from 10:00 on the 5th gives 12:30 on the 6th.
                            calendar.add(Calendar.DAY_OF_MONTH, timerStyle.getDaysFromNow());
                            calendar.add(Calendar.HOUR, timerStyle.getHoursFromNow());
                            calendar.add(Calendar.MINUTE, timerStyle.getMinutesFromNow());
                            calendar.add(Calendar.SECOND, timerStyle.getSecondFromNow());
                            // Setting the value notifies the target-time observers, so a mode-5
                            // observer on it refreshes the repeat text and the preview.
                            editViewModel.getTargetTime().setValue(calendar.getTimeInMillis());
                            return;
                        }
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
    }
}
