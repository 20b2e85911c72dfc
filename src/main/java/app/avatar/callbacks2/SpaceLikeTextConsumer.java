/*
 * Receives a page of like texts or a load error, chosen by mode. Mode 0 wraps each text in an
 * entity, posts the entities as a success and advances the page number. Any other mode posts the
 * Throwable as the list's error. The page number is kept both in selectedStart and in SPUtils
 * under one fixed key.
 */
package app.avatar.callbacks2;

import com.blankj.utilcode.util.SPUtils;
import com.priderix.avatar.feature.base.livedata.StateLiveData;
import com.priderix.avatar.viewmodel.SpaceLikeTextViewModel;

import app.ad2.AvatarLikeTextEntity;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.avatar2.AvatarLikeText;

public final class SpaceLikeTextConsumer implements Consumer {


    public final SpaceLikeTextViewModel viewModel;

    public final int mode;

    public SpaceLikeTextConsumer(SpaceLikeTextViewModel viewModel,int param) {
        this.mode = param;
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Object o) {
        SpaceLikeTextViewModel viewModel = this.viewModel;
        switch (mode){
            case 0:
                List<AvatarLikeText> texts = (List<AvatarLikeText>) o;
                Objects.toString(texts);
                StateLiveData<List<AvatarLikeTextEntity>> liveData = viewModel.itemsLiveData;

                List<AvatarLikeTextEntity> result = new ArrayList<>();
                // A null list still posts an empty success and still advances the page.
                if (texts != null) {
                    for (AvatarLikeText text : texts) {
                        AvatarLikeTextEntity entity = new AvatarLikeTextEntity(
                                1,
                                1,
                                text, null, null, null, null);

                        result.add(entity);
                    }
                }
                liveData.postSuccess(result);

                // With selectedStart at 4 this becomes 5, and 5 is the value saved.
                int next = viewModel.selectedStart + 1;
                viewModel.selectedStart = (Integer.valueOf(next));

                SPUtils.getInstance().put("key_like_text_page_num", next);
                break;
            default:
                Throwable t = (Throwable) o;

                // Errors leave selectedStart and the saved page number unchanged.
                viewModel.itemsLiveData.setError(t);
        }
    }
}
