/*
 * A single Consumer type serves seven view models. Each constructor fixes kind, a target view
 * model and an extra argument, and accept casts both back according to kind before handling the
 * incoming list, order, collection or string. Kind 6 has no case label and is handled by default.
 * Several branches post the result to LiveData and also persist it, to a DAO, to a file, or into
 * the saved login user.
 */
package callbacks;

import app.avatar.db.CategoryDao2;
import app.avatar.db.FontDao;
import app.avatar2.AvatarCollection;
import app.avatar2.AvatarImage;
import app.avatar2.AvatarUserProfile;
import app.avatar2.PayOrder;
import app.avatar2.UserInfo;
import app.session.UserManager;

import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.priderix.avatar.core.repo.dao.AppDataBase;
import com.priderix.avatar.core.repo.provider.AdPlatformRotator;
import com.priderix.avatar.core.viewmodel.AvatarCollectionViewModel;
import com.priderix.avatar.core.viewmodel.BuyVipViewModel;
import com.priderix.avatar.viewmodel.AvatarSetViewModel;
import com.priderix.avatar.viewmodel.CategoryDetailViewModel;
import com.priderix.avatar.viewmodel.MineViewModel;
import com.priderix.avatar.viewmodel.SearchViewModel;
import com.priderix.avatar.viewmodel.SmallEarsWallpaperViewModel;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.Objects;

public final class ViewModelResultConsumer implements Consumer {
    /**
     * Set only by the constructors, to a value from 0 to 6. Each value fixes the real types of
     * target and argument.
     */
    public final int kind;
    public final Object target;
    /**
     * Extra data captured at construction: a string, PayTask, FontDao, AvatarImage or
     * CategoryDao2, depending on kind.
     */
    public final Object argument;

    public ViewModelResultConsumer(final SmallEarsWallpaperViewModel smallEarsWallpaperViewModel, final String s) {
        this.kind = 6;
        this.target = smallEarsWallpaperViewModel;
        this.argument = s;
    }

    public ViewModelResultConsumer(final BuyVipViewModel buyVipViewModel, final PayTask payTask) {
        this.kind = 1;
        this.target = buyVipViewModel;
        this.argument = payTask;
    }

    public ViewModelResultConsumer(final MineViewModel mineViewModel,
            final String s) {
        this.kind = 4;
        this.target = mineViewModel;
        this.argument = s;
    }

    public ViewModelResultConsumer(final SearchViewModel searchViewModel,
            final FontDao fontDao) {
        this.kind = 5;
        this.target = searchViewModel;
        this.argument = fontDao;
    }

    public ViewModelResultConsumer(
            final AvatarCollectionViewModel avatarCollectionViewModel, final AvatarImage avatarImage) {
        this.kind = 0;
        this.target = avatarCollectionViewModel;
        this.argument = avatarImage;
    }

    public ViewModelResultConsumer(final CategoryDetailViewModel categoryDetailViewModel,
            final CategoryDao2 categoryDao2) {
        this.kind = 3;
        this.target = categoryDetailViewModel;
        this.argument = categoryDao2;
    }

    public ViewModelResultConsumer(final AvatarSetViewModel avatarSetViewModel,
            final String s) {
        this.kind = 2;
        this.target = avatarSetViewModel;
        this.argument = s;
    }

