/*
 * Routes the results of SearchViewModel requests by mode. Mode 0 publishes hot words or fetches
 * them from the server when the local list is empty. Mode 1 turns writing texts into entities with
 * a random tag, modes 2 and 3 handle errors, and the default publishes nickname suggestions. Mode
 * 0 builds a second instance with mode 3 as the error handler of its own request, so a failed
 * fetch posts null to wordsEvent. The request's Disposable is registered through addDisposable.
 */
package app.avatar.callbacks2;

import androidx.lifecycle.MutableLiveData;

import api.ApiServices;

import callbacks.ViewModelResultConsumer;

import com.priderix.avatar.core.repo.dao.AppDataBase;
import com.priderix.avatar.viewmodel.SearchViewModel;

import app.avatar.db.FontDao;

import app.ad2.AvatarWritingTextEntity;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.Random;

import app.avatar2.AvatarNicknameText;
import app.avatar2.AvatarWritingText;

public final class SearchResultConsumer implements Consumer {


    public final SearchViewModel viewModel;

    public final int mode;

    public SearchResultConsumer(SearchViewModel viewModel, int param) {
        this.mode = param;
        this.viewModel = viewModel;
    }


    @Override
    public void accept(Object o) {
        SearchViewModel mViewodel = viewModel;
        switch (mode) {
            case 0:
                List words = (List) o;
                words.size();
                if (words.size() > 0) {
                    mViewodel.wordsEvent.postValue(words);
                } else {
                    // nothing cached locally, load from the server and store it
                    FontDao dao2 = AppDataBase.getInstance().fontDao();
                    // The request runs on the IO scheduler; ViewModelResultConsumer receives the
                    // result along with the view model and the DAO from fontDao.
                    Disposable disposable = ApiServices.getService().getHotWords()
                            .retry(3).subscribeOn(Schedulers.io())
                            .subscribe(new ViewModelResultConsumer(mViewodel, dao2),
                                    new SearchResultConsumer(mViewodel, 3));
                    mViewodel.addDisposable(disposable);
                }
                break;
            case 1:
                List<AvatarWritingText> keywords = (List<AvatarWritingText>) o;
                List<String> historyKeywords = mViewodel.historyList;
                // The tag list is fetched only when historyList is null or empty; later pages
                // reuse it, and the fetch blocks the calling thread.
                if (historyKeywords == null || historyKeywords.isEmpty()) {
                    mViewodel.historyList = (ApiServices.getService().getWritingTags().retry(3).blockingGet());
                }

                MutableLiveData<List<AvatarWritingTextEntity>> liveData = (mViewodel.tagsLiveData);
                List<String> historyKeywords2 = mViewodel.historyList;


                List<AvatarWritingTextEntity> result = new ArrayList<>();
                // If the tag fetch returned null, no entities are built and an empty list is
                // posted.
                if (keywords != null && historyKeywords2 != null) {
                    Random random = new Random();
                    for (AvatarWritingText keyword : keywords) {
                        // An empty tag list gives no tag, because Random.nextInt rejects a
                        // bound of zero. With 4 tags, the index falls in 0 to 3.
                        String randTag = historyKeywords2.isEmpty() ? null
                                : historyKeywords2.get(random.nextInt(historyKeywords2.size()));
                        AvatarWritingTextEntity entity = new AvatarWritingTextEntity(
                                1,
                                1,
                                keyword, randTag, null, null, null, null);

                        result.add(entity);
                    }
                }
                // postValue lets mode 1 run off the main thread.
                liveData.postValue(result);
                break;
            case 2:
                Throwable t2 = (Throwable) o;
                Objects.toString(t2);
                // Any error yields an empty list on categoriesLiveData rather than an error state.
                mViewodel.categoriesLiveData.postValue(Collections.emptyList());
                break;
            case 3:
                Throwable t = (Throwable) o;
                // null on wordsEvent marks that hot words could not be loaded.
                mViewodel.wordsEvent.postValue(null);
                break;
            default:
                List<AvatarNicknameText> suggest = (List<AvatarNicknameText>) o;
                Objects.toString(suggest);
                // setValue must run on the main thread, unlike the postValue calls in the other
                // modes.
                mViewodel.suggestionsLiveData.setValue((List) suggest);
        }
    }
}
