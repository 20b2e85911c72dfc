/*
 * Gives typed access to the views of the fragment_report layout. inflate builds the tree, and bind
 * resolves six ids in array order, throwing on the first absent one. The private constructor then
 * stores the views in final fields. Several views are reachable through two field names that point
 * at one object.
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
import com.priderix.avatar.feature.R;

/**
 * View binding for the report screen: back, the reason list, the rules link and the submit button.
 */
public final class FragmentReportBinding implements ViewBinding {
  /**
   * bind casts the view passed in to ConstraintLayout; a different root type raises
   * ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView reportTitleText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView rvOption;

  @NonNull
  public final TextView reportContentText;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final LoadingView loadingView;

  private FragmentReportBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iconImage, @NonNull ImageView ivBack, @NonNull TextView reportTitleText, @NonNull RecyclerView recyclerView, @NonNull RecyclerView rvOption, @NonNull TextView reportContentText, @NonNull TextView tvAgreement, @NonNull TextView tvCommit, @NonNull LoadingView loadingView) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.ivBack = ivBack;
    this.reportTitleText = reportTitleText;
    this.recyclerView = recyclerView;
    this.rvOption = rvOption;
    this.reportContentText = reportContentText;
    this.tvAgreement = tvAgreement;
    this.tvCommit = tvCommit;
    this.loadingView = loadingView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes the call return the layout root, which bind expects,
    // instead of parent.
    View root = inflater.inflate(R.layout.fragment_report, parent, false);
    // parent must not be null when this flag is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReportBinding bind(@NonNull View rootView) {
    // tv_title backs reportTitleText, while iv_back, rv_option and tv_agreement each back two
    // fields.
    int[] ids = {R.id.iv_back, R.id.tv_title, R.id.rv_option, R.id.tv_agreement, R.id.tv_commit, R.id.loading_view};
    View[] views = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
      if (views[i] == null) {
        throw new NullPointerException("Missing required view with ID: "
            + rootView.getResources().getResourceName(ids[i]));
      }
    }
    // Mapping by index: iconImage and ivBack take 0, reportTitleText 1, recyclerView and rvOption
    // 2, reportContentText and tvAgreement 3, tvCommit 4, loadingView 5. Editing ids without
    // updating these indices would bind or cast the wrong view.
    return new FragmentReportBinding((ConstraintLayout) rootView, (ImageView) views[0], (ImageView) views[0], (TextView) views[1], (RecyclerView) views[2], (RecyclerView) views[2], (TextView) views[3], (TextView) views[3], (TextView) views[4], (LoadingView) views[5]);
  }
}
