/*
 * Handles the visitor screen's buttons: action 0 leaves the screen, and any other action opens
 * OpenVipActivity.
 */
package app.mine.listeners;

import android.content.Intent;
import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.priderix.avatar.core.ui.activity.OpenVipActivity;
import com.priderix.avatar.view.fragment.mine.MineVisitorFragment;

public final class MineVisitorClickListener implements View.OnClickListener {

    public final MineVisitorFragment fragment;
    public final int action;

    public MineVisitorClickListener(MineVisitorFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0:
                NavHostFragment.findNavController(fragment).navigateUp();
                break;
            default:
                // requireContext throws IllegalStateException when the fragment is not attached.
                fragment.startActivity(new Intent(fragment.requireContext(), OpenVipActivity.class));
                break;
        }
    }
}
