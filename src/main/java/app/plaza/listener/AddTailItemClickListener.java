/*
 * Handles taps in the add-tail dialog's two tail lists. Mode 0 serves the default-tail adapter and
 * any other mode serves the recommended-tail adapter. Each tap posts the tapped tail as the view
 * model's selection, then moves that adapter's highlight from the old selectedPosition to the new
 * one.
 */
package app.plaza.listener;

import android.view.View;

import app.model.Tail;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.priderix.avatar.feature.plaza.ui.adapter.DefaultTailAdapter;
import com.priderix.avatar.feature.plaza.ui.adapter.RecommendTailAdapter;
import com.priderix.avatar.feature.plaza.ui.dialog.AddTailDialog;
import kotlin.jvm.internal.Intrinsics;

public final class AddTailItemClickListener implements OnItemClickListener {
    // Selects which tail list (default or recommended) this listener serves
    public final int mode;
    /**
     * Dialog that owns both adapters and the shared view model.
     */
    public final AddTailDialog dialog;

    public AddTailItemClickListener(AddTailDialog addTailDialog, int mode) {
        this.mode = mode;
        this.dialog = addTailDialog;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        int mode = this.mode;
        AddTailDialog addTailDialog = this.dialog;
        switch (mode) {
            case 0: {
                int initialIndex = AddTailDialog.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(addTailDialog, "this$0");
                Intrinsics.checkNotNullParameter(baseQuickAdapter, "$noName_0");
                Intrinsics.checkNotNullParameter(view, "$noName_1");
                // The position indexes the adapter's data list directly, so an index outside that
                // list makes get throw IndexOutOfBoundsException.
                Tail tail = (Tail) addTailDialog.getDefaultAdapter().getData().get(position);
                addTailDialog.getViewModel().getSelectedTail().postValue(tail);
                DefaultTailAdapter defaultAdapter = addTailDialog.getDefaultAdapter();
                // Both the old and the new row are refreshed, so the old one drops its highlight
                // and the new one gains it. Tapping the row that is already selected refreshes
                // that row twice.
                int previousPosition = defaultAdapter.selectedPosition;
                defaultAdapter.selectedPosition = position;
                defaultAdapter.notifyItemChanged(previousPosition);
                defaultAdapter.notifyItemChanged(defaultAdapter.selectedPosition);
                return;
            }
            default: {
                int initialIndex = AddTailDialog.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(addTailDialog, "this$0");
                Intrinsics.checkNotNullParameter(baseQuickAdapter, "$noName_0");
                Intrinsics.checkNotNullParameter(view, "$noName_1");
                Tail tail = (Tail) addTailDialog.getRecommendAdapter().getData().get(position);
                addTailDialog.getViewModel().getSelectedTail().postValue(tail);
                RecommendTailAdapter recommendAdapter = addTailDialog.getRecommendAdapter();
                int previousPosition = recommendAdapter.selectedPosition;
                // The recommended adapter stores the position one higher: a tap at 2 stores 3. The
                // refresh below uses that stored value, not the tapped index.
                recommendAdapter.selectedPosition = position + 1;
                recommendAdapter.notifyItemChanged(previousPosition);
                recommendAdapter.notifyItemChanged(recommendAdapter.selectedPosition);
                return;
            }
        }
    }
}
