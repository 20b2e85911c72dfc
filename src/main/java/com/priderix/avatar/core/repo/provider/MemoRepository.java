/*
 * Supplies the three memos shown each day through a LiveData and caches each day's set in
 * preferences under a key built from the date. loadTodayMemos serves the cache if it exists;
 * otherwise it fetches memos for the user or, with no user id, picks three at random through
 * CacheClearAction. Both fetch paths end in cacheTodayMemos, so later calls on the same day read
 * from the cache.
 */
package com.priderix.avatar.core.repo.provider;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;

import app.api.ApiClientHolder;
import app.avatar2.AvatarMemo;
import app.session.ResultConsumer;
import app.session.UserManager;

import io.reactivex.Completable;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Random;

public class MemoRepository {

  public static MutableLiveData<List<AvatarMemo>> memos = new MutableLiveData<List<AvatarMemo>>();

  public static final Type MEMO_LIST_TYPE = GsonUtils.getListType(AvatarMemo.class);

  /** Set each time the user's collections were fetched and written to the local file. */
  public static MutableLiveData<Boolean> collectionChanged = new MutableLiveData<>();

  public static void notifyCollectionChanged() {
    // postValue makes this safe to call from a background thread; observers only see the latest
    // value.
    collectionChanged.postValue(Boolean.TRUE);
  }

  public static void loadTodayMemos() {
    if (UserManager.getLoginUser() == null) {
      return;
    }
    // Gives one key per day, "MEMO_DATE_" followed by eight digits, so the cache expires at local
    // midnight; keys from earlier days stay in preferences.
    String midnight = TimeUtils.getNowString(new SimpleDateFormat("yyyyMMdd", Locale.getDefault()));
    String memoKey = "MEMO_DATE_" + midnight;
    String memoValue = SPUtils.getInstance().getString(memoKey);
    List<AvatarMemo> todayMemos =
        StringUtils.isEmpty(memoValue) ? null : GsonUtils.fromJson(memoValue, MEMO_LIST_TYPE);
    if (todayMemos != null) {
      memos.postValue(todayMemos);
    } else {
      Long uid = UserManager.getUserId();
      // A user id of 0 is treated like a missing one.
      if (uid == null || uid == 0) {
        androidx.constraintlayout.helper.widget.CompletableIoHelper.subscribeOnIo(
            Completable.fromAction(CacheClearAction.REFRESH_RECOMMENDATIONS));
      } else {
        ApiClientHolder.getAvatarService()
            .getMemos(uid)
            .retry(3L)
            .subscribeOn(Schedulers.io())
            .doOnSuccess(TaskResultConsumer.POST_LIST_AND_CACHE)
            .doOnError(ResultConsumer.errorConsumer)
            .subscribe(result -> { }, throwable -> { });
      }
    }
  }

  /**
   * Blocks on the network, so it must run off the main thread, as CacheClearAction does.
   */
  public static void fetchRandomMemos() {
    // Offset ranges over 0 to 96 and the last read is offset + 2, so the list must hold at least
    // 99 memos; for example, offset 96 reads indexes 96, 97 and 98.
    int offset = new Random().nextInt(97);
    List<AvatarMemo> memoList = ApiClientHolder.getContentService()
        .getMemoList()
        .retry(3L)
        .blockingGet();
    List<AvatarMemo> todayMemos = new ArrayList<>();
    todayMemos.add(memoList.get(offset));
    todayMemos.add(memoList.get(offset + 1));
    todayMemos.add(memoList.get(offset + 2));
    memos.postValue(todayMemos);
    cacheTodayMemos(todayMemos);
  }

  public static void cacheTodayMemos(List<AvatarMemo> todayMemos) {
    String midnight = TimeUtils.getNowString(new SimpleDateFormat("yyyyMMdd", Locale.getDefault()));
    String memoKey = "MEMO_DATE_" + midnight;
    SPUtils.getInstance().put(memoKey, GsonUtils.toJson(todayMemos));
  }
}
