/*
 * Binds the views of the fragment_others_home_page layout to typed final fields, including an
 * AppBarLayout, a Toolbar, a RecyclerView and several custom views from the feature's animation
 * and profile packages. The root is a LinearLayout held in a private field, so unlike the other
 * fields it is reached only through getRoot. Both inflate overloads inflate without attaching,
 * optionally add the root to the parent, and call bind. bind looks up eighteen ids, throws
 * NullPointerException naming the first absent one, and passes the views by position to the
 * private constructor.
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
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.AppBarLayout;
import com.priderix.avatar.feature.R;
import com.priderix.avatar.feature.ui.animation.decorate.AvatarDecorateView;
import com.priderix.avatar.feature.ui.animation.interaction.InteractionTextView;
import com.priderix.avatar.feature.ui.animation.interaction.PingPongView;
import com.priderix.avatar.feature.ui.profile.ProfileCardView;

/**
 * View binding for another user's home page: the collapsing header with the profile card, the title bar, follow buttons, poke animation and the post list.
 */
public final class FragmentOthersHomePageBinding implements ViewBinding {
  /**
   * Private, unlike the child view fields; callers get it from getRoot, which returns this same
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivFavourMe;

  @NonNull
  public final View viewTitleBackground;

  @NonNull
  public final AvatarDecorateView avatarDecorateView;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final FrameLayout layoutHeader;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivCardBackground;

  @NonNull
  public final ProfileCardView viewProfileCard;

  @NonNull
  public final TextView tvLikeCount;

  /**
   * tvFollowHe and tvFollowHeSmall are both TextViews at views[13] and views[14]; only the id
   * order separates them, so swapping those ids would swap the fields without any error.
   */
  @NonNull
  public final TextView tvFollowHe;

  @NonNull
  public final TextView tvFollowHeSmall;

  /**
   * animationView and messageView come from views[15] and views[16]; their casts to PingPongView
   * and InteractionTextView fail with ClassCastException if the layout uses other types for those
   * ids.
   */
  @NonNull
  public final PingPongView animationView;

  @NonNull
  public final InteractionTextView messageView;

  @NonNull
  public final RecyclerView recyclerDynamic;

  /**
   * Nineteen parameters: the root plus one for each of the eighteen ids in bind.
   */
  private FragmentOthersHomePageBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appBarLayout, @NonNull Toolbar toolbar, @NonNull ImageView ivBack, @NonNull ImageView ivMore, @NonNull ImageView ivFavourMe, @NonNull View viewTitleBackground, @NonNull AvatarDecorateView avatarDecorateView, @NonNull TextView tvNickname, @NonNull FrameLayout layoutHeader, @NonNull ImageView ivBackground, @NonNull ImageView ivCardBackground, @NonNull ProfileCardView viewProfileCard, @NonNull TextView tvLikeCount, @NonNull TextView tvFollowHe, @NonNull TextView tvFollowHeSmall, @NonNull PingPongView animationView, @NonNull InteractionTextView messageView, @NonNull RecyclerView recyclerDynamic) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.toolbar = toolbar;
    this.ivBack = ivBack;
    this.ivMore = ivMore;
    this.ivFavourMe = ivFavourMe;
    this.viewTitleBackground = viewTitleBackground;
    this.avatarDecorateView = avatarDecorateView;
    this.tvNickname = tvNickname;
    this.layoutHeader = layoutHeader;
    this.ivBackground = ivBackground;
    this.ivCardBackground = ivCardBackground;
    this.viewProfileCard = viewProfileCard;
    this.tvLikeCount = tvLikeCount;
    this.tvFollowHe = tvFollowHe;
    this.tvFollowHeSmall = tvFollowHeSmall;
    this.animationView = animationView;
    this.messageView = messageView;
    this.recyclerDynamic = recyclerDynamic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOthersHomePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOthersHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_others_home_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOthersHomePageBinding bind(@NonNull View rootView) {
    // R.id.appBarLayout uses camel case unlike the other ids, but it must still sit at index 0
    // because the constructor call reads views[0] as the AppBarLayout. Example: inserting a new id
    // at index 2 would shift iv_back to index 3, and the (ImageView) views[2] cast would receive
    // the new view instead.
    int[] ids = {R.id.appBarLayout, R.id.toolbar, R.id.iv_back, R.id.iv_more, R.id.iv_favour_me, R.id.view_title_background, R.id.avatar_decorate_view, R.id.tv_nickname, R.id.layout_header, R.id.iv_background, R.id.iv_card_background, R.id.view_profile_card, R.id.tv_like_count, R.id.tv_follow_he, R.id.tv_follow_he_small, R.id.animation_view, R.id.message_view, R.id.recycler_dynamic};
    View[] views = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      // findChildViewById looks only among the descendants of rootView, so the LinearLayout root
      // cannot itself satisfy any of these ids.
      views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
      if (views[i] == null) {
        throw new NullPointerException("Missing required view with ID: "
            + rootView.getResources().getResourceName(ids[i]));
      }
    }
    return new FragmentOthersHomePageBinding((LinearLayout) rootView, (AppBarLayout) views[0], (Toolbar) views[1], (ImageView) views[2], (ImageView) views[3], (ImageView) views[4], (View) views[5], (AvatarDecorateView) views[6], (TextView) views[7], (FrameLayout) views[8], (ImageView) views[9], (ImageView) views[10], (ProfileCardView) views[11], (TextView) views[12], (TextView) views[13], (TextView) views[14], (PingPongView) views[15], (InteractionTextView) views[16], (RecyclerView) views[17]);
  }
}
