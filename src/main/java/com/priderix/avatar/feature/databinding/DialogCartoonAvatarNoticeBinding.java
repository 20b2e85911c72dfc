package com.priderix.avatar.feature.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class DialogCartoonAvatarNoticeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView noticeImage;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView noticeText;

  public DialogCartoonAvatarNoticeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView noticeImage, @NonNull ImageView close,
      @NonNull ConstraintLayout contentLayout, @NonNull TextView noticeText) {
    this.rootLayout = rootView;
    this.noticeImage = noticeImage;
    this.contentLayout = contentLayout;
    this.noticeText = noticeText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }
}
