/*
 * Starts a fetch of avatar tool info: it posts LOADING to the shared loadState, then runs the
 * request on an IO thread.
 */
package app.color;

import app.api.ApiClientHolder;
import app.avatar2.AvatarToolInfo;
import app.session.ResultConsumer;

import com.priderix.avatar.core.repo.provider.TaskResultConsumer;
import com.priderix.avatar.feature.base.livedata.StateData;
import com.priderix.avatar.feature.base.livedata.StateLiveData;

import io.reactivex.schedulers.Schedulers;

public class DataLoader {
    public static StateLiveData<AvatarToolInfo> loadState = new StateLiveData<>();
    public static void reload() {
        loadState.postValue(new StateData<>(StateData.State.LOADING, null, null));
        // retry(3) resubscribes up to three times, so the request runs at most four times before
        // doOnError logs the failure. The empty error callback keeps that error from reaching
        // RxJava's global handler.
        ApiClientHolder.getApiService().getAvatarToolInfo()
                .retry(3)
                .subscribeOn(Schedulers.io())
                .doOnSuccess(TaskResultConsumer.REPLACE_TOOL_INFO)
                .doOnError(ResultConsumer.errorLogConsumer)
                .subscribe(info -> { }, error -> { });
    }
}
