/*
 * Inflates the view_post_list_image layout and binds a ViewPager2, a text view and an image view
 * under a constraint-layout root. bind looks up three ids but fills six fields, so each view is
 * reachable under two names. Both inflate overloads inflate without attaching, optionally add the
 * root to the parent, then call bind.
 */
package com.priderix.avatar.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.priderix.avatar.feature.R;

/**
 * View binding for the paged images of a post: the pager, the image counter and the more button.
 */
public final class ViewPostListImageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same ViewPager2 object as viewPagerImage; both are set from views[0].
   */
  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final ViewPager2 viewPagerImage;

  /**
   * Same TextView object as tvImageNumber; both are set from views[1].
   */
  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvImageNumber;

  /**
   * Same ImageView object as ivMore; both are set from views[2].
   */
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView ivMore;

  private ViewPostListImageBinding(@NonNull ConstraintLayout rootView, @NonNull ViewPager2 viewPager, @NonNull ViewPager2 viewPagerImage, @NonNull TextView textView, @NonNull TextView tvImageNumber, @NonNull ImageView imageView, @NonNull ImageView ivMore) {
    this.rootView = rootView;
    this.viewPager = viewPager;
    this.viewPagerImage = viewPagerImage;
    this.textView = textView;
    this.tvImageNumber = tvImageNumber;
    this.imageView = imageView;
    this.ivMore = ivMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPostListImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPostListImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns this layout's root rather than the parent,
    // which bind needs.
    View root = inflater.inflate(R.layout.view_post_list_image, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPostListImageBinding bind(@NonNull View rootView) {
    // Order fixes the indices used below: 0 pager, 1 image counter, 2 more button.
    int[] ids = {R.id.view_pager_image, R.id.tv_image_number, R.id.iv_more};
    View[] views = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
      if (views[i] == null) {
        throw new NullPointerException("Missing required view with ID: "
            + rootView.getResources().getResourceName(ids[i]));
      }
    }
    // Each view is passed twice in a row: views[0] fills viewPager and viewPagerImage, views[1]
    // fills textView and tvImageNumber, views[2] fills imageView and ivMore. For example, setting
    // an adapter through viewPager also sets it on viewPagerImage.
    return new ViewPostListImageBinding((ConstraintLayout) rootView, (ViewPager2) views[0], (ViewPager2) views[0], (TextView) views[1], (TextView) views[1], (ImageView) views[2], (ImageView) views[2]);
  }
}
