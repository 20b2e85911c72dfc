/*
 * Observes the add-tail view model's LiveData for the add-tail dialog, with the constructor's mode
 * choosing the role. Modes 0 and 1 put a received list into the default or the recommended
 * adapter. Mode 2 splits the full tail list into default and recommended tails and posts them to
 * defaultTailList and recommendTailList. Any other mode reacts to a newly selected tail by
 * clearing stale highlights and updating the title. All changes reach the screen through the
 * adapters and the dialog's binding.
 */
package app.plaza.listener;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import app.model.Tail;

import com.priderix.avatar.feature.R;
import com.priderix.avatar.feature.databinding.DialogAddTailBinding;
import com.priderix.avatar.feature.plaza.ui.adapter.DefaultTailAdapter;
import com.priderix.avatar.feature.plaza.ui.adapter.RecommendTailAdapter;
import com.priderix.avatar.feature.plaza.ui.dialog.AddTailDialog;
import com.priderix.avatar.feature.plaza.viewmodel.AddTailViewModel;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class AddTailObserver implements Observer {
    // Selects which of the dialog's observers this instance acts as
    public final int mode;
    /**
     * Dialog whose adapters, view model and binding the modes update.
     */
    public final AddTailDialog dialog;

    public AddTailObserver(AddTailDialog addTailDialog, int mode) {
        this.mode = mode;
        this.dialog = addTailDialog;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        Object changed = obj;
        int mode = this.mode;
        // Counter for the second pass of mode 2, declared ahead of the switch.
        int recommendIndex = 0;
        AddTailDialog addTailDialog = this.dialog;
        switch (mode) {
            case 0: {
                List list = (List) changed;
                int initialIndex = AddTailDialog.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(addTailDialog, "this$0");
                // setList replaces the adapter's data with the received list.
                addTailDialog.getDefaultAdapter().setList(list);
                return;
            }
            case 1: {
                List list = (List) changed;
                int initialIndex = AddTailDialog.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(addTailDialog, "this$0");
                addTailDialog.getRecommendAdapter().setList(list);
                return;
            }
            case 2: {
                List list = (List) changed;
                int initialIndex = AddTailDialog.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(addTailDialog, "this$0");
                AddTailViewModel viewModel = addTailDialog.getViewModel();
                // The received argument is not read. The split works from the view model's current
                // full tail list, and a null list yields two empty lists.
                List<Tail> value = viewModel.getTailListData().getValue();
                ArrayList defaultTails = new ArrayList();
                if (value != null) {
                    int index = 0;
                    for (Object item : value) {
                        int nextIndex = index + 1;
                        // The index only goes negative after more than Integer.MAX_VALUE items, so
                        // this throw guards against counter overflow. The index itself plays no
                        // part in the filtering.
                        if (index < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        Tail tail = (Tail) item;
                        // A tail that is both default and recommended lands in both lists, and one
                        // that is neither lands in none. For example, [A default, B recommended, C
                        // both] gives default [A, C] and recommended [B, C].
                        if (tail.isDefault()) {
                            defaultTails.add(tail);
                        }
                        index = nextIndex;
                    }
                }
                ((MutableLiveData) viewModel.defaultTailList.getValue()).postValue(defaultTails);
                // Both results go out through postValue, which queues delivery on the main thread
                // instead of calling observers here.
                AddTailViewModel recommendViewModel = addTailDialog.getViewModel();
                List<Tail> recommendValue = recommendViewModel.getTailListData().getValue();
                ArrayList recommendTails = new ArrayList();
                if (recommendValue != null) {
                    for (Object item : recommendValue) {
                        int nextIndex = recommendIndex + 1;
                        if (recommendIndex < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        Tail tail = (Tail) item;
                        if (tail.isRecommend()) {
                            recommendTails.add(tail);
                        }
                        recommendIndex = nextIndex;
                    }
                }
                ((MutableLiveData) recommendViewModel.recommendTailList.getValue()).postValue(recommendTails);
                return;
            }
            default: {
                Tail tail = (Tail) changed;
                int initialIndex = AddTailDialog.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(addTailDialog, "this$0");
                // A null selection changes nothing, so highlights and title stay as they were.
                if (tail != null) {
                    // When the new tail is not a default one, the default list must show no
                    // highlight, so its selectedPosition becomes -1 and its old row is refreshed.
                    // The recommended list below is handled the same way, and a tail that is both
                    // clears neither.
                    if (!tail.isDefault()) {
                        DefaultTailAdapter defaultAdapter = addTailDialog.getDefaultAdapter();
                        int previousPosition = defaultAdapter.selectedPosition;
                        defaultAdapter.selectedPosition = -1;
                        defaultAdapter.notifyItemChanged(previousPosition);
                        defaultAdapter.notifyItemChanged(defaultAdapter.selectedPosition);
                    }
                    if (!tail.isRecommend()) {
                        RecommendTailAdapter recommendAdapter = addTailDialog.getRecommendAdapter();
                        int previousPosition = recommendAdapter.selectedPosition;
                        recommendAdapter.selectedPosition = -1;
                        recommendAdapter.notifyItemChanged(previousPosition);
                        recommendAdapter.notifyItemChanged(recommendAdapter.selectedPosition);
                    }
                    DialogAddTailBinding dialogAddTailBinding = addTailDialog.binding;
                    if (dialogAddTailBinding != null) {
                        // The title shows the tail content through the tail_text format string. If
                        // binding is still unset, the branch below throws instead.
                        dialogAddTailBinding.titleText.setText(addTailDialog.getString(R.string.tail_text, tail.getTailContent()));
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
