/*
 * Binds the dialog_post_send layout: fourteen child views found by id under a ConstraintLayout
 * root. Among them are an AitEditText for the post text, three RecyclerViews, a LoadingView and a
 * plain View. bind checks every id before building the instance. The constructor then stores the
 * same AitEditText in three fields, editContent, contentInput and editText, so all three names
 * reach one widget.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priderix.avatar.core.ui.view.LoadingView;
import com.priderix.avatar.core.ui.view.ait.AitEditText;
import com.priderix.avatar.feature.R;

/**
 * View binding for the compose-post dialog.
 */
public final class DialogPostSendBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView btnSend;

  @NonNull
  public final ConstraintLayout constraintAddTail;

  @NonNull
  public final AitEditText editContent;

  @NonNull
  public final ImageView ivAddTagMore;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivUserAvatar;

  @NonNull
  public final RecyclerView recyclerPhoto;

  @NonNull
  public final RecyclerView rvAddTag;

  @NonNull
  public final RecyclerView rvTag;

  @NonNull
  public final TextView tvAddTag;

  @NonNull
  public final TextView tvAt;

  @NonNull
  public final TextView tvTail;

  @NonNull
  public final View viewAddTag;

  @NonNull
  public final LoadingView viewLoading;

  /**
   * Not a separate view: the constructor points this at the editContent widget, so text read or
   * set through it is the same text.
   */
  @NonNull
  public final AitEditText contentInput;

  /**
   * Also the editContent widget, a third name for the same AitEditText.
   */
  @NonNull
  public final AitEditText editText;

  /**
   * Public, and takes fifteen views but assigns seventeen fields, because contentInput and
   * editText are filled from editContent.
   */
  public DialogPostSendBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnSend,
      @NonNull ConstraintLayout constraintAddTail, @NonNull AitEditText editContent,
      @NonNull ImageView ivAddTagMore, @NonNull ImageView ivBack, @NonNull ImageView ivUserAvatar,
      @NonNull RecyclerView recyclerPhoto, @NonNull RecyclerView rvAddTag,
      @NonNull RecyclerView rvTag, @NonNull TextView tvAddTag, @NonNull TextView tvAt,
      @NonNull TextView tvTail, @NonNull View viewAddTag, @NonNull LoadingView viewLoading) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.constraintAddTail = constraintAddTail;
    this.editContent = editContent;
    // The aliases share one object, so a listener or text change made through any of the three
    // names acts on the same AitEditText.
    this.contentInput = editContent;
    this.editText = editContent;
    this.ivAddTagMore = ivAddTagMore;
    this.ivBack = ivBack;
    this.ivUserAvatar = ivUserAvatar;
    this.recyclerPhoto = recyclerPhoto;
    this.rvAddTag = rvAddTag;
    this.rvTag = rvTag;
    this.tvAddTag = tvAddTag;
    this.tvAt = tvAt;
    this.tvTail = tvTail;
    this.viewAddTag = viewAddTag;
    this.viewLoading = viewLoading;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPostSendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPostSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand so that bind receives the layout root; with the
    // inflater's own attach, the returned view would be parent.
    View root = inflater.inflate(R.layout.dialog_post_send, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPostSendBinding bind(@NonNull View rootView) {
    // Fourteen ids in the order of the casts below; view_add_tag at index 12 is passed uncast as a
    // plain View.
    int[] ids = {R.id.btn_send, R.id.constraint_add_tail, R.id.edit_content, R.id.iv_add_tag_more,
        R.id.iv_back, R.id.iv_user_avatar, R.id.recycler_photo, R.id.rv_add_tag, R.id.rv_tag,
        R.id.tv_add_tag, R.id.tv_at, R.id.tv_tail, R.id.view_add_tag, R.id.view_loading};
    View[] views = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
      if (views[i] == null) {
        throw new NullPointerException("Missing required view with ID: "
            + rootView.getResources().getResourceName(ids[i]));
      }
    }
    // A view whose class in the layout differs from its cast, for example a non-AitEditText at
    // edit_content, throws a ClassCastException here after the null checks have passed.
    return new DialogPostSendBinding((ConstraintLayout) rootView, (TextView) views[0],
        (ConstraintLayout) views[1], (AitEditText) views[2], (ImageView) views[3],
        (ImageView) views[4], (ImageView) views[5], (RecyclerView) views[6],
        (RecyclerView) views[7], (RecyclerView) views[8], (TextView) views[9],
        (TextView) views[10], (TextView) views[11], views[12], (LoadingView) views[13]);
  }
}
