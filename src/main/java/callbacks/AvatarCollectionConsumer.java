/*
 * Routes RxJava results and errors into an AvatarCollectionViewModel's LiveData. The kind given at
 * construction picks the branch in accept and also decides what type o must be. Kinds 2 and 3 turn
 * AvatarCollectionImage records into AvatarImage objects before posting, and kind 2 also loads
 * each collection's images from the database first. Every branch uses postValue, so accept may run
 * on a background thread.
 */
package callbacks;

import com.priderix.avatar.core.repo.dao.AppDataBase;
import com.priderix.avatar.core.viewmodel.AvatarCollectionViewModel;

import app.avatar.db.AvatarCollectionImageDao;
import app.avatar2.AvatarCollection;
import app.avatar2.AvatarCollectionImage;
import app.avatar2.AvatarImage;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class AvatarCollectionConsumer implements Consumer {
    /**
     * Picks the branch in accept. If o does not match the type that branch casts to, a
     * ClassCastException is thrown.
     */
    public final int kind;
    public final AvatarCollectionViewModel viewModel;

    public AvatarCollectionConsumer(AvatarCollectionViewModel avatarCollectionViewModel, int i) {
        kind = i;
        viewModel = avatarCollectionViewModel;
    }

    @Override
    public final void accept(Object o) {
        switch (kind)  {
            case 0:
                AvatarCollectionViewModel viewModel = this.viewModel;
                AvatarCollectionImage avatarCollectionImage = (AvatarCollectionImage) o;
                viewModel.collectionResult.postValue(avatarCollectionImage);
                return;
            // This is the error path for case 0. It posts null to the same collectionResult, so
            // observers see a failure as a null image.
            case 1:
                AvatarCollectionViewModel viewModel2 = this.viewModel;
                Throwable throwable = (Throwable) o;
                viewModel2.collectionResult.postValue(null);
                return;
            case 2:
                AvatarCollectionViewModel viewModel3 = this.viewModel;
                List list = (List) o;
                Objects.requireNonNull(viewModel3);
                ArrayList imagesT;
                // Inside the loop, blockingGet waits on the calling thread for each collection's
                // image query, one query per collection.
                AvatarCollectionImageDao avatarCollectionImageDao = AppDataBase.getInstance().collectionImageDao();
                for (AvatarCollection avatarCollection : (List<AvatarCollection>) list) {
                    List list2 = (List) avatarCollectionImageDao.getImagesByCollectionId(avatarCollection.getId()).blockingGet();
                    imagesT = new ArrayList(20);
                    Iterator it = list2.iterator();
                    while (it.hasNext()) {
                        AvatarCollectionImage avatarCollectionImage2 = (AvatarCollectionImage) it.next();
                        Objects.toString(avatarCollectionImage2);
                        // Only the id, type, type id (as a string), type name and URL are copied.
                        // The last four AvatarImage arguments stay null.
                        imagesT.add(new AvatarImage(
                              avatarCollectionImage2.getImageId(), avatarCollectionImage2.getImageType(),
                              String.valueOf(avatarCollectionImage2.getImageTypeId()),
                              avatarCollectionImage2.getImageTypeName(), avatarCollectionImage2.getImageUrl(),
                              null, null, null, null));
                    }
                    // Each AvatarCollection in the received list is changed in place. The same
                    // list object posted below therefore carries the loaded images.
                    avatarCollection.setImages(imagesT);
                    imagesT.size();
                }
                viewModel3.collectionListEvent.postValue(list);
                list.toString();
                return;
            case 3:
                AvatarCollectionViewModel viewModel4 = this.viewModel;
                List list3 = (List) o;
                Objects.requireNonNull(viewModel4);
                // Converts one flat list of collection images into AvatarImage objects, using the
                // same field mapping as case 2, and posts the new list.
                ArrayList arrayList = new ArrayList(20);
                Iterator it2 = list3.iterator();
                while (it2.hasNext()) {
                    AvatarCollectionImage avatarCollectionImage3 = (AvatarCollectionImage) it2.next();
                    arrayList.add(
                          new AvatarImage(avatarCollectionImage3.getImageId(), avatarCollectionImage3.getImageType(),
                          String.valueOf(avatarCollectionImage3.getImageTypeId()),
                          avatarCollectionImage3.getImageTypeName(), avatarCollectionImage3.getImageUrl(), null, null, null, null));
                }
                viewModel4.collectedItems.postValue(arrayList);
                return;
            case 4:
                AvatarCollectionViewModel viewModel5 = this.viewModel;
                AvatarCollection avatarCollection2 = (AvatarCollection) o;
                // Any collection value counts as success. Case 5 is the matching error path and
                // posts false.
                viewModel5.collectSuccess.postValue(true);
                return;
            case 5:
                AvatarCollectionViewModel viewModel6 = this.viewModel;
                Throwable th = (Throwable) o;
                viewModel6.collectSuccess.postValue(false);
                return;
            case 6:
                AvatarCollectionViewModel viewModel7 = this.viewModel;
                List list4 = (List) o;
                Objects.requireNonNull(viewModel7);
                list4.size();
                // Posts the received list unchanged.
                viewModel7.collectedAvatars.postValue(list4);
                return;
            case 7:
                AvatarCollectionViewModel viewModel8 = this.viewModel;
                List list5 = (List) o;
                Objects.requireNonNull(viewModel8);
                Objects.toString(list5);
                viewModel8.collectionList.postValue(list5);
                return;
            // Any kind other than 0 to 7 treats o as a Throwable and posts false to removeSuccess.
            default:
                AvatarCollectionViewModel viewModel9 = this.viewModel;
                Throwable th2 = (Throwable) o;
                viewModel9.removeSuccess.postValue(false);
                th2.getMessage();
                return;
        }
    }
}
