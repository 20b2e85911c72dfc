/*
 * Observes two streams for the collection list, chosen by kind. Kind 0 is a change flag. When the
 * flag is true and a user is signed in, all collections are read again from the local database on
 * the io scheduler and passed to AvatarCollectionConsumer kind 6, with errors going to
 * TaskResultConsumer.LOG_THROWABLE. Any other kind delivers a list that replaces the adapter's
 * contents, and a null list is ignored.
 */
package app.mine.listeners;

import androidx.lifecycle.Observer;

import com.priderix.avatar.core.repo.dao.AppDataBase;
import com.priderix.avatar.core.viewmodel.AvatarCollectionViewModel;
import com.priderix.avatar.view.fragment.mine.MineCollectionFragment;

import io.reactivex.schedulers.Schedulers;

import java.util.List;

import app.session.AccountHelpers;
import callbacks.AvatarCollectionConsumer;
import com.priderix.avatar.core.repo.provider.TaskResultConsumer;

public final class MineCollectionObserver implements Observer {

    public final MineCollectionFragment fragment;
    public final int kind;

    public MineCollectionObserver(MineCollectionFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object content) {
        switch (kind) {
            case 0: {
                Boolean changed = (Boolean) content;
                // content must not be null, since unboxing a null Boolean throws
                // NullPointerException.
                if (changed) {
                    AvatarCollectionViewModel viewModel = fragment.viewModel;
                    // 仅在已登录时重新查询收藏
                    if (AccountHelpers.getUser() != null) {
                        // The subscription is registered with the view model, which then owns it.
                        viewModel.addDisposable(AppDataBase.getInstance().avatarCollectionDao().queryAll().subscribeOn(Schedulers.io())
                                .subscribe(new AvatarCollectionConsumer(viewModel, 6), TaskResultConsumer.LOG_THROWABLE));
                    }
                }
                break;
            }
            default: {
                List list = (List) content;
                if (list != null) {
                    fragment.collectionAdapter.setList(list);
                }
                break;
            }
        }
    }
}
