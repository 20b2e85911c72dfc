/*
 * Builds a view binding for the user search dialog, whose root is a LinearLayout. inflate builds
 * the layout and always hands it to bind, which requires seven child views and maps them onto
 * twelve fields plus the root. Several fields are aliases of one view, so the binding exposes
 * fewer distinct widgets than fields.
 */
package com.priderix.avatar.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.priderix.avatar.feature.R;

/**
 * View binding for the mention search dialog: the search bar, the input row and the result list.
 */
public final class DialogUserSearchBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RelativeLayout relativeSearch;

  @NonNull
  public final TextView tvPlaceholder;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final EditText inputSearch;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final EditText editUserName;

  @NonNull
  public final TextView textSearch;

  @NonNull
  public final TextView tvCancelSearch;

  @NonNull
  public final TextView textCancel;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final RecyclerView listSearch;

  @NonNull
  public final RecyclerView recyclerUser;

  private DialogUserSearchBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout relativeSearch, @NonNull TextView tvPlaceholder, @NonNull ConstraintLayout contentLayout, @NonNull EditText inputSearch, @NonNull EditText searchInput, @NonNull EditText editUserName, @NonNull TextView textSearch, @NonNull TextView tvCancelSearch, @NonNull TextView textCancel, @NonNull TextView tvCancel, @NonNull RecyclerView listSearch, @NonNull RecyclerView recyclerUser) {
    this.rootView = rootView;
    this.relativeSearch = relativeSearch;
    this.tvPlaceholder = tvPlaceholder;
    this.contentLayout = contentLayout;
    this.inputSearch = inputSearch;
    this.searchInput = searchInput;
    this.editUserName = editUserName;
    this.textSearch = textSearch;
    this.tvCancelSearch = tvCancelSearch;
    this.textCancel = textCancel;
    this.tvCancel = tvCancel;
    this.listSearch = listSearch;
    this.recyclerUser = recyclerUser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUserSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUserSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so inflate returns the inflated root rather than parent. attachToParent true
    // with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_user_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUserSearchBinding bind(@NonNull View rootView) {
    // Seven required ids. The position of each decides the index read below, so reordering them
    // shifts every field.
    int[] ids = {R.id.relative_search, R.id.tv_placeholder, R.id.layout_content, R.id.edit_user_name, R.id.tv_cancel_search, R.id.tv_cancel, R.id.recycler_user};
    View[] views = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      // Only views below rootView are searched. The first id with no match throws
      // NullPointerException naming its resource.
      views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
      if (views[i] == null) {
        throw new NullPointerException("Missing required view with ID: "
            + rootView.getResources().getResourceName(ids[i]));
      }
    }
    // Aliases: inputSearch, searchInput and editUserName are all views[3]; textSearch and
    // tvCancelSearch are views[4]; textCancel and tvCancel are views[5]; listSearch and
    // recyclerUser are views[6]. The root must be a LinearLayout and views[2] a ConstraintLayout,
    // or the cast throws ClassCastException.
    return new DialogUserSearchBinding((LinearLayout) rootView, (RelativeLayout) views[0], (TextView) views[1], (ConstraintLayout) views[2], (EditText) views[3], (EditText) views[3], (EditText) views[3], (TextView) views[4], (TextView) views[4], (TextView) views[5], (TextView) views[5], (RecyclerView) views[6], (RecyclerView) views[6]);
  }
}
