/*
 * Completion actions for MineViewModel: type 0 marks isFollowed as a TRUE success, and any other
 * type marks isVip the same way.
 */
package app.avatar.callbacks2;

import com.priderix.avatar.viewmodel.MineViewModel;

import io.reactivex.functions.Action;

public final class MineActionCallback implements Action {
    // Selects which of the actions below this instance runs
    public final int type;
    public final MineViewModel viewModel;

    public MineActionCallback(MineViewModel mineViewModel, int type) {
        this.type = type;
        this.viewModel = mineViewModel;
    }

    @Override // io.reactivex.functions.Action
    public final void run() {
        // The error counterparts for these two fields are set by MineCallback's type 15 and
        // default cases.
        switch (this.type) {
            case 0:
                this.viewModel.isFollowed.setSuccess(Boolean.TRUE);
                return;
            default:
                this.viewModel.isVip.setSuccess(Boolean.TRUE);
                return;
        }
    }
}
