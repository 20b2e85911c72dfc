/*
 * Runs the click actions of the timer editing screen, one listener object per button, with the
 * mode given at construction picking the action. The actions are: go back, open and confirm an
 * inline name editor tied to the edit view model's title, save, show a time picker, or request
 * storage permission. Saving starts a widget refresh job or service, copies the edited values from
 * the view model's live data into its TimerInfo, persists it in a coroutine, and moves to the save
 * screen. The branches read and write only the fragment's binding and view model. The binding must
 * therefore be assigned before any click arrives.
 */
package timer;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelKt;
import androidx.navigation.fragment.NavHostFragment;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import app.dialog.listeners.DispatchListener;
import app.dispatch.DispatchRunnable;
import app.timer.dao.TimerDao;
import app.timer.entity.TimerBackground;
import app.timer.entity.TimerInfo;
import app.timer.entity.TimerStyle;
import app.timer2.SaveTimerInfoContinuation;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.priderix.avatar.timer.R;
import com.priderix.avatar.timer.databinding.FragmentTimerEditBinding;
import com.priderix.avatar.timer.repo.TimerServiceWorker;
import com.priderix.avatar.timer.repo.dao.TimerDatabase;
import com.priderix.avatar.timer.service.TimerWidgetUpdateService;
import com.priderix.avatar.timer.ui.dialog.TimePickerDialog;
import com.priderix.avatar.timer.ui.fragment.TimerEditFragment;
import com.priderix.avatar.timer.viewmodel.TimerEditViewModel;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class TimerEditClickListener implements View.OnClickListener {
    /**
     * Picks the branch of onClick. Values 0 to 4 each select one action, and any other value falls
     * through to the storage permission request.
     */
    public final int mode;
    /**
     * The editing fragment whose views, view model and navigation controller the branches act on.
     */
    public final TimerEditFragment fragment;

    public TimerEditClickListener(TimerEditFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        String str;
        String string;
        switch (this.mode) {
            case 0: {
                TimerEditFragment timerEditFragment = this.fragment;
                int flag = TimerEditFragment.defaultFlag;
                // Throws if the listener was built with a null fragment. Every branch opens with
                // this same check.
                Intrinsics.checkNotNullParameter(timerEditFragment, "this$0");
                // Pops one level off the navigation back stack and leaves the editor without
                // saving anything.
                NavHostFragment.findNavController(timerEditFragment).navigateUp();
                return;
            }
            case 1: {
                TimerEditFragment timerEditFragment2 = this.fragment;
                int flag = TimerEditFragment.defaultFlag;
                Intrinsics.checkNotNullParameter(timerEditFragment2, "this$0");
                // The name put into the field is the view model title if it is non-empty,
                // otherwise the selected style's title, otherwise an empty string. For example, a
                // null title with a style titled "A" fills the field with "A".
                CharSequence charSequence = (CharSequence) timerEditFragment2.getEditViewModel().getTitle().getValue();
                if (charSequence == null || charSequence.length() == 0) {
                    TimerStyle value = timerEditFragment2.getEditViewModel().getStyle().getValue();
                    string = value != null ? value.title : null;
                } else {
                    string = timerEditFragment2.getEditViewModel().getTitle().getValue();
                }
                if (string == null) {
                    str = "";
                } else {
                    str = string;
                }
                Intrinsics.stringPlus("initView: title = ", str);
                // Each binding read throws UninitializedPropertyAccessException while the
                // fragment's binding is still null, so this branch needs the view binding to be
                // set.
                FragmentTimerEditBinding fragmentTimerEditBinding = timerEditFragment2.binding;
                if (fragmentTimerEditBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                fragmentTimerEditBinding.nameEdit.setText(str);
                FragmentTimerEditBinding fragmentTimerEditBinding2 = timerEditFragment2.binding;
                if (fragmentTimerEditBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Puts the cursor after the last character so typing appends to the prefilled
                // name. For a 4-character name the selection index is 4.
                fragmentTimerEditBinding2.nameEdit.setSelection(str.length());
                FragmentTimerEditBinding fragmentTimerEditBinding3 = timerEditFragment2.binding;
                if (fragmentTimerEditBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // 0 is View.VISIBLE, so this reveals the editor container before the keyboard is
                // requested for the name field.
                fragmentTimerEditBinding3.container.setVisibility(0);
                FragmentTimerEditBinding fragmentTimerEditBinding4 = timerEditFragment2.binding;
                if (fragmentTimerEditBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                KeyboardUtils.showSoftInput(fragmentTimerEditBinding4.nameEdit);
                return;
            }
            case 2: {
                TimerEditFragment timerEditFragment3 = this.fragment;
                int flag = TimerEditFragment.defaultFlag;
                Intrinsics.checkNotNullParameter(timerEditFragment3, "this$0");
                FragmentTimerEditBinding fragmentTimerEditBinding5 = timerEditFragment3.binding;
                if (fragmentTimerEditBinding5 != null) {
                    Editable text = fragmentTimerEditBinding5.nameEdit.getText();
                    // An empty field is ignored: the title keeps its old value and the keyboard
                    // stays open. A blank name never reaches the view model through this button.
                    if (!TextUtils.isEmpty(text)) {
                        // Setting the title live data notifies its observers with the typed text.
                        timerEditFragment3.getEditViewModel().getTitle().setValue(text.toString());
                        FragmentTimerEditBinding fragmentTimerEditBinding6 = timerEditFragment3.binding;
                        if (fragmentTimerEditBinding6 != null) {
                            KeyboardUtils.hideSoftInput(fragmentTimerEditBinding6.nameEdit);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            case 3: {
                TimerEditFragment timerEditFragment4 = this.fragment;
                int flag = TimerEditFragment.defaultFlag;
                Intrinsics.checkNotNullParameter(timerEditFragment4, "this$0");
                // Without an attached context nothing is started, saved or navigated. Only the
                // preview post after this block still runs.
                Context context = timerEditFragment4.getContext();
                if (context != null) {
                    Intent intent = new Intent(context, TimerWidgetUpdateService.class);
                    // On Android 12+ the widget update runs as a WorkManager job instead of a service
                    if (Build.VERSION.SDK_INT >= 31) {
                        OneTimeWorkRequest.Builder addTag = new OneTimeWorkRequest.Builder(TimerServiceWorker.class)
                                .addTag("TIMER_SERVICE_WORKER");
                        OneTimeWorkRequest build = addTag.build();
                        Intrinsics.checkNotNullExpressionValue(build, "Builder(TimerServiceWork…                 .build()");
                        WorkManager.getInstance(context).enqueue(build);
                    } else if (Build.VERSION.SDK_INT >= 26) {
                        context.startForegroundService(intent);
                    } else {
                        context.startService(intent);
                    }
                    TimerEditViewModel editViewModel = timerEditFragment4.getEditViewModel();
                    TimerInfo timerInfo = editViewModel.timerInfo;
                    // timerInfo is the record being edited. When it is null the save is skipped,
                    // but the navigation below still happens.
                    if (timerInfo != null) {
                        String title = editViewModel.getTitle().getValue();
                        // Each live value is copied with a fallback when unset: empty title,
                        // target time 0, empty style name, color -16777216 and empty background
                        // name.
                        timerInfo.title = title == null ? "" : title;
                        Long targetTime = editViewModel.getTargetTime().getValue();
                        timerInfo.targetTime = targetTime == null ? 0L : targetTime.longValue();
                        TimerStyle style = editViewModel.getStyle().getValue();
                        String styleId;
                        if (style == null || (styleId = style.getName()) == null) {
                            styleId = "";
                        }
                        timerInfo.styleName = styleId;
                        Integer color = editViewModel.getColor().getValue();
                        timerInfo.color = color == null ? -16777216 : color.intValue();
                        TimerBackground background = editViewModel.getBackground().getValue();
                        String backgroundName = "";
                        if (background != null && background.getImageName() != null) {
                            backgroundName = background.getImageName();
                        }
                        timerInfo.backgroundName = backgroundName;
                        // backgroundPath is copied as it is and can stay null.
                        timerInfo.backgroundPath = editViewModel.getBackgroundPath().getValue();
                        // With the flag false, the style observer in TimerEditObserver no longer
                        // resets the target time to the style's offset on later style changes.
                        timerInfo.isUseDefaultTime = Boolean.FALSE;
                        Intrinsics.stringPlus("saveTimerInfo: timerInfo = ", editViewModel.timerInfo);
                        TimerDao timerDao = TimerDatabase.Companion.getInstance(context).timerDao();
                        // The database write runs in the view model's coroutine scope through
                        // SaveTimerInfoContinuation, with the DAO and this same TimerInfo object.
                        // Navigation follows at once without waiting for the write to finish.
                        BuildersKt.launch(ViewModelKt.getViewModelScope(editViewModel),
                                EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                                new SaveTimerInfoContinuation(timerDao, timerInfo));
                    }
                    NavHostFragment.findNavController(timerEditFragment4).navigate(R.id.action_timerEditFragment_to_timerSaveFragment);
                }
                // View.post queues DispatchRunnable on the preview widget's UI thread queue, so it
                // runs after this click returns. This step runs whether or not a context was
                // available.
                FragmentTimerEditBinding fragmentTimerEditBinding7 = timerEditFragment4.binding;
                if (fragmentTimerEditBinding7 != null) {
                    fragmentTimerEditBinding7.previewWidget.post(new DispatchRunnable(timerEditFragment4));
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            case 4: {
                Fragment fragment = this.fragment;
                int flag = TimerEditFragment.defaultFlag;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Shown through the parent fragment manager under the tag "TimePickerDialog".
                new TimePickerDialog().show(fragment.getParentFragmentManager(), "TimePickerDialog");
                return;
            }
            default: {
                TimerEditFragment timerEditFragment5 = this.fragment;
                int flag = TimerEditFragment.defaultFlag;
                Intrinsics.checkNotNullParameter(timerEditFragment5, "this$0");
                // Requests the STORAGE permission group through PermissionUtils.
                // DispatchListener.wallpaperCase serves as the rationale handler, and a
                // TimerPermissionCallback bound to this fragment receives the result.
                PermissionUtils.permission("STORAGE").explain(DispatchListener.wallpaperCase).callback(new TimerPermissionCallback(timerEditFragment5)).request();
                return;
            }
        }
    }
}