    @Override
    public final void accept(final Object o) {
        switch (this.kind) {
            // Only kind 6 comes here from the constructors.
            default: {
                final SmallEarsWallpaperViewModel smallEarsWallpaperViewModel = (SmallEarsWallpaperViewModel) this.target;
                final String s = (String) this.argument;
                final List list = (List) o;
                Objects.requireNonNull(smallEarsWallpaperViewModel);
                // An empty page decrements page, so a page of 3 becomes 2. The code s is added to
                // loadedCodes whether or not the list is empty.
                if (list.isEmpty()) {
                    --smallEarsWallpaperViewModel.page;
                }
                smallEarsWallpaperViewModel.wallpapersLiveData.postSuccess(list);
                smallEarsWallpaperViewModel.loadedCodes.add(s);
                return;
            }
            case 0: {
                final AvatarCollectionViewModel avatarCollectionViewModel = (AvatarCollectionViewModel) this.target;
                final AvatarImage avatarImage = (AvatarImage) this.argument;
                final AvatarCollection avatarCollection = (AvatarCollection) o;
                Objects.requireNonNull(avatarCollectionViewModel);
                // The collection is inserted locally before collectAvatar receives its id. Success
                // is then posted to removeSuccess.
                AppDataBase.getInstance().avatarCollectionDao().insert(avatarCollection);
                avatarCollectionViewModel.collectAvatar(avatarImage, avatarCollection.getId());
                avatarCollectionViewModel.removeSuccess.postValue(true);
                return;
            }
            case 1: {
                final BuyVipViewModel buyVipViewModel = (BuyVipViewModel) this.target;
                final PayTask payTask = (PayTask) this.argument;
                final PayOrder currentOrder = (PayOrder) o;
                buyVipViewModel.currentOrder = currentOrder;
                Objects.toString(currentOrder);
                // Ad rotation is switched off before the Alipay payment runs. payV2's result map
                // is only turned into a string, and the order status is checked afterwards through
                // the view model.
                AdPlatformRotator.adRotationEnabled = false;
                Objects.toString(payTask.payV2(currentOrder.getAliPayOrderInfo(), true));
                buyVipViewModel.checkOrderPayStatus(currentOrder);
                return;
            }
            case 2: {
                final AvatarSetViewModel avatarSetViewModel = (AvatarSetViewModel) this.target;
                final String s2 = (String) this.argument;
                final List list2 = (List) o;
                Objects
                        .requireNonNull(avatarSetViewModel);
                Objects.toString(list2);
                avatarSetViewModel.labelsEvent.postValue(list2);
                // When the list is non-empty, its first label is also posted as messageEvent. A
                // null or empty list skips that step. The list is then written as JSON to the file
                // path given at construction.
                if (list2 != null && list2.size() > 0) {
                    final String messageEvent = (String) list2.get(0);
                    avatarSetViewModel.messageEvent.postValue(messageEvent);
                }
                FileIOUtils.writeFileFromString(s2, GsonUtils.toJson((Object) list2));
                return;
            }
            case 3: {
                final CategoryDetailViewModel categoryDetailViewModel = (CategoryDetailViewModel) this.target;
                final CategoryDao2 categoryDao2 = (CategoryDao2) this.argument;
                final List list3 = (List) o;
                Objects.requireNonNull(categoryDetailViewModel);
                list3.size();
                categoryDetailViewModel.detailEvent.postValue(list3);
                // Deleting all rows before inserting makes the table hold exactly this result.
                // Doing these in the other order would erase the new rows.
                categoryDao2.deleteAll();
                categoryDao2.insertAll(list3);
                return;
            }
            case 4: {
                final MineViewModel mineViewModel = (MineViewModel) this.target;
                final String s3 = (String) this.argument;
                final String s4 = (String) o;
                // The constructor string s3 goes to nickName, and the result s4 to the profile's
                // background URL.
                mineViewModel.nickName.post(s3);
                // The login user is saved back even when it has no profile and the background URL
                // was not set.
                final UserInfo loginUser = UserManager.getLoginUser();
                final AvatarUserProfile profile = loginUser.getProfile();
                if (profile != null) {
                    profile.setBackgroundUrl(s4);
                }
                UserManager.saveLoginUser(loginUser);
                return;
            }
            case 5: {
                final SearchViewModel searchViewModel = (SearchViewModel) this.target;
                final FontDao fontDao = (FontDao) this.argument;
                final List list4 = (List) o;
                Objects.requireNonNull(searchViewModel);
                list4.size();
                searchViewModel.wordsEvent.postValue(list4);
                // Same replace pattern as case 3: the fonts table is cleared and then filled with
                // this result.
                fontDao.deleteAll();
                fontDao.insertAll(list4);
                return;
            }
        }
    }
}
