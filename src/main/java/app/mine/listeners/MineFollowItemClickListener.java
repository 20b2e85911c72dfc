package app.mine.listeners;

import android.net.Uri;
import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.priderix.avatar.view.fragment.mine.MineFollowFragment;

import app.avatar2.AvatarUserProfile;

public final class MineFollowItemClickListener implements OnItemChildClickListener, OnItemClickListener {

    public final MineFollowFragment fragment;

    public MineFollowItemClickListener(MineFollowFragment fragment, int index) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        AvatarUserProfile user = fragment.followAdapter.getData().get(position);
        if (user.getUserId() != null) {
            Uri uri = Uri.parse("avatar://othersHomePage/index/" + user.getUserId());
            NavHostFragment.findNavController(fragment.requireParentFragment()).navigate(uri);
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Stored before the view id check, so it is set for any child view. MineFollowObserver
        // uses it to find the row when the unfollow result arrives.
        fragment.selectedIndex = position;
        AvatarUserProfile user = fragment.followAdapter.getData().get(position);
        if (view.getId() == 2131298423) {
            fragment.viewModel.unfollow(user.getUserId());
        }
    }
}
