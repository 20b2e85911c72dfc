/*
 * Handles two kinds of click on the BelsaVex fragment, picked by the index given at construction.
 * Index 0 navigates back up. Any other index shows the loading indicator and reloads the photo
 * sets 300 ms later.
 */
package belsavex.callbacks;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.priderix.avatar.feature.databinding.FragmentBelsaVexBinding;
import com.priderix.avatar.feature.belsavex.ui.fragment.BelsaVexFragment;

public final class BelsaVexClickListener implements View.OnClickListener {
    public final int index;
    public final BelsaVexFragment fragment;

    @Override
    public final void onClick(View view) {
        switch(this.index) {
            case 0:
                NavHostFragment.findNavController(this.fragment).navigateUp();
                break;
            default:
                BelsaVexFragment fragment = this.fragment;
                fragment.getEmptyView().showLoadingIndicator();
                FragmentBelsaVexBinding binding = fragment.binding;
                // The reload runs on the UI thread after the delay. BelsaVexRunnable with index 1
                // skips it if the fragment has no context by then.
                binding.rvPhotoSet.postDelayed(new BelsaVexRunnable(fragment, 1), 300L);
        }

    }

    public BelsaVexClickListener(BelsaVexFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }
}
