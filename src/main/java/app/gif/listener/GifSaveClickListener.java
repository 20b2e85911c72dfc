/*
 * Click handler for the GIF save screen, chosen by type: 0 goes back one destination with
 * navigateUp, and any other value follows the action_to_home action, both through the fragment's
 * NavController.
 */
package app.gif.listener;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.priderix.avatar.feature.R;
import com.priderix.avatar.feature.gif.ui.fragment.GifSaveFragment;

public final class GifSaveClickListener implements View.OnClickListener {
  public final GifSaveFragment fragment;
  public final int type;

  public GifSaveClickListener(GifSaveFragment fragment, int type) {
    this.type = type;
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View p0) {
    switch (this.type) {
      case 0:
        {
          NavHostFragment.findNavController(fragment).navigateUp();
          return;
        }
      default:
        {
          NavHostFragment.findNavController(fragment).navigate(R.id.action_to_home);
          return;
        }
    }
  }
}
