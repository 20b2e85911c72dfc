package com.priderix.avatar.feature.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * The root is a LinearLayout, so getRoot returns it rather than contentLayout.
 */
public final class DialogUserSearchBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final EditText inputSearch;

  @NonNull
  public final RecyclerView listSearch;

  @NonNull
  public final TextView textCancel;

  @NonNull
  public final TextView textSearch;

  @NonNull
  public final TextView tvPlaceholder;

  /**
   * Three TextViews are stored by position. Passing them in a different order compiles but binds
   * the wrong views.
   */
  public DialogUserSearchBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull EditText inputSearch,
      @NonNull FrameLayout placeholderLayout, @NonNull RecyclerView listSearch,
      @NonNull FrameLayout searchLayout, @NonNull TextView textCancel,
      @NonNull TextView textSearch, @NonNull TextView tvPlaceholder,
      @NonNull TextView tvSearchHint) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.inputSearch = inputSearch;
    this.listSearch = listSearch;
    this.textCancel = textCancel;
    this.textSearch = textSearch;
    this.tvPlaceholder = tvPlaceholder;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Always returns the final LinearLayout root.
    return rootView;
  }
}
