/*
 * Keeps the local collection tables in line with a JSON copy of the user's collections stored in
 * the app's files folder. Type 0 reads that file and hands the records to CollectionSyncTask
 * inside one database transaction. Any other type deletes one collection row and its images.
 */
package com.priderix.avatar.core.repo.provider;

import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.SPUtils;
import com.priderix.avatar.core.repo.dao.AppDataBase;

import app.avatar.db.AvatarCollectionDao;
import app.avatar.db.AvatarCollectionImageDao;
import app.avatar2.AvatarCollection;

import io.reactivex.functions.Action;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

/**
 * Type 0 replays the local collection JSON into the database. Any other type deletes that
 * collection and its images.
 */
public final class CollectionSyncAction implements Action {

  /**
   * Holds the id passed in; type 0 writes it as the collection id on every image row that the sync
   * builds.
   */
  public final Long collectionId;
  public final int type;

  @Override
  public final void run() {
    switch (type) {
      case 0:
        Long collectionId = this.collectionId;

        SPUtils sp = SPUtils.getInstance();
        // The flag defaults to true, so with no stored flag nothing is replayed;
        // CollectionSyncTask sets it back to true after a replay.
        boolean isSuccess = sp.getBoolean("is_commit_transaction_success", true);
        String cacheDirPath = PathUtils.getInternalAppFilesPath() + "/avatar_collection/";
        // Creating the folder first means the existence check below simply fails on a first run.
        FileUtils.createOrExistsDir(cacheDirPath);
        String cacheFilePath = cacheDirPath + "collection.json";
        // Replays only when the file exists and the last commit is recorded as not successful.
        if (FileUtils.isFileExists(cacheFilePath) && !isSuccess) {
          String record = FileIOUtils.readFile2String(cacheFilePath);
          if (record != null && !record.isEmpty()) {
            List<AvatarCollection> records = GsonUtils.fromJson(record,
                GsonUtils.getListType(AvatarCollection.class));
            if (records != null && !records.isEmpty()) {
              AvatarCollectionDao collectionDao = AppDataBase.getInstance().avatarCollectionDao();
              AvatarCollectionImageDao collectionImageDao = AppDataBase.getInstance().collectionImageDao();
              // Matches the createTime strings in the JSON, for example a value of the form
              // 2000-01-01T08:30:00 with no zone.
              SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss",
                  Locale.getDefault());
              CollectionSyncTask collSyncDatabaseTask = new CollectionSyncTask(collectionDao,
                  records, df, collectionId, collectionImageDao, sp);
              // The transaction makes the delete-then-insert in the task all-or-nothing, so a
              // failure partway leaves the previous rows and the flag untouched.
              AppDataBase.getInstance().runInTransaction(collSyncDatabaseTask);
            }
          }
        }
        break;
      case 1:
      default:
        collectionId = this.collectionId;
        AppDataBase.getInstance().avatarCollectionDao().deleteById(collectionId);
        AppDataBase.getInstance().collectionImageDao().deleteByCollectionId(collectionId);
        return;
    }
  }

  public CollectionSyncAction(Long id, int i) {
    this.type = i;
    this.collectionId = id;
  }
}
