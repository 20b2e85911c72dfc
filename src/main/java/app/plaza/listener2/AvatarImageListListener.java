/*
 * Handles two fragment events for the avatar image list. A long press on either image view opens
 * the more-operations dialog for the item at the fragment's current position. Closing the
 * ad-exclusion dialog starts a rewarded ad whose callback is bound to the same fragment.
 */
package app.plaza.listener2;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildLongClickListener;
import com.priderix.avatar.core.ui.dialog.ExceptAdDialog;
import com.priderix.avatar.feature.R;
import com.priderix.avatar.feature.plaza.ui.fragment.AvatarImageListFragment;

import app.avatar2.AvatarImage;
import app.ad.AdHolder;
import ads.splash.RewardAdHelper;
import kotlin.jvm.internal.Intrinsics;

public final class AvatarImageListListener implements OnItemChildLongClickListener, ExceptAdDialog.ExceptAdListener {
	public final AvatarImageListFragment fragment;


	@Override
	public boolean onItemChildLongClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
		int INITIAL_INDEX = AvatarImageListFragment.INITIAL_INDEX;
		Intrinsics.checkNotNullParameter(fragment, "this$0");
		int id = view.getId();
		// The position is checked against the adapter's data size, so getItem only sees an index
		// in [0, size); with 5 items, a position of 5 or -1 opens nothing.
		if ((id == R.id.iv_image || id == R.id.iv_loong) && fragment.currentPosition < fragment.getPostImageAdapter().getData().size() && fragment.currentPosition >= 0) {
			AvatarImage avatarImage = ((AdHolder) fragment.getPostImageAdapter().getItem(fragment.currentPosition)).getItem();
			if (avatarImage != null) {
				fragment.showMoreOperatingDialog(avatarImage);
			}
		}
		// Returns true on every path, so the long press counts as consumed even when no dialog
		// opened.
		return true;
	}

	@Override
	public void onClose() {
		int INITIAL_INDEX = AvatarImageListFragment.INITIAL_INDEX;
		Intrinsics.checkNotNullParameter(fragment, "this$0");
		RewardAdHelper.showRewardAd(fragment.getActivity(), new RewardCallback(fragment));
	}

	public AvatarImageListListener(AvatarImageListFragment avatarImageListFragment, int i) {
		this.fragment = avatarImageListFragment;
	}
}
