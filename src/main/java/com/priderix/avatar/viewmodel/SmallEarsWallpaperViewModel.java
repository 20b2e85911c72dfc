/*
 * Requests pages of images from the API by a three-digit page code, and decodes bundled pictures
 * from the app's assets. loadWallpaper() owns the paging state: page advances on every call, and
 * loadedCodes stops a listed code from being requested. Results and errors go to separate
 * consumers on the main thread. Two pairs of fields are one live data object under two names, so a
 * write to either name is seen through both.
 */
package com.priderix.avatar.viewmodel;

import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.lifecycle.MutableLiveData;

import app.api.ApiClientHolder;

import com.priderix.avatar.base.BaseApplication;
import com.priderix.avatar.core.base.BaseViewModel;
import com.priderix.avatar.core.repo.provider.ErrorOrResultConsumer;
import com.priderix.avatar.feature.base.livedata.SingleStateLiveData;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import callbacks.ViewModelResultConsumer;

import model.SmallEarsItem;

import app.avatar2.AvatarImage;

public class SmallEarsWallpaperViewModel extends BaseViewModel {
    public int loadedCount = 0;
    public MutableLiveData<String> imagePathLiveData = new MutableLiveData<>();
    public MutableLiveData<Boolean> isFirstLoadLiveData = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> isEmptyLiveData = new MutableLiveData<>(false);
    /** The preview button and the picture's tap set this; the binding and back read it as isFirstLoadLiveData. */
    public MutableLiveData<Boolean> previewVisible = isFirstLoadLiveData;
    public MutableLiveData<Boolean> isProcessing = new MutableLiveData<>(false);
    public List<SmallEarsItem> wallpaperList;
    public int currentIndex = 0;
    /** The wallpaper buttons of the binding set the shown picture here: the same live data as imagePathLiveData. */
    public MutableLiveData<String> currentImage = imagePathLiveData;
    public SingleStateLiveData<List<AvatarImage>> wallpapersLiveData = new SingleStateLiveData<>();

    public int page = 0;
    public final List<String> loadedCodes = new ArrayList<>();
    public MutableLiveData<String> errorLiveData = new MutableLiveData<>();



    /**
     * Opens the asset at a path relative to the assets folder and decodes it. Returns null when
     * the asset cannot be opened, or when BitmapFactory finds no decodable image.
     */
    public Bitmap loadAssetBitmap(String str) {
        AssetManager assets = BaseApplication.instance.getResources().getAssets();
        Bitmap bitmap = null;
        try {
            InputStream open = assets.open(str);
            bitmap = BitmapFactory.decodeStream(open);
            open.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    /**
     * The bitmap of a picture the screen names by URL: its own pictures are assets
     * ("file:///android_asset/..."). Null when it cannot be read.
     */
    public Bitmap decodeBitmap(String url) {
        return loadAssetBitmap(url.replace("file:///android_asset/", ""));
    }

    public void loadWallpaper() {
        // Page advances before formatting, so the first call requests "001" and the twelfth "012";
        // %03d only pads, so page 1000 gives "1000".
        if (page == 0) {
            loadedCodes.clear();
        }
        page++;
        String format = String.format(Locale.ENGLISH, "%03d", page);
        // A listed code returns without a request, but page has already advanced, so the next call
        // tries the following code.
        if (loadedCodes.contains(format)) {
            return;
        }
        // retry(3) resubscribes after up to three failures, four attempts in all, before
        // ErrorOrResultConsumer gets the error. Results reach ViewModelResultConsumer together
        // with the code.
        Disposable subscribe = ApiClientHolder.getApiService()
                .getImages(313900356583165952L, format)
                .retry(3)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ViewModelResultConsumer(this, format), new ErrorOrResultConsumer(this));
        addDisposable(subscribe);
    }
}
