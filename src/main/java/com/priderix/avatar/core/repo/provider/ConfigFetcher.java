/*
 * Starts the network and disk work that keeps the user's collections current. fetchLatestConfig
 * loads them from the server on an IO thread and passes the result to ResultConsumer's handlers.
 * scheduleCollectionSync replays the local collection file into the database through
 * CollectionSyncAction. Both do nothing when no user id is known.
 */
package com.priderix.avatar.core.repo.provider;

import app.api.ApiClientHolder;
import app.session.ResultConsumer;
import app.session.UserManager;

import com.blankj.utilcode.util.LogUtils;

import io.reactivex.Completable;
import io.reactivex.schedulers.Schedulers;

public class ConfigFetcher {

  public static void fetchLatestConfig() {
    if(UserManager.getUserId() == null){
      return;
    }
    ApiClientHolder.getAvatarService()
        .getUserCollections(UserManager.getUserId())
        .retry(3L)
        .subscribeOn(Schedulers.io())
        .doOnSuccess(ResultConsumer.collectionConsumer)
        .doOnError(ResultConsumer.errorConsumer)
        .subscribe(result -> { }, throwable -> { });
  }

  public static void scheduleCollectionSync() {
    Long collectionId = UserManager.getUserId();
    if (collectionId == null) return;

    Completable completable = Completable.fromAction(
        new CollectionSyncAction(collectionId, 0));
    androidx.constraintlayout.helper.widget.CompletableIoHelper.subscribeOnIo(completable);
  }

  /**
   * The collections could not be fetched: the local copy stays as it is, and the failure is
   * logged.
   */
  public static void onFetchFailed() {
    LogUtils.w("ConfigFetcher", "fetching the user's collections failed");
  }

}
