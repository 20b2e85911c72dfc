/*
 * Handles the visitor login result. Kind 0 receives a UserInfo, saves it as the login user, starts
 * today's memo load and a config fetch, and then posts true. Any other kind receives a Throwable
 * and posts false.
 */
package callbacks;

import app.avatar2.UserInfo;
import app.session.UserManager;

import com.priderix.avatar.core.repo.provider.ConfigFetcher;
import com.priderix.avatar.core.repo.provider.MemoRepository;
import com.priderix.avatar.core.viewmodel.VisitorLoginViewModel;

import io.reactivex.functions.Consumer;

import java.util.Objects;

public final class VisitorLoginConsumer implements Consumer {
    public final int kind;
    public final VisitorLoginViewModel viewModel;

    public VisitorLoginConsumer(VisitorLoginViewModel visitorLoginViewModel, int i) {
        kind = i;
        viewModel = visitorLoginViewModel;
    }

    @Override
    public final void accept(Object o) {
        switch (kind) {
            case 0:
                VisitorLoginViewModel visitorLoginViewModel = viewModel;
                UserInfo userInfo = (UserInfo) o;
                Objects.requireNonNull(visitorLoginViewModel);
                Objects.toString(userInfo);
                // The user is saved before the memo and config calls start. loginResult becomes
                // true only after both calls have returned.
                UserManager.saveLoginUser(userInfo);
                MemoRepository.loadTodayMemos();
                ConfigFetcher.fetchLatestConfig();
                visitorLoginViewModel.loginResult.postValue(true);
                return;
            default:
                VisitorLoginViewModel visitorLoginViewModel2 = viewModel;
                Throwable th = (Throwable) o;
                Objects.requireNonNull(visitorLoginViewModel2);
                // The error's string is built and dropped. Observers get only false, without the
                // cause.
                Objects.toString(th);
                visitorLoginViewModel2.loginResult.postValue(false);
        }
    }
}
