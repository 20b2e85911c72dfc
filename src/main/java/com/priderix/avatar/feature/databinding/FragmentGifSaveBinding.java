/*
 * Binds fragment_gif_save: a back button, the GIF preview, a save button, a ShareSelectView and a
 * home button under a ConstraintLayout root. inflate builds the tree and optionally attaches it to
 * parent, then calls bind. bind resolves five IDs in order, throws NullPointerException naming the
 * first ID not found and casts each view by index. rootLayout is filled by the constructor from
 * the root reference rather than by a lookup.
 */
package com.priderix.avatar.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.priderix.avatar.core.ui.view.ShareSelectView;
import com.priderix.avatar.feature.R;

/**
 * View binding for the GIF save screen: preview, save, share and home.
 */
public final class FragmentGifSaveBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivGif;

  @NonNull
  public final Button btnSave;

  /**
   * A shared core ui view; the binding only exposes it and registers no listeners on it.
   */
  @NonNull
  public final ShareSelectView viewShareSelect;

  @NonNull
  public final ImageView ivToHomepage;

  /** The root under the name the navigation callers use. */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Reached only through bind; the five child views arrive already checked non-null.
   */
  private FragmentGifSaveBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack, @NonNull ImageView ivGif, @NonNull Button btnSave, @NonNull ShareSelectView viewShareSelect, @NonNull ImageView ivToHomepage) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivGif = ivGif;
    this.btnSave = btnSave;
    this.viewShareSelect = viewShareSelect;
    this.ivToHomepage = ivToHomepage;
    // rootLayout is the same object as rootView, so views added through either name end up under
    // the same ConstraintLayout.
    this.rootLayout = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGifSaveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGifSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The ConstraintLayout root is returned because attachToRoot is false. When attachToParent is
    // true, the root is attached to parent by hand, so parent must not be null.
    View root = inflater.inflate(R.layout.fragment_gif_save, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGifSaveBinding bind(@NonNull View rootView) {
    // views[2] is btn_save, cast to Button, and views[3] is view_share_select, cast to
    // ShareSelectView. Any reorder here needs the same reorder in the constructor call below.
    int[] ids = {R.id.iv_back, R.id.iv_gif, R.id.btn_save, R.id.view_share_select, R.id.iv_to_homepage};
    View[] views = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
      if (views[i] == null) {
        throw new NullPointerException("Missing required view with ID: "
            + rootView.getResources().getResourceName(ids[i]));
      }
    }
    return new FragmentGifSaveBinding((ConstraintLayout) rootView, (ImageView) views[0], (ImageView) views[1], (Button) views[2], (ShareSelectView) views[3], (ImageView) views[4]);
  }
}
