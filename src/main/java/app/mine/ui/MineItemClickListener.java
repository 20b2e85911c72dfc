/*
 * Routes list clicks and delete confirmations from the "mine" screens to the right host, using a
 * kind tag set by whichever of four constructors built the listener. Each constructor stores an
 * adapter or fragment as an untyped target, along with the row position. onItemClick casts the
 * target back according to kind. For the like and post lists, it caches the tapped post in
 * FeedCache and then navigates to the image list by deep link. onDelete treats the target as the
 * collection fragment, starts a local sync and a remote delete, then removes the row.
 */
package app.mine.ui;

import android.net.Uri;

import androidx.navigation.fragment.NavHostFragment;

import com.blankj.utilcode.util.GsonUtils;
import com.priderix.avatar.core.repo.provider.CollectionSyncAction;
import com.priderix.avatar.core.repo.provider.TemplateCategoryRegistry;
import com.priderix.avatar.core.ui.view.PostNineGridView;
import com.priderix.avatar.feature.plaza.ui.adapter.OthersHomePageAdapter;
import com.priderix.avatar.view.adapter.MineLikeAdapter;
import com.priderix.avatar.view.adapter.MinePostAdapter;
import com.priderix.avatar.view.dialog.DeleteHintDialog;
import com.priderix.avatar.view.fragment.mine.MineCollectionFragment;

import app.api.ApiClientHolder;
import app.avatar2.AvatarCollection;
import app.avatar2.AvatarPost;
import app.cache.FeedCache;
import app.mine.listeners.MineLikeAdapterListener;
import app.mine.listeners.MinePostAdapterListener;
import app.model.PostSource;
import app.session.UserManager;

import io.reactivex.Completable;
import io.reactivex.schedulers.Schedulers;

public final class MineItemClickListener implements PostNineGridView.OnViewInteractionListener,
        DeleteHintDialog.OnDeleteListener {
    /**
     * Selects the cast and branch: 0 for the other user's home page adapter, 1 for the like
     * adapter, 2 for the post adapter, 3 for the collection fragment.
     */
    public final int kind;
    public final Object target;
    /**
     * Adapter row index captured when the listener was built; the index argument of onItemClick is
     * separate and is the picture tapped inside that row's grid.
     */
    public final int position;

    public MineItemClickListener(OthersHomePageAdapter target, int position) {
        this.kind = 0;
        this.target = target;
        this.position = position;

    }

    public MineItemClickListener(MineLikeAdapter target, int position) {
        this.kind = 1;
        this.target = target;
        this.position = position;
    }

    public MineItemClickListener(MinePostAdapter target, int position) {
        this.kind = 2;
        this.target = target;
        this.position = position;
    }

    public MineItemClickListener(MineCollectionFragment target, int position) {
        this.kind = 3;
        this.target = target;
        this.position = position;
    }

    @Override
    public void onItemClick(int index) {
        // Kind 0 only forwards the row and picture indices to the adapter's own listener; nothing
        // is cached and no navigation happens here.
        if (this.kind == 0) {
            OthersHomePageAdapter othersHomePageAdapter = (OthersHomePageAdapter) target;
            int i = position;
            final OthersHomePageAdapter.OnPostInteractionListener onPostInteractionListener = othersHomePageAdapter.interactionListener;
            if (onPostInteractionListener != null) {
                onPostInteractionListener.onPictureLongClick(i, index);
            }
        } else if (this.kind == 1) {
            MineLikeAdapter mineLikeAdapter = (MineLikeAdapter) target;
            int i = this.position;
            final MineLikeAdapter.LikeActionListener likeActionListener = mineLikeAdapter.interactionListener;
            if (likeActionListener != null) {
                // The cast requires the like adapter's listener to be a MineLikeAdapterListener,
                // whose fragment owns the adapter read on the next line.
                final MineLikeAdapterListener likeListener = (MineLikeAdapterListener) likeActionListener;
                // position must still be a valid index into the adapter's current data, or get
                // throws.
                AvatarPost item = likeListener.fragment.likeAdapter.getData().get(i);
                if (item != null) {
                    // The image list screen reads from FeedCache, so the post is stored by id, its
                    // images become the current items and the feed type is set to POST before
                    // navigating.
                    FeedCache.itemMap.put(item.getId(), item);
                    FeedCache.items = item.getImages();
                    GsonUtils.toJson(FeedCache.items);
                    FeedCache.feedType = FeedCache.FeedType.POST;
                    Uri parse = Uri.parse("avatar://avatarImageListFragment/index/" + index);
                    NavHostFragment.findNavController(likeListener.fragment).navigate(parse);
                    // After navigating, the post is registered under PostSource.MINE with the
                    // template category registry.
                    TemplateCategoryRegistry.addTemplateToCategory(PostSource.MINE, item);
                }
            }
        } else {
            // Every kind other than 0 and 1 reaches this branch; it repeats the like-list steps
            // but reads the row from the post fragment's postAdapter.
            MinePostAdapter minePostAdapter = (MinePostAdapter) target;
            int i = position;
            MinePostAdapter.PostActionListener postActionListener = minePostAdapter.interactionListener;
            if (postActionListener != null) {
                MinePostAdapterListener listener = (MinePostAdapterListener) postActionListener;
                AvatarPost item = listener.fragment.postAdapter.getData().get(i);
                if (item != null) {
                    FeedCache.itemMap.put(item.getId(), item);
                    FeedCache.items = item.getImages();
                    GsonUtils.toJson(FeedCache.items);
                    FeedCache.feedType = FeedCache.FeedType.POST;
                    Uri parse = Uri.parse("avatar://avatarImageListFragment/index/" + index);
                    NavHostFragment.findNavController(listener.fragment).navigate(parse);
                    TemplateCategoryRegistry.addTemplateToCategory(PostSource.MINE, item);
                }
            }
        }
    }

    @Override
    public void onDelete() {
        // The cast requires this listener to have been built with the collection fragment
        // constructor; the row is taken from the position stored at that time.
        MineCollectionFragment mineCollectionFragment = (MineCollectionFragment) target;
        int i = position;
        AvatarCollection collection = mineCollectionFragment.collectionAdapter.getData().get(i);
        // A null row means nothing is deleted and no row is removed.
        if (collection != null) {
            Long id = collection.getId();
            Long userId = UserManager.getUserId();
            // Without a logged-in user id, neither the local sync nor the remote delete runs, but
            // the row is still removed below.
            if (userId != null) {
                // Runs on the io scheduler, fire and forget, with no callbacks attached.
                Completable.fromAction(new CollectionSyncAction(id, 1))
                        .subscribeOn(Schedulers.io())
                        .subscribe();
                // retry(3) resubscribes up to three more times on error, so the remote delete is
                // attempted at most four times.
                Completable remote = ApiClientHolder.getAvatarService()
                        .deleteCollection(userId, id)
                        .retry(3);
                androidx.constraintlayout.helper.widget.CompletableIoHelper.subscribeOnIo(remote);
            }

            // Removal happens at once, without waiting for either request, so the list changes
            // even if the remote delete later fails.
            mineCollectionFragment.collectionAdapter.removeAt(i);
        }
    }
}
