/*
 * Inflates the add-tag dialog layout, looks up nine child views by id and spreads them over
 * eighteen public fields. inflate builds the view tree and always ends in bind, which fails fast
 * on a missing view before it calls the private constructor. The fields are final and set once, so
 * a binding stays tied to the one view tree it was made from.
 */
package com.priderix.avatar.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.priderix.avatar.feature.R;

/**
 * View binding for the add-tag dialog: the search box, the selected, recommended and found tag lists and the confirm button.
 */
public final class DialogAddTagBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final EditText tagInput;

  @NonNull
  public final EditText etSearchKeyword;

  @NonNull
  public final ImageView clearImage;

  @NonNull
  public final ImageView ivQuitSearch;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView tvNotAddTag;

  @NonNull
  public final RecyclerView historyList;

  @NonNull
  public final RecyclerView rvSelectedTag;

  @NonNull
  public final RecyclerView recommendList;

  @NonNull
  public final RecyclerView rvRecommendTag;

  @NonNull
  public final RecyclerView tagList;

  @NonNull
  public final RecyclerView rvSearchTagResult;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final Button btnConfirm;

  private DialogAddTagBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backImage, @NonNull ImageView ivBack, @NonNull TextView titleText, @NonNull EditText tagInput, @NonNull EditText etSearchKeyword, @NonNull ImageView clearImage, @NonNull ImageView ivQuitSearch, @NonNull TextView hintText, @NonNull TextView tvNotAddTag, @NonNull RecyclerView historyList, @NonNull RecyclerView rvSelectedTag, @NonNull RecyclerView recommendList, @NonNull RecyclerView rvRecommendTag, @NonNull RecyclerView tagList, @NonNull RecyclerView rvSearchTagResult, @NonNull Button confirmButton, @NonNull Button btnConfirm) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.ivBack = ivBack;
    this.titleText = titleText;
    this.tagInput = tagInput;
    this.etSearchKeyword = etSearchKeyword;
    this.clearImage = clearImage;
    this.ivQuitSearch = ivQuitSearch;
    this.hintText = hintText;
    this.tvNotAddTag = tvNotAddTag;
    this.historyList = historyList;
    this.rvSelectedTag = rvSelectedTag;
    this.recommendList = recommendList;
    this.rvRecommendTag = rvRecommendTag;
    this.tagList = tagList;
    this.rvSearchTagResult = rvSearchTagResult;
    this.confirmButton = confirmButton;
    this.btnConfirm = btnConfirm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddTagBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false lets the parent build the root's layout
    // params. inflate still returns the root itself, which bind needs. Attaching is done by hand
    // just below.
    View root = inflater.inflate(R.layout.dialog_add_tag, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddTagBinding bind(@NonNull View rootView) {
    int[] ids = {R.id.iv_back, R.id.tv_title, R.id.et_search_keyword, R.id.iv_quit_search, R.id.tv_not_add_tag, R.id.rv_selected_tag, R.id.rv_recommend_tag, R.id.rv_search_tag_result, R.id.btn_confirm};
    View[] views = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      // The lookup searches below rootView. The first id in array order that has no match stops
      // the loop and is named in the exception message.
      views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
      if (views[i] == null) {
        throw new NullPointerException("Missing required view with ID: "
            + rootView.getResources().getResourceName(ids[i]));
      }
    }
    // Fields share views in pairs or threes. backImage and ivBack are both views[0], tagInput and
    // etSearchKeyword views[2], clearImage and ivQuitSearch views[3], historyList and
    // rvSelectedTag views[5], and confirmButton and btnConfirm views[8]. Setting a listener
    // through one name therefore replaces it for the other.
    return new DialogAddTagBinding((ConstraintLayout) rootView, (ImageView) views[0], (ImageView) views[0], (TextView) views[4], (EditText) views[2], (EditText) views[2], (ImageView) views[3], (ImageView) views[3], (TextView) views[4], (TextView) views[4], (RecyclerView) views[5], (RecyclerView) views[5], (RecyclerView) views[6], (RecyclerView) views[6], (RecyclerView) views[7], (RecyclerView) views[7], (Button) views[8], (Button) views[8]);
  }
}
