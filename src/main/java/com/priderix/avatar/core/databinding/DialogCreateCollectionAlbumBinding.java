/*
 * Exposes btnDone, editAlbumName and ivClose, which are views of an inflated layout, as public
 * final fields. A subclass passes every view it has looked up to the constructor. The constructor
 * hands the root and field count to ViewDataBinding and then assigns these fields once.
 */
package com.priderix.avatar.core.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogCreateCollectionAlbumBinding extends ViewDataBinding {
  @NonNull
  public final Button btnDone;

  @NonNull
  public final EditText editAlbumName;

  @NonNull
  public final ImageView ivClose;

  public DialogCreateCollectionAlbumBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnDone, EditText editAlbumName, ImageView ivClose,
      TextView tvAlbumName, TextView tvTitle, View viewEditDivideLine, View viewTitleDivideLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDone = btnDone;
    this.editAlbumName = editAlbumName;
    this.ivClose = ivClose;
  }
}
