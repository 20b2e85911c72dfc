/*
 * Stores avatar images in a user's collection folders, both in the local database and on the
 * server, and reports the outcomes through LiveData. collect, cancelCollect and
 * addToCollectionAlbum only forward to collectAvatar, removeCollection and
 * createCollectionWithAvatar. Every method except clearLocalCollections returns silently when
 * UserManager.getUserId() is null, either itself or through the method it forwards to. The
 * callbacks here run on Schedulers.io() threads, which is why they update LiveData with postValue.
 */
package com.priderix.avatar.core.viewmodel;

import android.annotation.SuppressLint;

import androidx.constraintlayout.helper.widget.CompletableIoHelper;
import androidx.lifecycle.MutableLiveData;

import app.api.ApiClientHolder;
import callbacks.ViewModelResultConsumer;
import app.cache.StartupTask;
import app.avatar2.AvatarCollection;
import app.avatar2.AvatarCollectionImage;
import app.avatar2.AvatarImage;
import app.session.UserManager;

import com.blankj.utilcode.util.ToastUtils;
import com.priderix.avatar.core.R;
import com.priderix.avatar.core.base.BaseViewModel;
import com.priderix.avatar.velritec.base.SingleLiveEvent;
import com.priderix.avatar.core.repo.dao.AppDataBase;
import com.priderix.avatar.core.repo.provider.AvatarReportUtils;

import io.reactivex.Completable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Objects;

public class AvatarCollectionViewModel extends BaseViewModel {

   /**
    * Set by collectAvatar to the new record, and by loadCollectionState to the stored row, or to
    * null when that read fails.
    */
   public MutableLiveData<AvatarCollectionImage> collectionResult = new MutableLiveData<>();
   public SingleLiveEvent<Boolean> collectSuccess = new SingleLiveEvent<>();
   public MutableLiveData<List<AvatarCollection>> collectionList = new MutableLiveData<>();
   public SingleLiveEvent<List<AvatarCollection>> collectionListEvent = new SingleLiveEvent<>();
   public MutableLiveData<List<AvatarCollectionImage>> collectedAvatars1 = new MutableLiveData<>();
   public MutableLiveData<List<AvatarImage>> collectedAvatars = new MutableLiveData<>();
   public MutableLiveData<List<AvatarImage>> collectedItems = new MutableLiveData<>();
   public SingleLiveEvent<Boolean> removeSuccess = new SingleLiveEvent<>();
   // The name the GIF screens read collectionResult under.
   public final MutableLiveData<AvatarCollectionImage> isCollect = collectionResult;

   public void collect(AvatarImage image, Long selectedDir) {
      collectAvatar(image, selectedDir);
   }

   public void cancelCollect(Long dirId, Long avatarId) {
      removeCollection(dirId, avatarId);
   }

   public void addToCollectionAlbum(String name, AvatarImage image) {
      createCollectionWithAvatar(name, image);
   }

   public void createCollectionWithAvatar(String name, AvatarImage image) {
      Long myId = UserManager.getUserId();
      if (myId == null) {
         return;
      }
      // A failed create is retried up to three more times, and only the final failure reaches
      // collectSuccess. On success the server's album is kept in Room and the image goes into it
      // by that album's id.
      addDisposable(ApiClientHolder.getAvatarService().createCollection(myId, name)
            .retry(3).subscribeOn(Schedulers.io()).subscribe(
                  new ViewModelResultConsumer(this, image),
                  error -> collectSuccess.postValue(false)));
   }

   /**
    * Posts the new record before any write finishes, then starts the local insert and the server
    * add side by side; a server failure leaves the local row in place.
    */
   @SuppressLint("CheckResult") 
   public void collectAvatar(AvatarImage image, Long selectedDir) {
      Long myId = UserManager.getUserId();
      if (myId == null) {
         return;
      }
      Objects.toString(image);
      try {
         // A null typeId stays null and any other value goes through Long.valueOf. A null image,
         // or a value Long.valueOf rejects, throws here, so the catch shows the toast and nothing
         // is posted or written.
         AvatarCollectionImage collectionImage = new AvatarCollectionImage(image.getId(), myId, selectedDir, System.currentTimeMillis(), image.getUrl(), image.getType(), image.getTypeId() == null ? null : Long.valueOf(image.getTypeId()), image.getTypeName());
         collectionResult.postValue(collectionImage);
         AppDataBase.getInstance().collectionImageDao().insert(collectionImage).subscribeOn(Schedulers.io()).subscribe();
         // retry(3) allows four attempts in all, and only the last failure shows the toast.
         ApiClientHolder.getAvatarService().addCollectionImage(collectionImage)
            .retry(3).subscribeOn(Schedulers.io()).subscribe(() -> { },
                  error -> ToastUtils.showShort(R.string.toast_collection_fail));
         // Runs as soon as both requests have started, not when they finish, so it reports even a
         // save that later fails.
         AvatarReportUtils.reportAvatarCollection(image);
      } catch (Exception e) {
         ToastUtils.showShort(R.string.toast_collection_fail);
      }
   }

   /**
    * Looks the avatar up in the local table by its id alone and posts the row it finds; an error
    * posts null, which replaces any value that collectAvatar posted.
    */
   @SuppressLint("CheckResult")
   public void loadCollectionState(AvatarImage avatarImage) {
      if (UserManager.getUserId() == null) {
         return;
      }
      addDisposable(AppDataBase.getInstance().collectionImageDao().getById(avatarImage.getId())
            .subscribeOn(Schedulers.io()).subscribe(
                  collectionImage -> collectionResult.postValue(collectionImage),
                  error -> collectionResult.postValue(null)));
   }

   /**
    * Completable.fromAction is lazy, so StartupTask.clearDatabaseTask runs only when
    * CompletableIoHelper.subscribeOnIo subscribes; unlike the other methods, this one needs no
    * signed-in user.
    */
   @SuppressLint("CheckResult")
   public void clearLocalCollections() {
      Completable completable = Completable.fromAction(StartupTask.clearDatabaseTask);
      CompletableIoHelper.subscribeOnIo(completable);
   }

   /**
    * The local row is deleted by avatarId alone, while the server request also names dirId. The
    * local delete starts first and stays even if the server delete fails.
    */
   @SuppressLint("CheckResult")
   public void removeCollection(Long dirId, Long avatarId) {
      Long myId = UserManager.getUserId();
      if (myId == null) {
         return;
      }
      AppDataBase.getInstance().collectionImageDao().deleteById(avatarId)
            .subscribeOn(Schedulers.io()).subscribe();
      // Nothing is sent until subscribeOnIo subscribes; retry(3) then allows up to four attempts.
      Completable delCompletable = ApiClientHolder.getAvatarService().deleteCollectionImage(myId, dirId, avatarId)
            .retry(3);
      CompletableIoHelper.subscribeOnIo(delCompletable);
   }
}
