/*
 * Loads the visitor list of a MineVisitorViewModel: type 0 stores a received list, and any other
 * type reports a failure on visitorsLoaded.
 */
package app.avatar.callbacks2;

import com.priderix.avatar.viewmodel.MineVisitorViewModel;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.Objects;

public final class MineVisitorCallback implements Consumer {
    // Selects which of the callbacks below this instance runs
    public final int type;
    public final MineVisitorViewModel viewModel;

    public MineVisitorCallback(MineVisitorViewModel mineVisitorViewModel, int type) {
        this.type = type;
        this.viewModel = mineVisitorViewModel;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        switch (this.type) {
            case 0:
                MineVisitorViewModel mineVisitorViewModel = this.viewModel;
                List list = (List) obj;
                Objects.requireNonNull(mineVisitorViewModel);
                list.size();
                // Clearing before addAll makes each load replace the earlier visitors instead of
                // appending to them, so reloads do not duplicate entries. visitorsLoaded is set
                // only after the list is filled, so observers read a complete list.
                mineVisitorViewModel.visitors.clear();
                mineVisitorViewModel.visitors.addAll(list);
                mineVisitorViewModel.visitorsLoaded.setSuccess(Boolean.TRUE);
                return;
            default:
                MineVisitorViewModel mineVisitorViewModel2 = this.viewModel;
                Throwable th = (Throwable) obj;
                mineVisitorViewModel2.visitorsLoaded.setError(new Throwable());
                return;
        }
    }
}
