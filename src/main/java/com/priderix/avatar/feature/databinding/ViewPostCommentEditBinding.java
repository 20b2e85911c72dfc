/*
 * Binds the comment input bar and exposes most of its views under more than one field name. bind
 * looks up nine IDs and passes some of them to two constructor parameters. The constructor then
 * copies five more fields from its arguments, so twenty fields hold nine child views plus the
 * root. Aliased fields share one view object, so a listener, text or visibility set through one
 * name shows through the others.
 */
package com.priderix.avatar.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.priderix.avatar.feature.R;

/**
 * View binding for the comment input bar: the picked comments, the attached image, the input row and the expression panel.
 */
public final class ViewPostCommentEditBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerSelectionComment;

  @NonNull
  public final RecyclerView selectionView;

  @NonNull
  public final FrameLayout layoutCommentImage;

  @NonNull
  public final ImageView ivCommentImage;

  @NonNull
  public final ImageView ivDeletePhoto;

  @NonNull
  public final ImageView ivCommentSelection;

  @NonNull
  public final ImageView expressionButton;

  @NonNull
  public final ImageView ivAddPhoto;

  @NonNull
  public final EditText editCommend;

  @NonNull
  public final EditText editText;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView sendButton;

  @NonNull
  public final RecyclerView rvExpression;

  @NonNull
  public final RecyclerView expressionView;

  @NonNull
  public final EditText etComment;

  @NonNull
  public final ImageView ivPicture;

  @NonNull
  public final FrameLayout layoutPreview;

  @NonNull
  public final ImageView ivPreview;

  @NonNull
  public final LinearLayout inputContainer;

  /**
   * Fifteen parameters, but bind supplies only nine distinct child views and the root. The
   * duplicates arrive as the same object in two parameters.
   */
  private ViewPostCommentEditBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerSelectionComment, @NonNull RecyclerView selectionView, @NonNull FrameLayout layoutCommentImage, @NonNull ImageView ivCommentImage, @NonNull ImageView ivDeletePhoto, @NonNull ImageView ivCommentSelection, @NonNull ImageView expressionButton, @NonNull ImageView ivAddPhoto, @NonNull EditText editCommend, @NonNull EditText editText, @NonNull TextView tvSend, @NonNull TextView sendButton, @NonNull RecyclerView rvExpression, @NonNull RecyclerView expressionView) {
    this.rootView = rootView;
    this.recyclerSelectionComment = recyclerSelectionComment;
    this.selectionView = selectionView;
    this.layoutCommentImage = layoutCommentImage;
    this.ivCommentImage = ivCommentImage;
    this.ivDeletePhoto = ivDeletePhoto;
    this.ivCommentSelection = ivCommentSelection;
    this.expressionButton = expressionButton;
    this.ivAddPhoto = ivAddPhoto;
    this.editCommend = editCommend;
    this.editText = editText;
    this.tvSend = tvSend;
    this.sendButton = sendButton;
    this.rvExpression = rvExpression;
    this.expressionView = expressionView;
    // These five assignments copy arguments rather than looking anything up. etComment is the
    // edit_commend view, ivPicture is the iv_add_photo view, and inputContainer is the root
    // itself.
    this.etComment = editCommend;
    this.ivPicture = ivAddPhoto;
    this.layoutPreview = layoutCommentImage;
    this.ivPreview = ivCommentImage;
    this.inputContainer = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPostCommentEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPostCommentEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the return value is the layout's own root. It is then added to
    // parent only when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.view_post_comment_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPostCommentEditBinding bind(@NonNull View rootView) {
    // Nine IDs. iv_delete_photo at index 3 and iv_comment_selection at index 4 are the only child
    // views bound to a single field each.
    int[] ids = {R.id.recycler_selection_comment, R.id.layout_comment_image, R.id.iv_comment_image, R.id.iv_delete_photo, R.id.iv_comment_selection, R.id.iv_add_photo, R.id.edit_commend, R.id.tv_send, R.id.rv_expression};
    View[] views = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      // Throws at the first ID with no view under the root, so a layout must contain all nine.
      views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
      if (views[i] == null) {
        throw new NullPointerException("Missing required view with ID: "
            + rootView.getResources().getResourceName(ids[i]));
      }
    }
    // A repeated index hands one view to two parameters. views[5] fills both expressionButton and
    // ivAddPhoto, and views[6] fills both editCommend and editText. With the aliases from the
    // constructor, iv_add_photo and edit_commend each end up under three names.
    return new ViewPostCommentEditBinding((LinearLayout) rootView, (RecyclerView) views[0], (RecyclerView) views[0], (FrameLayout) views[1], (ImageView) views[2], (ImageView) views[3], (ImageView) views[4], (ImageView) views[5], (ImageView) views[5], (EditText) views[6], (EditText) views[6], (TextView) views[7], (TextView) views[7], (RecyclerView) views[8], (RecyclerView) views[8]);
  }
}
