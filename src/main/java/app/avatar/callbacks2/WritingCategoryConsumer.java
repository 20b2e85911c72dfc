/*
 * Handles writing category and writing text results by mode. Modes 0 and 2 publish categories and
 * load the first one's detail, and mode 1 calls loadCategories when given a Throwable. Mode 3
 * turns a page of texts into entities with a random tag, and the default posts a text-loading
 * error. Mode 3 fetches the tag list once and caches it in loadedKeys. It then advances startIndex
 * and saves it in SPUtils under a key per categoryId.
 */
package app.avatar.callbacks2;

import com.blankj.utilcode.util.SPUtils;
import com.priderix.avatar.feature.base.livedata.StateLiveData;
import com.priderix.avatar.viewmodel.WritingCategoryViewModel;

import api.ApiServices;

import app.ad2.AvatarWritingTextEntity;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Random;

import app.avatar2.AvatarWritingCategory;
import app.avatar2.AvatarWritingText;

public final class WritingCategoryConsumer implements Consumer {

    public final WritingCategoryViewModel viewModel;

    public final int mode;

    public WritingCategoryConsumer(WritingCategoryViewModel viewModel, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Object o) {
        WritingCategoryViewModel viewModel = this.viewModel;
        switch (mode) {
            case 0:
                List<AvatarWritingCategory> data = (List<AvatarWritingCategory>) o;
                data.size();
                // Mode 0 posts from any thread; mode 2 uses setValue and must run on the main
                // thread.
                viewModel.categoriesEvent.postValue(data);
                // Only a non-empty list selects its first category; an empty one is published but
                // loads no detail.
                if (data.size() > 0) {
                    viewModel.selectCategory((data.get(0)));
                    viewModel.loadDetail();
                }

                break;
            case 1:
                Throwable t = (Throwable) o;

                // The Throwable is dropped, and the categories are requested again through
                // loadCategories.
                viewModel.loadCategories();
                break;
            case 2:
                List<AvatarWritingCategory> res = (List<AvatarWritingCategory>) o;
                Objects.toString(res);
                viewModel.categoriesEvent.setValue(res);
                if (res.size() > 0) {
                    viewModel.selectCategory((res.get(0)));
                    viewModel.loadDetail();
                }

                break;
            case 3:
                List<AvatarWritingText> res2 = (List<AvatarWritingText>) o;

                Objects.toString(res2);
                List<String> loadedKeywords = viewModel.loadedKeys;
                // A null or empty cache triggers a blocking request on the calling thread,
                // resubscribed up to three more times. The result is stored back so later pages
                // skip the fetch.
                if (loadedKeywords == null || loadedKeywords.isEmpty()) {
                    loadedKeywords = (ApiServices.getService().getWritingTags().retry(3).blockingGet());
                    viewModel.loadedKeys = loadedKeywords;

                }

                StateLiveData<List<AvatarWritingTextEntity>> liveData = viewModel.itemsLiveData;
                List<String> keywords = loadedKeywords;

                List<AvatarWritingTextEntity> result = new ArrayList<>();
                // A null text list or null tag list gives an empty success.
                if (res2 != null && keywords != null) {
                    Random random = new Random();
                    for (AvatarWritingText text : res2) {
                        // An empty tag list gives no tag, because Random.nextInt rejects a bound
                        // of zero.
                        String randTag = keywords.isEmpty() ? null : keywords.get(random.nextInt(keywords.size()));
                        AvatarWritingTextEntity entity = new AvatarWritingTextEntity(
                                1,
                                1,
                                text, randTag, null, null, null, null);

                        result.add(entity);
                    }
                }
                liveData.postSuccess(result);

                // startIndex 2 becomes 3, which is also written to SPUtils; the page advances even
                // when the result is empty.
                int next = viewModel.startIndex + 1;
                viewModel.startIndex = (Integer.valueOf(next));

                SPUtils.getInstance().put("key_writing_text_page_num_" + viewModel.categoryId, next);
                break;
            default:
                Throwable t2 = (Throwable) o;

                // postError leaves startIndex and the saved page number untouched.
                viewModel.itemsLiveData.postError(t2);
                break;
        }
    }
}
