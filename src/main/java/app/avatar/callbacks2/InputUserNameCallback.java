/*
 * Completes the user-name step of InputUserNameViewModel: type 0 handles a returned UserInfo and
 * any other type handles an error. Each path ends by posting a Boolean to nameCheckResult.
 */
package app.avatar.callbacks2;

import com.priderix.avatar.core.repo.provider.ConfigFetcher;
import com.priderix.avatar.core.repo.provider.MemoRepository;
import com.priderix.avatar.viewmodel.InputUserNameViewModel;

import io.reactivex.functions.Consumer;

import java.util.Objects;

import app.avatar2.UserInfo;
import app.session.UserManager;

public final class InputUserNameCallback implements Consumer {
    // Selects which of the callbacks below this instance runs
    public final int type;
    public final InputUserNameViewModel viewModel;

    public InputUserNameCallback(InputUserNameViewModel inputUserNameViewModel, int type) {
        this.type = type;
        this.viewModel = inputUserNameViewModel;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        switch (this.type) {
            case 0:
                InputUserNameViewModel inputUserNameViewModel = this.viewModel;
                UserInfo userInfo = (UserInfo) obj;
                Objects.requireNonNull(inputUserNameViewModel);
                Objects.toString(userInfo);
                // The user is saved before today's memos and the latest config are requested, and
                // TRUE is posted only after all three calls return, so observers are notified
                // last.
                UserManager.saveLoginUser(userInfo);
                MemoRepository.loadTodayMemos();
                ConfigFetcher.fetchLatestConfig();
                inputUserNameViewModel.nameCheckResult.postValue(Boolean.TRUE);
                return;
            default:
                InputUserNameViewModel inputUserNameViewModel2 = this.viewModel;
                Throwable th = (Throwable) obj;
                Objects.requireNonNull(inputUserNameViewModel2);
                Objects.toString(th);
                // The error itself is not forwarded; FALSE is the only signal observers receive.
                inputUserNameViewModel2.nameCheckResult.postValue(Boolean.FALSE);
                return;
        }
    }
}
