/*
 * Binds the fragment_gif_details layout: a background image, back and more buttons, a Banner
 * pager, a banner ad container and a loading view under a ConstraintLayout root. Both inflate
 * forms end in bind. bind resolves the six IDs in order, throws NullPointerException naming the
 * first ID not found and casts the results by index. Two extra fields get no lookups of their own:
 * the constructor fills them from views it has already received.
 */
package com.priderix.avatar.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.priderix.avatar.core.ui.view.LoadingView;
import com.priderix.avatar.feature.R;
import com.youth.banner.Banner;

/**
 * View binding for the GIF details pager.
 */
public final class FragmentGifDetailsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMore;

  /**
   * The pager view from the com.youth.banner library; the binding holds the reference without
   * configuring it.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final FrameLayout bannerAdContainer;

  @NonNull
  public final LoadingView loadingView;

  /** The root under the name the navigation callers use. */
  @NonNull
  public final ConstraintLayout rootLayout;

  /** The banner ad container under the name the reward callback uses. */
  @NonNull
  public final FrameLayout frameLayout;

  /**
   * Seven arguments fill nine fields: rootLayout reuses rootView, and frameLayout reuses
   * bannerAdContainer.
   */
  private FragmentGifDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBackground, @NonNull ImageView ivBack, @NonNull ImageView ivMore, @NonNull Banner banner, @NonNull FrameLayout bannerAdContainer, @NonNull LoadingView loadingView) {
    this.rootView = rootView;
    this.ivBackground = ivBackground;
    this.ivBack = ivBack;
    this.ivMore = ivMore;
    this.banner = banner;
    this.bannerAdContainer = bannerAdContainer;
    this.loadingView = loadingView;
    this.rootLayout = rootView;
    // frameLayout and bannerAdContainer point at the same view, so adding an ad through either
    // name fills the same container.
    this.frameLayout = bannerAdContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGifDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGifDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the ConstraintLayout root for bind to cast. If
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_gif_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGifDetailsBinding bind(@NonNull View rootView) {
    // Six IDs fill views[0] to views[5]. Indices 0 to 2 are the three images, index 3 is banner
    // (cast to Banner), index 4 is banner_ad_container (FrameLayout) and index 5 is loading_view.
    int[] ids = {R.id.iv_background, R.id.iv_back, R.id.iv_more, R.id.banner, R.id.banner_ad_container, R.id.loading_view};
    View[] views = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
      if (views[i] == null) {
        throw new NullPointerException("Missing required view with ID: "
            + rootView.getResources().getResourceName(ids[i]));
      }
    }
    return new FragmentGifDetailsBinding((ConstraintLayout) rootView, (ImageView) views[0], (ImageView) views[1], (ImageView) views[2], (Banner) views[3], (FrameLayout) views[4], (LoadingView) views[5]);
  }
}
