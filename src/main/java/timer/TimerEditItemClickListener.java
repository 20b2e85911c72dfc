/*
 * Handles taps on the three pickers of the timer editor: colors, styles and backgrounds, with the
 * mode choosing which list an instance serves. Each branch reads the tapped item from the
 * fragment's adapter and pushes it into the edit view model. It then moves the adapter's
 * highlighted position from the old row to the new one and smoothly scrolls that list through the
 * CenterLayoutManager passed in. A style tap also applies that style's background and text color,
 * so one tap can change three view-model values. Each branch needs the fragment's binding to be
 * set before it reaches the scroll step.
 */
package timer;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.priderix.avatar.core.ui.view.layoutmanager.CenterLayoutManager;
import com.priderix.avatar.timer.databinding.FragmentTimerEditBinding;
import com.priderix.avatar.timer.ui.adapter.TimerBackgroundAdapter;
import com.priderix.avatar.timer.ui.adapter.TimerColorAdapter;
import com.priderix.avatar.timer.ui.adapter.TimerStyleAdapter;
import com.priderix.avatar.timer.ui.fragment.TimerEditFragment;
import app.timer.TimerStyles;
import app.timer.entity.TimerBackground;
import app.timer.entity.TimerStyle;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class TimerEditItemClickListener implements OnItemClickListener {
    /**
     * 0 serves the color list, 1 the style list, and any other value the background list.
     */
    public final int mode;
    public final TimerEditFragment fragment;
    /**
     * Used only for smoothScrollToPosition on the list this instance serves. The null checks in
     * each branch name it after that list.
     */
    public final CenterLayoutManager layoutManager;

    public TimerEditItemClickListener(TimerEditFragment fragment, CenterLayoutManager layoutManager, int mode) {
        this.mode = mode;
        this.fragment = fragment;
        this.layoutManager = layoutManager;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        switch (this.mode) {
            case 0: {
                TimerEditFragment timerEditFragment = this.fragment;
                CenterLayoutManager centerLayoutManager = this.layoutManager;
                int flag = TimerEditFragment.defaultFlag;
                Intrinsics.checkNotNullParameter(timerEditFragment, "this$0");
                // Every lambda argument is checked, so a null adapter or view also throws before
                // anything changes.
                Intrinsics.checkNotNullParameter(centerLayoutManager, "$colorsLayoutManager");
                Intrinsics.checkNotNullParameter(baseQuickAdapter, "$noName_0");
                Intrinsics.checkNotNullParameter(view, "$noName_1");
                // Reads the color int at the tapped index. An index outside the data throws here,
                // unlike the background branch, which tolerates it.
                int item = ((Number) timerEditFragment.getColorAdapter().getData().get(position)).intValue();
                timerEditFragment.getEditViewModel().setColor(item);
                TimerColorAdapter colorAdapter = timerEditFragment.getColorAdapter();
                Integer color = item;
                if (color == null) {
                    int selectedPosition = colorAdapter.selectedPosition;
                    if (selectedPosition != -1) {
                        colorAdapter.selectedPosition = -1;
                        colorAdapter.notifyItemChanged(selectedPosition);
                        colorAdapter.notifyItemChanged(-1);
                    }
                } else {
                    // indexOf finds the first equal color, so with duplicate colors the first copy
                    // is highlighted even when a later copy was tapped.
                    int indexOf = colorAdapter.getData().indexOf(color);
                    int selectedPosition = colorAdapter.selectedPosition;
                    // Both the old and new rows are redrawn only when the highlight moves. Tapping
                    // the already highlighted color skips both notifications.
                    if (selectedPosition != indexOf) {
                        colorAdapter.selectedPosition = indexOf;
                        colorAdapter.notifyItemChanged(selectedPosition);
                        colorAdapter.notifyItemChanged(indexOf);
                    }
                }
                FragmentTimerEditBinding fragmentTimerEditBinding = timerEditFragment.binding;
                if (fragmentTimerEditBinding != null) {
                    // Scrolls to the tapped position. A fresh RecyclerView.State is passed because
                    // none is at hand outside a layout pass.
                    centerLayoutManager.smoothScrollToPosition(fragmentTimerEditBinding.colorList, new RecyclerView.State(), position);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            case 1: {
                TimerEditFragment timerEditFragment2 = this.fragment;
                CenterLayoutManager centerLayoutManager2 = this.layoutManager;
                int flag = TimerEditFragment.defaultFlag;
                Intrinsics.checkNotNullParameter(timerEditFragment2, "this$0");
                Intrinsics.checkNotNullParameter(centerLayoutManager2, "$stylesLayoutManager");
                Intrinsics.checkNotNullParameter(baseQuickAdapter, "$noName_0");
                Intrinsics.checkNotNullParameter(view, "$noName_1");
                TimerStyle item2 = timerEditFragment2.getStyleAdapter().getData().get(position);
                timerEditFragment2.getEditViewModel().getStyle().setValue(item2);
                // The style's background is applied only when TimerStyles finds an image for
                // backgroundName. Otherwise the current background stays.
                TimerBackground findImageByName = TimerStyles.INSTANCE.findImageByName(item2.backgroundName);
                if (findImageByName != null) {
                    timerEditFragment2.getEditViewModel().setBackground(findImageByName);
                }
                // The style's text color replaces any color picked earlier, so choosing a style
                // resets the color choice.
                timerEditFragment2.getEditViewModel().setColor(item2.textColor);
                TimerStyleAdapter styleAdapter = timerEditFragment2.getStyleAdapter();
                // indexOf relies on equals, so the first style equal to the tapped one is
                // highlighted.
                int indexOf = styleAdapter.getData().indexOf(item2);
                int activePosition = styleAdapter.activePosition;
                if (activePosition != indexOf) {
                    styleAdapter.activePosition = indexOf;
                    styleAdapter.notifyItemChanged(activePosition);
                    styleAdapter.notifyItemChanged(indexOf);
                }
                FragmentTimerEditBinding fragmentTimerEditBinding2 = timerEditFragment2.binding;
                if (fragmentTimerEditBinding2 != null) {
                    centerLayoutManager2.smoothScrollToPosition(fragmentTimerEditBinding2.styleList, new RecyclerView.State(), position);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            default: {
                TimerEditFragment timerEditFragment3 = this.fragment;
                CenterLayoutManager centerLayoutManager3 = this.layoutManager;
                int flag = TimerEditFragment.defaultFlag;
                Intrinsics.checkNotNullParameter(timerEditFragment3, "this$0");
                Intrinsics.checkNotNullParameter(centerLayoutManager3, "$backgroundsAdapter");
                Intrinsics.checkNotNullParameter(baseQuickAdapter, "$noName_0");
                Intrinsics.checkNotNullParameter(view, "$noName_1");
                // The scroll target is one past the tapped index. The highlight below adds one
                // only when the adapter has a header.
                int scrollPosition = position + 1;
                // getOrNull returns null for an out-of-range position, and the tap then changes
                // nothing and does not scroll.
                TimerBackground background = CollectionsKt.getOrNull(timerEditFragment3.getBackgroundAdapter().getData(), position);
                if (background != null) {
                    timerEditFragment3.getEditViewModel().setBackground(background);
                    TimerBackgroundAdapter backgroundAdapter = timerEditFragment3.getBackgroundAdapter();
                    int indexOf = backgroundAdapter.getData().indexOf(background);
                    // Item positions are shifted by one when the adapter has a header
                    int activePosition = (backgroundAdapter.hasHeaderLayout() ? 1 : 0) + indexOf;
                    Intrinsics.stringPlus("setActive: activePosition = ", activePosition);
                    int previousPosition = backgroundAdapter.activePosition;
                    // As with the other lists, the rows are notified only when the highlight
                    // actually moves.
                    if (previousPosition != activePosition) {
                        backgroundAdapter.activePosition = activePosition;
                        backgroundAdapter.notifyItemChanged(previousPosition);
                        backgroundAdapter.notifyItemChanged(activePosition);
                    }
                    FragmentTimerEditBinding fragmentTimerEditBinding3 = timerEditFragment3.binding;
                    if (fragmentTimerEditBinding3 != null) {
                        centerLayoutManager3.smoothScrollToPosition(fragmentTimerEditBinding3.backgroundList, new RecyclerView.State(), scrollPosition);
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
}
