/*
 * RxJava Action run when a login stream completes. Mode 0 only finishes the activity. Any other
 * mode first sets result code 1006, then calls MemoRepository.loadTodayMemos and
 * ConfigFetcher.fetchLatestConfig before finishing.
 */
package app.qq.login;

import com.priderix.avatar.core.repo.provider.ConfigFetcher;
import com.priderix.avatar.core.repo.provider.MemoRepository;
import com.priderix.avatar.core.ui.qqapi.QqEnterActivity;

import io.reactivex.functions.Action;

public final class FinishOrResultAction implements Action {
    public final int mode;
    public final QqEnterActivity activity;

    public FinishOrResultAction(QqEnterActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void run() {
        if(mode == 0) {
            activity.finish();
        } else {
            activity.setResult(1006);
            MemoRepository.loadTodayMemos();
            ConfigFetcher.fetchLatestConfig();
            activity.finish();
        }
    }
}
