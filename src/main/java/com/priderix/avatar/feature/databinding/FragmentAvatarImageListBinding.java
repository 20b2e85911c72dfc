/*
 * Turns the fragment_avatar_image_list tree under a FrameLayout root into fourteen typed fields.
 * inflate always ends in bind, which checks each id in turn and throws a NullPointerException for
 * the first missing one. Only then does it call the private constructor with the views in id
 * order. The root is kept in a private field and reached through getRoot.
 */
package com.priderix.avatar.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.priderix.avatar.feature.R;
import com.priderix.avatar.feature.ui.animation.decorate.AvatarDecorateView;
import master.flame.danmaku.ui.widget.DanmakuView;

/**
 * View binding for the image viewer: the picture pager with its counter, danmaku, the author and post actions, and the ad containers.
 */
public final class FragmentAvatarImageListBinding implements ViewBinding {
  /**
   * Private, unlike the child fields; callers reach it through getRoot, which returns it typed as
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ViewPager2 viewPagerAvatarImage;

  @NonNull
  public final DanmakuView danmakuView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvImageNumber;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final LinearLayout layoutImageActions;

  @NonNull
  public final LinearLayout layoutPostInfo;

  @NonNull
  public final AvatarDecorateView viewAvatarDecorate;

  @NonNull
  public final ImageView ivAttention;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final TextView tvLikeCount;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final ImageView ivDanmakuSwitch;

  @NonNull
  public final FrameLayout bannerAdContainer;

  /**
   * Reached only from bind; the fields are final and set once here.
   */
  private FragmentAvatarImageListBinding(@NonNull FrameLayout rootView, @NonNull ViewPager2 viewPagerAvatarImage, @NonNull DanmakuView danmakuView, @NonNull ImageView ivBack, @NonNull TextView tvImageNumber, @NonNull ImageView ivMore, @NonNull LinearLayout layoutImageActions, @NonNull LinearLayout layoutPostInfo, @NonNull AvatarDecorateView viewAvatarDecorate, @NonNull ImageView ivAttention, @NonNull ImageView ivLike, @NonNull TextView tvLikeCount, @NonNull TextView tvComment, @NonNull ImageView ivDanmakuSwitch, @NonNull FrameLayout bannerAdContainer) {
    this.rootView = rootView;
    this.viewPagerAvatarImage = viewPagerAvatarImage;
    this.danmakuView = danmakuView;
    this.ivBack = ivBack;
    this.tvImageNumber = tvImageNumber;
    this.ivMore = ivMore;
    this.layoutImageActions = layoutImageActions;
    this.layoutPostInfo = layoutPostInfo;
    this.viewAvatarDecorate = viewAvatarDecorate;
    this.ivAttention = ivAttention;
    this.ivLike = ivLike;
    this.tvLikeCount = tvLikeCount;
    this.tvComment = tvComment;
    this.ivDanmakuSwitch = ivDanmakuSwitch;
    this.bannerAdContainer = bannerAdContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAvatarImageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAvatarImageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout root. The parent argument still
    // supplies layout params, and the addView below attaches the view when asked.
    View root = inflater.inflate(R.layout.fragment_avatar_image_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAvatarImageListBinding bind(@NonNull View rootView) {
    // Fourteen ids, where position i must match the cast of views[i] in the return statement; for
    // example, index 7 is the AvatarDecorateView and index 13 the banner FrameLayout.
    int[] ids = {R.id.view_pager_avatar_image, R.id.danmaku_view, R.id.iv_back, R.id.tv_image_number, R.id.iv_more, R.id.layout_image_actions, R.id.layout_post_info, R.id.view_avatar_decorate, R.id.iv_attention, R.id.iv_like, R.id.tv_like_count, R.id.tv_comment, R.id.iv_danmaku_switch, R.id.banner_ad_container};
    View[] views = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      // Searches only the descendants of rootView, so a view outside this tree is not found, even
      // one with the same id elsewhere on screen.
      views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
      // The loop stops at the first missing id, so a layout lacking two views reports only the
      // earlier one in the array.
      if (views[i] == null) {
        throw new NullPointerException("Missing required view with ID: "
            + rootView.getResources().getResourceName(ids[i]));
      }
    }
    // The casts run only after all fourteen lookups succeed; a view of another class at one of
    // these ids throws a ClassCastException here.
    return new FragmentAvatarImageListBinding((FrameLayout) rootView, (ViewPager2) views[0], (DanmakuView) views[1], (ImageView) views[2], (TextView) views[3], (ImageView) views[4], (LinearLayout) views[5], (LinearLayout) views[6], (AvatarDecorateView) views[7], (ImageView) views[8], (ImageView) views[9], (TextView) views[10], (TextView) views[11], (ImageView) views[12], (FrameLayout) views[13]);
  }
}
