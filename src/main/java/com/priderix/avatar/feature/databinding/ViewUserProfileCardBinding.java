/*
 * Binds the user profile card, a ConstraintLayout, to typed fields. Both inflate overloads inflate
 * R.layout.view_user_profile_card and pass the root to bind. bind looks up seventeen IDs,
 * including a ConstraintLayout Group and two nested ConstraintLayouts, and casts each to its field
 * type. Every ID is required. The binding only holds references, so what is shown, such as the
 * sign-in prompt or the user info, depends on how callers set these views.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.priderix.avatar.feature.R;
import com.priderix.avatar.feature.ui.animation.decorate.AvatarDecorateView;

/**
 * View binding for the user profile card: background, avatar, name, signature, sex, zodiac, user code, follow and fan counts, and the sign-in prompt.
 */
public final class ViewUserProfileCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCardColor;

  @NonNull
  public final AvatarDecorateView avatarView;

  @NonNull
  public final ImageView ivLogin;

  @NonNull
  public final TextView tvPleaseLogin;

  /**
   * A ConstraintLayout helper, not a container. Setting its visibility applies to the views it
   * references in the layout XML.
   */
  @NonNull
  public final Group groupUserInfo;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final ImageView ivEditName;

  @NonNull
  public final TextView tvIntroduction;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final TextView tvZodiac;

  @NonNull
  public final TextView tvUserCode;

  @NonNull
  public final ConstraintLayout constraintFollow;

  @NonNull
  public final TextView tvFollowCount;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final ConstraintLayout constraintFans;

  @NonNull
  public final TextView tvFansCount;

  @NonNull
  public final TextView tvFans;

  /**
   * Private, so each field is a view that bind found under this root, in the order of the ID list.
   */
  private ViewUserProfileCardBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCardColor, @NonNull AvatarDecorateView avatarView, @NonNull ImageView ivLogin, @NonNull TextView tvPleaseLogin, @NonNull Group groupUserInfo, @NonNull TextView tvUserName, @NonNull ImageView ivEditName, @NonNull TextView tvIntroduction, @NonNull ImageView ivSex, @NonNull TextView tvZodiac, @NonNull TextView tvUserCode, @NonNull ConstraintLayout constraintFollow, @NonNull TextView tvFollowCount, @NonNull TextView tvFollow, @NonNull ConstraintLayout constraintFans, @NonNull TextView tvFansCount, @NonNull TextView tvFans) {
    this.rootView = rootView;
    this.ivCardColor = ivCardColor;
    this.avatarView = avatarView;
    this.ivLogin = ivLogin;
    this.tvPleaseLogin = tvPleaseLogin;
    this.groupUserInfo = groupUserInfo;
    this.tvUserName = tvUserName;
    this.ivEditName = ivEditName;
    this.tvIntroduction = tvIntroduction;
    this.ivSex = ivSex;
    this.tvZodiac = tvZodiac;
    this.tvUserCode = tvUserCode;
    this.constraintFollow = constraintFollow;
    this.tvFollowCount = tvFollowCount;
    this.tvFollow = tvFollow;
    this.constraintFans = constraintFans;
    this.tvFansCount = tvFansCount;
    this.tvFans = tvFans;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUserProfileCardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no parent layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewUserProfileCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the card root for bind. Attaching is done by
    // hand below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_user_profile_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewUserProfileCardBinding bind(@NonNull View rootView) {
    // Seventeen IDs in constructor order. group_user_info at index 4 is cast to Group, while
    // constraint_follow at 11 and constraint_fans at 14 are cast to ConstraintLayout. Any new ID
    // needs its cast at the same position.
    int[] ids = {R.id.iv_card_color, R.id.avatar_view, R.id.iv_login, R.id.tv_please_login, R.id.group_user_info, R.id.tv_user_name, R.id.iv_edit_name, R.id.tv_introduction, R.id.iv_sex, R.id.tv_zodiac, R.id.tv_user_code, R.id.constraint_follow, R.id.tv_follow_count, R.id.tv_follow, R.id.constraint_fans, R.id.tv_fans_count, R.id.tv_fans};
    View[] views = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      // A Group is itself a View with an ID, so it is found and required here like any other
      // child.
      views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
      if (views[i] == null) {
        // Stops at the first missing ID and reports its resource name.
        throw new NullPointerException("Missing required view with ID: "
            + rootView.getResources().getResourceName(ids[i]));
      }
    }
    // Fails with ClassCastException if avatar_view is not the app's AvatarDecorateView, or if the
    // root is not a ConstraintLayout.
    return new ViewUserProfileCardBinding((ConstraintLayout) rootView, (ImageView) views[0], (AvatarDecorateView) views[1], (ImageView) views[2], (TextView) views[3], (Group) views[4], (TextView) views[5], (ImageView) views[6], (TextView) views[7], (ImageView) views[8], (TextView) views[9], (TextView) views[10], (ConstraintLayout) views[11], (TextView) views[12], (TextView) views[13], (ConstraintLayout) views[14], (TextView) views[15], (TextView) views[16]);
  }
}
