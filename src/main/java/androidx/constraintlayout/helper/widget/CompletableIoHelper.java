/*
 * Subscribes a Completable on the RxJava io scheduler and ignores both its completion and any
 * error it raises.
 */
package androidx.constraintlayout.helper.widget;

import io.reactivex.Completable;
import io.reactivex.schedulers.Schedulers;

public final class CompletableIoHelper {
    public static void subscribeOnIo(Completable completable) {
        completable.subscribeOn(Schedulers.io())
                .subscribe(() -> { }, throwable -> { });
    }
}
