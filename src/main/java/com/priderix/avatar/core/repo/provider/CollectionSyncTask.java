/*
 * A Runnable that does one of two jobs chosen by its constructor. Type 0 replaces every collection
 * and collection-image row with the records read from JSON, then marks the commit as successful.
 * Type 1 clears a view model's cut results and launches the image-cutting coroutine in that view
 * model's scope. Both jobs share the six Object fields, and run casts them back according to type.
 */
package com.priderix.avatar.core.repo.provider;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.lifecycle.ViewModelKt;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.priderix.avatar.velritec.viewmodel.VelriTecEditViewModel;

import app.avatar.db.AvatarCollectionDao;
import app.avatar.db.AvatarCollectionImageDao;
import app.avatar2.AvatarCollection;
import app.avatar2.AvatarCollectionImage;
import app.avatar2.AvatarImage;
import app.velritec.CutImagesContinuation;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import model.GridCutTemplate;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public final class CollectionSyncTask implements Runnable {

  /**
   * The six fields mean different things per type; the constructors list the mapping, and run must
   * cast them in the same order.
   */
  public final Object collectionDao;
  public final Object records;
  public final Object dateFormat;
  public final Object extra;
  public final Object sink;
  public final Object prefs;
  public final int type;

  @Override
  public final void run() {
    switch (type) {
      case 0: {
        AvatarCollectionDao collectionDao = (AvatarCollectionDao) this.collectionDao;
        List<AvatarCollection> records = (List) this.records;
        SimpleDateFormat dateFormat = (SimpleDateFormat) this.dateFormat;
        Long collectionId = (Long) extra;
        AvatarCollectionImageDao collectionImageDao = (AvatarCollectionImageDao) sink;
        SPUtils prefs = (SPUtils) this.prefs;


        // Deleting first makes the tables mirror the JSON exactly: collections removed from the
        // file disappear locally.
        collectionDao.deleteAll();
        collectionDao.insertAll(records);

        // The capacity of 30 is only a sizing hint; the list grows past it.
        ArrayList<AvatarCollectionImage> collectionImages = new ArrayList<AvatarCollectionImage>(
            30);
        for (AvatarCollection collection : records) {
          List<AvatarImage> images = collection.getImages();
          // A collection without images still gets its own row, but it adds nothing here.
          if (images == null) {
            continue;
          }
          // Each image gets the collection's time minus its position, so images keep their order
          // and get distinct times: a collection stamped 1000 ms gives 1000, 999, 998 for three
          // images.
          long baseCreateTime = TimeUtils.string2Millis(collection.getCreateTime(), dateFormat);
          for (AvatarImage image : images) {
            collectionImages.add(
                new AvatarCollectionImage(image.getId(), collectionId, collection.getId(),
                    Long.valueOf(baseCreateTime), image.getUrl(), image.getType(),
                    Long.valueOf(image.getTypeId()), image.getTypeName()));

            baseCreateTime -= 1L;
          }
        }
        collectionImageDao.deleteAll();
        collectionImageDao.insertAll(collectionImages);

        // Written last, so it becomes true only once both tables have been replaced inside the
        // transaction.
        prefs.put("is_commit_transaction_success", true);
        break;
      }

      default: {
        VelriTecEditViewModel viewModel = (VelriTecEditViewModel) this.collectionDao;
        String path = (String) this.records;
        Context context = (Context) this.dateFormat;
        Bitmap sourceImage = (Bitmap) extra;
        Integer cutIndex = (Integer) sink;
        GridCutTemplate cutGridTemplate = (GridCutTemplate) this.prefs;

        // 清空切图结果
        viewModel.bitmapList.clear();

        // 启动协程执行真正的切图操作
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel),
            EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
            (scope, continuation) -> new CutImagesContinuation(path, viewModel, context, sourceImage, cutIndex,
                cutGridTemplate).invoke((kotlin.coroutines.Continuation) continuation));
        break;
      }
    }
  }

  public CollectionSyncTask(AvatarCollectionDao collectionDao, List<AvatarCollection> records,
      SimpleDateFormat dateFormat, Long collectionId, AvatarCollectionImageDao collectionImageDao,
      SPUtils prefs) {
    this.type = 0;
    this.collectionDao = collectionDao;
    this.records = records;
    this.dateFormat = dateFormat;
    this.extra = collectionId;
    this.sink = collectionImageDao;
    this.prefs = prefs;
  }

  public CollectionSyncTask(VelriTecEditViewModel _this, String dirName, Context context,
      Bitmap sourceImage, Integer cutIndex, GridCutTemplate cutGridTemplate) {
    this.type = 1;
    this.collectionDao = _this;
    this.records = dirName;
    this.dateFormat = context;
    this.extra = sourceImage;
    this.sink = cutIndex;
    this.prefs = cutGridTemplate;
  }
}
