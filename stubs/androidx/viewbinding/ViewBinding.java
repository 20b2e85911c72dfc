// Stand-in for the AndroidX view-binding runtime (androidx.viewbinding.ViewBinding), which no
// registry serves: a binding hands out the top view of the layout it holds.
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

public interface ViewBinding {
  /** The layout's top view. */
  @NonNull
  View getRoot();
}
