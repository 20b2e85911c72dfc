/*
 * Handles search results for one keyword, chosen by mode. Mode 0 replays a cached history entry, 1
 * handles freshly loaded images, 2 handles errors, and the default builds nickname suggestions
 * that contain the keyword. The keyword also routes empty results and errors: "custom" and "hot"
 * go to resultsLiveData, "star" goes to starEvent, and other keywords publish nothing there.
 */
package app.avatar.callbacks2;

import com.blankj.utilcode.util.ToastUtils;
import com.priderix.avatar.core.repo.dao.AppDataBase;
import com.priderix.avatar.viewmodel.SearchViewModel;

import api.ApiServices;

import app.ad2.AvatarImageEntity;
import app.ad2.AvatarNicknameTextEntity;

import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Random;

import app.avatar2.AvatarImage;
import app.avatar2.AvatarNicknameText;
import app.avatar2.AvatarSearchHistory;

public final class SearchKeywordConsumer implements Consumer {

    public final SearchViewModel viewModel;

    public final String keyword;

    public final int mode;

    public SearchKeywordConsumer(SearchViewModel viewModel, String keyword, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
        this.keyword = keyword;
    }

    @Override
    public void accept(Object o) {
        SearchViewModel mViewmodel = viewModel;
        String mKeyword = keyword;
        switch (mode) {
            case 0:
                AvatarSearchHistory cached = (AvatarSearchHistory) o;
                cached.getImages().size();
                // A cached entry's images go straight to handleResult, skipping both the network
                // and the history insert.
                mViewmodel.handleResult(mKeyword, cached.getImages());
                break;
            case 1:
                List<AvatarImage> images = (List<AvatarImage>) o;
                images.size();
                if (images.size() > 0) {
                    // A non-empty page is saved as a history row with the view model's keyword,
                    // page and current time. The insert runs on the IO scheduler, and its outcome
                    // is not observed.
                    AppDataBase.getInstance().searchHistoryDao().insert(new AvatarSearchHistory(null, mViewmodel.keyword, Integer.valueOf(mViewmodel.page), Long.valueOf(System.currentTimeMillis()), images)).subscribeOn(Schedulers.io()).subscribe();
                    mViewmodel.handleResult(mKeyword, images);
                } else {

                    // The toast appears only when the first page is empty; later empty pages show
                    // none.
                    if (mViewmodel.page == 0) {
                        ToastUtils.make().setGravity(17, 0, 0).show(2131886419);
                    }

                    List<AvatarImageEntity> res2;
                    // A switch on a String compares with equals, so a null keyword throws
                    // NullPointerException here.
                    switch (mKeyword) {
                        case "custom":
                        case "hot":
                            // The empty list is converted and posted through postEmpty rather than
                            // as a success.
                            res2 = mViewmodel.convert(images);
                            mViewmodel.resultsLiveData.postEmpty(res2);
                            break;
                        case "star":
                            mViewmodel.starEvent.postValue(images);
                    }

                }
                break;
            case 2:
                Throwable t = (Throwable) o;

                switch (mKeyword) {
                    case "custom":
                    case "hot":
                        // A fresh Throwable is posted rather than the received one; for "star",
                        // null takes the place of a list.
                        mViewmodel.resultsLiveData.setError(new Throwable());
                        break;
                    case "star":
                        mViewmodel.starEvent.postValue(null);
                        break;
                }

                break;
            default:
                List<AvatarNicknameText> suggest = (List<AvatarNicknameText>) o;
                // The page id here is always "001", the first page formatted to three digits.
                String bindPageId = String.format(Locale.ENGLISH, "%03d", 1);

                // Blocks the calling thread for the avatar request, resubscribing up to three more
                // times on failure.
                List<AvatarImage> avatars = ApiServices.getService().getAvatarImages(1005L, bindPageId).retry(3).blockingGet();
                List<AvatarNicknameTextEntity> result = new ArrayList<>();
                if (suggest != null && avatars != null && !avatars.isEmpty()) {
                    // Images are picked at random for each name, so the same image can appear for
                    // several names.
                    Random random = new Random();
                    // keep only the names that contain the search keyword
                    for (AvatarNicknameText text : suggest) {
                        // contains is a case-sensitive substring match, and each side is checked
                        // separately, so one text adds zero, one or two entries.
                        if (text.getNameLeft().contains(mKeyword)) {
                            AvatarNicknameTextEntity leftEntity = new AvatarNicknameTextEntity(
                                    1,
                                    1,
                                    text.getNameLeft(),
                                    avatars.get(random.nextInt(avatars.size())),
                                    null, null, null, null);

                            result.add(leftEntity);
                        }
                        if (text.getNameRight().contains(mKeyword)) {
                            AvatarNicknameTextEntity rightEntity = new AvatarNicknameTextEntity(
                                    1,
                                    1,
                                    text.getNameRight(),
                                    avatars.get(random.nextInt(avatars.size())),
                                    null, null, null, null);

                            result.add(rightEntity);
                        }
                    }
                }
                // The suggestions go to categoriesLiveData; an empty list is posted when nothing
                // matches or no avatars came back.
                mViewmodel.categoriesLiveData.postValue(result);


        }
    }
}
