/*
 * Handles the buttons of the follow and fans screen by kind: 0 leaves the screen, 1 shows page 0
 * of the view pager, and any other kind shows page 1.
 */
package app.mine.listeners;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.priderix.avatar.view.fragment.mine.MineFollowFransFragment;

public final class MineFollowFransClickListener implements View.OnClickListener {

    public final MineFollowFransFragment fragment;
    public final int kind;

    public MineFollowFransClickListener(MineFollowFransFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                NavHostFragment.findNavController(fragment).navigateUp();
                break;
            case 1:
                fragment.binding.viewPager.setCurrentItem(0);
                break;
            default:
                fragment.binding.viewPager.setCurrentItem(1);
                break;
        }
    }
}
