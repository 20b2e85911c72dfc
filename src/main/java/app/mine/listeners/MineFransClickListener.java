/*
 * Handles taps in MineFransFragment's fansAdapter list. A tap on a row opens that user's home page
 * by deep link, and a tap on one specific child view sends a follow request for the row's user
 * through the fragment's view model.
 */
package app.mine.listeners;

import android.net.Uri;
import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import app.avatar2.AvatarUserProfile;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.priderix.avatar.view.fragment.mine.MineFransFragment;

public final class MineFransClickListener implements OnItemChildClickListener, OnItemClickListener {

    public final MineFransFragment fragment;

    public MineFransClickListener(MineFransFragment fragment, int i) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // The row is looked up by adapter index, so i must lie within fansAdapter's current data.
        AvatarUserProfile avatarUserProfile = this.fragment.fansAdapter.getData().get(i);
        if (avatarUserProfile.getUserId() != null) {
            NavHostFragment.findNavController(this.fragment.requireParentFragment()).navigate(Uri.parse(new StringBuilder("avatar://othersHomePage/index/").append(avatarUserProfile.getUserId()).toString()));
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        MineFransFragment mineFransFragment = this.fragment;
        // The tapped index is stored on the fragment before the view id is checked, so it changes
        // even when the tapped child sends no request.
        mineFransFragment.position = i;
        AvatarUserProfile avatarUserProfile = mineFransFragment.fansAdapter.getData().get(i);
        if (view.getId() == 2131298423) {
            mineFransFragment.mineViewModel.followUser(avatarUserProfile.getUserId());
        }
    }
}
