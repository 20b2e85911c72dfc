/*
 * Answers two dialogs opened from the GIF details screen. The ExceptAdDialog close callback starts
 * a rewarded ad, and its result goes to GifRewardCallback. Confirming a name in
 * CreateCollectionAlbumDialog adds the GIF currently shown to the album with that name, through
 * the collection view model.
 */
package app.gif.listener;

import androidx.fragment.app.FragmentActivity;

import com.priderix.avatar.core.ui.dialog.CreateCollectionAlbumDialog;
import com.priderix.avatar.core.ui.dialog.ExceptAdDialog;
import com.priderix.avatar.feature.gif.ui.fragment.GifDetailsFragment;

import ads.splash.RewardAdHelper;
import app.avatar2.AvatarImage;
import kotlin.jvm.internal.Intrinsics;

public final class GifDetailsDialogCallback implements CreateCollectionAlbumDialog.CollectionNameListener, ExceptAdDialog.ExceptAdListener {
    public final GifDetailsFragment fragment;

    public GifDetailsDialogCallback(GifDetailsFragment gifDetailsFragment, int i) {
        this.fragment = gifDetailsFragment;
    }

    @Override
    public void onClose() {
        GifDetailsFragment gifDetailsFragment = this.fragment;
        int i = GifDetailsFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(gifDetailsFragment, "this$0");
        FragmentActivity activity = gifDetailsFragment.getActivity();
        // Each close builds a new GifRewardCallback bound to this fragment, so the details screen
        // handles the ad result.
        GifRewardCallback gifRewardCallback = new GifRewardCallback(gifDetailsFragment);
        RewardAdHelper.showRewardAd(activity, gifRewardCallback);
    }

    @Override
    public void onConfirm(String str) {
        GifDetailsFragment gifDetailsFragment = this.fragment;
        int i = GifDetailsFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(gifDetailsFragment, "this$0");
        AvatarImage cGifBean = gifDetailsFragment.getCurrentGif();
        // The entered album name is passed unchanged, together with the GIF currently shown.
        gifDetailsFragment.getAvatarCollectionViewModel().addToCollectionAlbum(str, cGifBean);
    }
}
