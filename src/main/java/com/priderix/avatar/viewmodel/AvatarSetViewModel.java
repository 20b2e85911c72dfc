/*
 * Loads paged avatar sets and their labels, and copies a chosen image into the camera folder. Set
 * pages and keyword searches come from the database DAO at an offset of pageIndex times PAGE_SIZE.
 * They reach AvatarSetCallback on the main thread, and a kind number picks success or error
 * handling. Labels are read from a file named for today's date when it exists; otherwise they are
 * fetched from the API, with that path passed on. Each subscription is registered through
 * addDisposable.
 */
package com.priderix.avatar.viewmodel;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.priderix.avatar.core.base.BaseViewModel;
import com.priderix.avatar.velritec.base.SingleLiveEvent;
import com.priderix.avatar.core.repo.dao.AppDataBase;
import com.priderix.avatar.feature.base.livedata.SingleStateLiveData;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import app.share.LoadFileTask;

import app.api.ApiClientHolder;

import callbacks.ViewModelResultConsumer;

import app.avatar2.AvatarSet;
import app.avatar2.AvatarImage;

import app.ad2.AvatarSetEntity;

import app.avatar.callbacks2.AvatarSetCallback;

import app.storage.StoragePaths;

import app.consumer.ErrorConsumer;

public class AvatarSetViewModel extends BaseViewModel {
    public SingleStateLiveData<List<AvatarSetEntity>> avatarListLiveData = new SingleStateLiveData<>();
    public SingleLiveEvent<Boolean> resultEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<List<String>> labelsEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<String> messageEvent = new SingleLiveEvent<>();
    /**
     * The label tapped in the label row: the same event as messageEvent, whose observer loads the
     * sets under it.
     */
    public androidx.lifecycle.MutableLiveData<String> selectedLabel = messageEvent;
    /**
     * Zero-based page number read by loadAvatars and searchAvatars; nothing here changes it. Page
     * 2 gives offset 2 × 5 = 10 and a limit of 5.
     */
    public int pageIndex = 0;
    private static final int PAGE_SIZE = 5;

    /**
     * Wraps each set in an AvatarSetEntity whose two leading ints are 1 and whose remaining fields
     * are null, keeping input order. An empty list gives an empty list.
     */
    public final List<AvatarSetEntity> wrapAvatars(List<AvatarSet> orig) {
        ArrayList<AvatarSetEntity> result = new ArrayList<>();
        for (AvatarSet e : orig) {
            AvatarSetEntity wrap = new AvatarSetEntity(1, 1, e, null, null, null, null);
            result.add(wrap);
        }
        return result;
    }

    /**
     * The key changes at local midnight, because the date is formatted as eight yyyyMMdd digits in
     * the default time zone.
     */
    public final String getLoadDateKey() {
        Date date = new Date();
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.ENGLISH);
        String dateStr = format.format(date);

        return "AVATAR_SET_LOAD_DATE_" + dateStr;
    }

    public void loadAvatars() {
        // The 300 ms delay holds back each emission before it is moved to the main thread. Kinds 2
        // and 3 handle success and error.
        Disposable disposable = AppDataBase.getInstance().getAvatarSetDao().getAvatarSetPage(pageIndex * PAGE_SIZE, PAGE_SIZE)
                .subscribeOn(Schedulers.io())
                .delay(300, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AvatarSetCallback(this, 2),
                        new AvatarSetCallback(this, 3));
        addDisposable(disposable);
    }

    public void searchAvatars(String keyword) {
        // Same pipeline as loadAvatars, filtered by keyword; kinds 0 and 1 handle success and
        // error.
        Disposable disposable = AppDataBase.getInstance().getAvatarSetDao().searchAvatarSets(keyword, pageIndex * PAGE_SIZE, PAGE_SIZE)
                .subscribeOn(Schedulers.io())
                .delay(300, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AvatarSetCallback(this, 0),
                        new AvatarSetCallback(this, 1));
        addDisposable(disposable);
    }

    public void loadLabels() {
        String dir = PathUtils.getExternalAppFilesPath() + "/avatar_set/";
        FileUtils.createOrExistsDir(dir);
        String path = dir + getLoadDateKey() + "_labels.json";
        // The file name carries today's key, so a file from an earlier day never matches and the
        // labels are fetched again. A matching file is read off the main thread and delivered to
        // kind 4 on it.
        if (FileUtils.isFileExists(path)) {
            Disposable disposable = Single.fromCallable(new LoadFileTask(path, 1))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new AvatarSetCallback(this, 4),
                            ErrorConsumer.errorConsumer);
            addDisposable(disposable);
        } else {
            // observeOn(io) keeps ViewModelResultConsumer, which receives the target path, off the
            // main thread.
            Disposable disposable = ApiClientHolder.getOrangeService().getLabels()
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .subscribe(new ViewModelResultConsumer(this, path), ErrorConsumer.errorConsumer);
            addDisposable(disposable);
        }
    }

    /**
     * The extension comes from the image URL and defaults to jpg. The file is named by the current
     * time in milliseconds, copied from path and then passed to the media scanner. Only
     * OutOfMemoryError is caught here.
     */
    public void saveImageToGallery(AvatarImage image, String path) {
        try {
            String name = image.getUrl();
            String ext = FileUtils.getFileExtension(name);
            if (ext.isEmpty()) {
                ext = "jpg";
            }
            String fileName = System.currentTimeMillis() + "." + ext;
            String saveFile = StoragePaths.cameraDir + "/" + fileName;
            FileUtils.copy(path, saveFile);

            FileUtils.notifySystemToScan(saveFile);
        } catch (OutOfMemoryError ignore) {
        }
    }
}
