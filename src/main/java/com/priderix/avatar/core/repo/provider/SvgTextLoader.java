/*
 * Supplies the SVG text for a key and path as LiveData, keeping one MutableLiveData per pair in a
 * static map so callers asking for the same pair share it. If that LiveData already holds text, it
 * is returned at once. Otherwise the text is read on the io scheduler from a file under SVG_DIR,
 * or fetched from the service, posted and saved to that file. The LiveData is returned before the
 * load finishes, and null is returned for an empty key or path.
 */
package com.priderix.avatar.core.repo.provider;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;

import androidx.constraintlayout.helper.widget.CompletableIoHelper;

import app.api.ApiClientHolder;

import io.reactivex.Completable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class SvgTextLoader {
    public final static String SVG_DIR = PathUtils.getExternalAppFilesPath() + "/text_svg/";
    public static Map<String, MutableLiveData<String>> cache = new HashMap<>();

    public static LiveData<String> loadSvgText(String key, String path) {
        if (TextUtils.isEmpty(key) || TextUtils.isEmpty(path)) {
            return null;
        }
        // The file name trims the key and replaces its spaces, but the map key does not: key " a
        // b" with path "p" gives file "a_b_p" and map key " a b_p".
        String fileName = key.trim().replace(" ", "_") + "_" + path;
        String l2cacheKey = key + "_" + path;
        MutableLiveData<String> liveData = cache.get(l2cacheKey);
        if (liveData == null) {
            liveData = new MutableLiveData<>();
            cache.put(l2cacheKey, liveData);
        }
        // A null or empty value, including the null posted after a failed fetch, leads to another
        // load.
        if (!TextUtils.isEmpty(liveData.getValue())) {
            return liveData;
        }

        String filePath = SVG_DIR + fileName + ".xml";
        if (FileUtils.isFileExists(filePath)) {
            CompletableIoHelper.subscribeOnIo(Completable.fromAction(new FileTask(filePath, liveData)));
        } else {
            ApiClientHolder.getAvatarService()
                    .fetchSvg(key, path)
                    .retry(3)
                    .subscribeOn(Schedulers.io())
                    .map(ResultMapper.UNWRAP)
                    .doOnSuccess(new ActionConsumer(fileName, liveData, filePath))
                    .doOnError(new ErrorOrResultConsumer(liveData))
                    .subscribe(result -> { }, throwable -> { });
        }

        return liveData;
    }
}
