/*
 * An RxJava Consumer whose type picks the handler; each shared constant stands for one type.
 * Success handlers post memos and cache them, store frame or sticker categories in AppResources,
 * replace the stored tool info or show the saved-to-gallery toast. Failure handlers receive a
 * Throwable, and a few set flags in WechatHelper or preferences. Each case casts its argument, so
 * a constant must only be attached to a stream of the matching item type.
 */
package com.priderix.avatar.core.repo.provider;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.priderix.avatar.core.repo.dao.AppDataBase;
import com.priderix.avatar.feature.base.livedata.StateLiveData;
import com.priderix.avatar.view.wxapi.WXEntryActivity;

import app.avatar.db.AvatarDao3;
import app.avatar2.AvatarDiyCategory;
import app.avatar2.AvatarMemo;
import app.avatar2.AvatarToolInfo;
import app.avatar2.AvatarUserProfile;
import app.cache.FollowManager;
import app.color.AppResources;
import app.color.DataLoader;
import app.color.IconSets;
import app.share.WechatHelper;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.Objects;

public final class TaskResultConsumer implements Consumer {

  public static final TaskResultConsumer LOG_THROWABLE = new TaskResultConsumer(0);

  /**
   * Attached by MemoRepository.loadTodayMemos to the user's memo request.
   */
  public static final TaskResultConsumer POST_LIST_AND_CACHE = new TaskResultConsumer(1);

  public static final TaskResultConsumer IGNORE_ERROR_CHAIN = new TaskResultConsumer(2);

  public static final TaskResultConsumer READ_ERROR_MESSAGE = new TaskResultConsumer(3);

  public static final TaskResultConsumer IGNORE_ERROR = new TaskResultConsumer(4);

  public static final TaskResultConsumer CACHE_DIY_CATEGORIES = new TaskResultConsumer(5);

  public static final TaskResultConsumer SKIP_ERROR = new TaskResultConsumer(6);

  public static final TaskResultConsumer REPLACE_TOOL_INFO = new TaskResultConsumer(7);

  public static final TaskResultConsumer LOG_ERROR = new TaskResultConsumer(8);

  public static final TaskResultConsumer MARK_WX_LOGIN = new TaskResultConsumer(9);

  public static final TaskResultConsumer DROP_ERROR = new TaskResultConsumer(10);

  public static final TaskResultConsumer MARK_NOT_ORIGINAL = new TaskResultConsumer(11);

  public static final TaskResultConsumer SHOW_SAVED_TOAST = new TaskResultConsumer(12);

  public static final TaskResultConsumer CACHE_DIY_STICKERS = new TaskResultConsumer(13);

  /**
   * Selects the case in accept; it is set once in the constructor.
   */
  public final int type;

  public TaskResultConsumer(int type) {
    this.type = type;
  }

  /**
   * Any type outside 0 to 11 and 13 falls to default, which expects a Boolean; SHOW_SAVED_TOAST (12)
   * relies on this.
   */
  @Override
  public final void accept(Object o) {
    switch (type) {
      case 0:
        final Throwable it = (Throwable) o;
        Objects.toString(it);
        break;

      case 1:
        // Posts first and then caches, so observers see the list even if the write to preferences
        // fails.
        final List<AvatarMemo> list = (List<AvatarMemo>) o;
        MemoRepository.memos.postValue(list);
        MemoRepository.cacheTodayMemos(list);
        break;

      case 2:
        final Throwable followError = (Throwable) o;
        final List<AvatarUserProfile> users = FollowManager.followings;
        break;

      case 3:
        ((Throwable) o).getMessage();
        break;

      case 4:
        final Throwable throwable = (Throwable) o;
        break;

      case 5:
        final List<AvatarDiyCategory> list2 = (List<AvatarDiyCategory>) o;
        // templateCache is keyed by category id, so a later category with the same id overwrites
        // an earlier one.
        // The frame categories, which the editor's frame tab lists.
        AppResources.frameCategories = list2;
        for (AvatarDiyCategory category : list2) {
          // Only adds or overwrites entries: ids from an earlier load that are missing from this
          // list stay in the cache.
          AppResources.templateCache.put(category.getId(), category);
        }
        break;

      case 13:
        // The sticker categories, for the sticker tab, kept beside the frames in the same cache.
        final List<AvatarDiyCategory> stickers = (List<AvatarDiyCategory>) o;
        // Frame and sticker ids share templateCache, so a sticker category overwrites a frame
        // category with the same id.
        AppResources.stickerCategories = stickers;
        for (AvatarDiyCategory category : stickers) {
          AppResources.templateCache.put(category.getId(), category);
        }
        break;

      case 6:
        final Throwable throwable2 = (Throwable) o;
        break;

      case 7:
        final AvatarToolInfo avatarToolInfo = (AvatarToolInfo) o;
        final StateLiveData<AvatarToolInfo> toolInfoState = DataLoader.loadState;

        AvatarDao3 toolInfoDao = AppDataBase.getInstance().toolInfoDao();
        // Deleting first leaves exactly one tool-info row, the latest one received.
        toolInfoDao.deleteAll();
        toolInfoDao.insert(avatarToolInfo);
        break;

      case 8:
        final Throwable throwable3 = (Throwable) o;
        final Integer[] icons = IconSets.iconSetA;
        Objects.toString(throwable3);
        break;

      case 9:
        final Throwable error = (Throwable) o;
        final int errOk = WXEntryActivity.ERR_OK;
        // Set even though the call failed; WechatHelper reads this flag.
        WechatHelper.INITIAL_FLAG = true;
        break;

      case 10:
        final Throwable th = (Throwable) o;
        break;

      case 11:
        final Throwable noMatter = (Throwable) o;
        // Stores false after any failure, whatever the error was.
        SPUtils.getInstance().put("is_original", false);
        break;

      default:
        final Boolean result = (Boolean) o;
        ToastUtils.showShort("保存到系统相册成功");
        break;

    }
  }
}
