/*
 * RxJava Consumer shared by the success and error paths of a login stream, with mode telling which
 * object arrives. Mode 0 expects a UserInfo: it saves the user as logged in, loads followings,
 * sets result 1006 and refreshes memos and config. Any other mode expects a Throwable and sets
 * result 1012. It never finishes the activity itself, and a payload that does not match the mode
 * makes the cast throw.
 */
package app.qq.login;

import app.avatar2.UserInfo;
import app.cache.FollowManager;
import app.session.UserManager;

import com.priderix.avatar.core.repo.provider.ConfigFetcher;
import com.priderix.avatar.core.repo.provider.MemoRepository;
import com.priderix.avatar.core.ui.qqapi.QqEnterActivity;

import io.reactivex.functions.Consumer;

import java.util.Objects;

public final class LoginResultConsumer implements Consumer {
    public final int mode;
    public final QqEnterActivity activity;

    public LoginResultConsumer(QqEnterActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void accept(Object obj) {
        if(mode == 0) {
            UserInfo userInfo = (UserInfo)obj;
            UserManager.saveLoginUser(userInfo);
            FollowManager.loadFollowings();
            activity.setResult(1006);
            MemoRepository.loadTodayMemos();
            ConfigFetcher.fetchLatestConfig();
        } else {
            Throwable throwable = (Throwable)obj;
            Objects.toString(throwable);
            activity.setResult(1012);
        }
    }
}
