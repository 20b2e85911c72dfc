/*
 * Handles category-detail data for a CategoryDetailViewModel, with the type value choosing between
 * two handlers. Type 0 turns a list of images into display entities and records the key as
 * requested. Any other type publishes labels and writes them to the file named by the key, so key
 * is a request key in one case and a file path in the other.
 */
package app.avatar.callbacks2;

import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.priderix.avatar.viewmodel.CategoryDetailViewModel;

import app.ad2.AvatarImageEntity;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.avatar2.AvatarImage;

public final class CategoryDetailCacheCallback implements Consumer {
    public final String key;
    // Selects which of the callbacks below this instance runs
    public final int type;
    public final CategoryDetailViewModel viewModel;

    public CategoryDetailCacheCallback(CategoryDetailViewModel categoryDetailViewModel, String str, int type) {
        this.type = type;
        this.viewModel = categoryDetailViewModel;
        this.key = str;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        switch (this.type) {
            case 0:
                CategoryDetailViewModel categoryDetailViewModel = this.viewModel;
                String str = this.key;
                List<AvatarImage> list = (List) obj;
                Objects.requireNonNull(categoryDetailViewModel);
                ArrayList<AvatarImageEntity> arrayList = new ArrayList<>();
                if (list != null) {
                    for (AvatarImage avatarImage : list) {
                        // Each image becomes an entity whose other fields are zero or null; a null
                        // list gives an empty entity list.
                        arrayList.add(new AvatarImageEntity(0, 0, avatarImage, null, null, null, null));
                    }
                }
                // The key and the raw images are recorded in the view model before itemsEvent
                // fires, so observers reacting to the event already see them.
                categoryDetailViewModel.requestedKeys.add(str);
                categoryDetailViewModel.selectedItems.addAll(list);
                categoryDetailViewModel.itemsEvent.setValue(arrayList);
                arrayList.size();
                return;
            default:
                CategoryDetailViewModel categoryDetailViewModel2 = this.viewModel;
                String str2 = this.key;
                List<String> list2 = (List) obj;
                Objects.requireNonNull(categoryDetailViewModel2);
                Objects.toString(list2);
                categoryDetailViewModel2.labelsEvent.postValue(list2);
                // Cache the labels as JSON in the file at the given path
                FileIOUtils.writeFileFromString(str2, GsonUtils.toJson(list2));
                return;
        }
    }
}
