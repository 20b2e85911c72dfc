/*
 * Observer for the GIF set category screen whose behaviour is fixed by the type given at
 * construction. Type 0 expects a list of categories and passes it to the fragment's adapter. Any
 * other type expects a GifSetCategory and opens the set detail screen when a non-null one arrives.
 */
package app.gif.listener;

import androidx.lifecycle.Observer;
import androidx.navigation.fragment.NavHostFragment;

import com.priderix.avatar.feature.R;
import com.priderix.avatar.feature.gif.ui.fragment.GifSetCategoryFragment;

import java.util.Collection;
import java.util.List;

import app.data.GifSetCategory;
import kotlin.jvm.internal.Intrinsics;

public final class GifSetCategoryObserver implements Observer {
  public final GifSetCategoryFragment fragment;
  public final int type;

  public GifSetCategoryObserver(GifSetCategoryFragment fragment, int type) {
    this.type = type;
    this.fragment = fragment;
  }

  @Override
  public final void onChanged(Object p0) {
    switch (this.type) {
      case 0:
        {
          Collection collection = (List) p0;
          // Null or empty lists are skipped, so the adapter keeps whatever list it showed before.
          if (collection != null && !collection.isEmpty()) {
            fragment.getAdapter().setList(collection);
          }
          return;
        }
      default:
        {
          GifSetCategory gifSet = (GifSetCategory) p0;
          if (gifSet != null) {
            // Any exception from navigate is caught, so a failed navigation does not propagate out
            // of onChanged.
            try {
              NavHostFragment.findNavController(fragment)
                  .navigate(R.id.action_gifSetCategoryFragment_to_gifSetDetailFragment);
            } catch (Exception e) {
              Intrinsics.stringPlus("initView: \u8df3\u8f6c\u8868\u60c5\u5305\u5408\u96c6\u8be6\u60c5\u9875\u9762\u5931\u8d25 exception = ",
                  e);
            }
          }
          return;
        }
    }
  }
}
