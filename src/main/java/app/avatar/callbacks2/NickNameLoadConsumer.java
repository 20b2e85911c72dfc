/*
 * Handles the results of several nickname view model requests, chosen by mode. Mode 0 builds a
 * page of nickname entries and mode 1 posts its error. Modes 2 and the default publish categories
 * and load the first one, and mode 3 falls back to cached categories. Mode 0 pairs each text's
 * left and right names with avatar images fetched synchronously and posts them. It then advances
 * firstId and saves it in SPUtils under a key per categoryId, so later loads start from the next
 * page.
 */
package app.avatar.callbacks2;

import api.ApiServices;

import com.blankj.utilcode.util.SPUtils;
import com.priderix.avatar.viewmodel.NickNameViewModel;

import app.ad2.AvatarNicknameTextEntity;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import app.avatar2.AvatarImage;
import app.avatar2.AvatarNicknameCategory;
import app.avatar2.AvatarNicknameText;

public final class NickNameLoadConsumer implements Consumer {

    public final NickNameViewModel viewModel;

    public final int mode;

    public NickNameLoadConsumer(NickNameViewModel viewModel, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Object o) {
        NickNameViewModel mViewmodel = viewModel;
        switch (mode) {
            case 0:
                List<AvatarNicknameText> texts = (List<AvatarNicknameText>) o;

                // firstId cycles through secondId pages: with firstId 7 and secondId 5, current is
                // 2 and the page id becomes "003". A secondId of zero throws ArithmeticException.
                int current = mViewmodel.firstId.intValue() % mViewmodel.secondId.intValue();
                String bindPageId = String.format(Locale.ENGLISH, "%03d", current + 1);

                // blockingGet waits on the calling thread, resubscribing up to three more times; a
                // final failure throws out of accept.
                List<AvatarImage> avatars = ApiServices.getService().getAvatarImages(1005L, bindPageId).retry(3).blockingGet();

                List<AvatarNicknameTextEntity> result = new ArrayList<>();
                if (texts != null && avatars != null && !avatars.isEmpty()) {
                    int i = 0;
                    int size = avatars.size();
                    // Shuffling varies which images go with which names; the counter i then walks
                    // the shuffled list.
                    Collections.shuffle(avatars);
                    // every text yields two entries, each paired with the next avatar in turn
                    for (AvatarNicknameText text : texts) {
                        // With 3 avatars and 2 texts the indexes run 0, 1, 2, 0, so images repeat
                        // once the list is used up.
                        AvatarNicknameTextEntity leftEntity = new AvatarNicknameTextEntity(
                                1,
                                1,
                                text.getNameLeft(),
                                avatars.get(i % size),
                                null, null, null, null);
                        i++;
                        result.add(leftEntity);
                        AvatarNicknameTextEntity rightEntity = new AvatarNicknameTextEntity(
                                1,
                                1,
                                text.getNameRight(),
                                avatars.get(i % size),
                                null, null, null, null);
                        i++;
                        result.add(rightEntity);
                    }
                }

                // An empty list is still posted as a success when texts or avatars are missing.
                mViewmodel.nameListState.postSuccess(result);
                // The page counter advances even when the posted result is empty.
                mViewmodel.firstId = mViewmodel.firstId.intValue() + 1;

                SPUtils.getInstance().put("key_nickname_text_page_num_" + mViewmodel.categoryId, mViewmodel.firstId);
                break;
            case 1:
                Throwable t = (Throwable) o;

                mViewmodel.nameListState.setError(t);
                break;
            case 2:
                List<AvatarNicknameCategory> categories = (List<AvatarNicknameCategory>) o;

                // postValue lets mode 2 run off the main thread; the default branch uses setValue
                // and must run on it.
                mViewmodel.categoriesEvent.postValue(categories);
                // Only a non-empty list selects its first category and loads its nicknames; an
                // empty one is published but loads nothing.
                if (categories.size() > 0) {
                    mViewmodel.selectCategory(categories.get(0).getId());
                    mViewmodel.loadNickNames();
                }

                break;
            case 3:
                Throwable t2 = (Throwable) o;
                // The Throwable is dropped, and the cached categories are loaded in its place.
                mViewmodel.loadCachedCategories();
                break;

            default:
                List<AvatarNicknameCategory> res = (List<AvatarNicknameCategory>) o;
                Objects.toString(res);
                mViewmodel.categoriesEvent.setValue(res);
                if (res.size() > 0) {
                    mViewmodel.selectCategory((res.get(0)).getId());
                    mViewmodel.loadNickNames();
                }
        }

    }
}
