package com.priderix.avatar.core.repo.provider;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.ToastUtils;

import io.reactivex.functions.Action;

/**
 * An RxJava Action whose type picks the work: type 0 refreshes the memo recommendations, any other
 * type wipes the app's cache and data folders and shows a toast. Callers wrap an instance in a
 * Completable so that the blocking work runs off the main thread.
 */
public final class CacheClearAction implements Action {

  public final int type;

  public static final CacheClearAction REFRESH_RECOMMENDATIONS = new CacheClearAction(0);
  public static final CacheClearAction CLEAR_CACHE = new CacheClearAction(1);

  @Override
  public final void run() {
    switch (type) {
      case 0:
        // Makes a blocking network call, which is why this runs inside a Completable.
        MemoRepository.fetchRandomMemos();
        break;
      default:
        String cacheDir = PathUtils.getInternalAppCachePath();
        String photoDir = PathUtils.getExternalAppDataPath();
        // Deletes only the contents of each directory and leaves the directories themselves.
        FileUtils.deleteAllInDir(cacheDir);
        FileUtils.deleteAllInDir(photoDir);
        ToastUtils.showShort("清除完成");
        break;
    }
  }

  public CacheClearAction(int type) {
    this.type = type;
  }
}
