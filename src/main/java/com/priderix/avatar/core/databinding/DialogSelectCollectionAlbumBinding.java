/*
 * Keeps the album-picker dialog's four views as final fields, set once by the constructor from
 * views a concrete subclass supplies.
 */
package com.priderix.avatar.core.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Close icon, title, the album list and the add-album line.
 */
public abstract class DialogSelectCollectionAlbumBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  /**
   * No adapter or layout manager is set on this list by the binding.
   */
  @NonNull
  public final RecyclerView recyclerAlbum;

  @NonNull
  public final TextView tvAddAlbum;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters are in field order, so tvAddAlbum comes before tvTitle even though its view slot is
   * later.
   */
  public DialogSelectCollectionAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose,
      RecyclerView recyclerAlbum,
      TextView tvAddAlbum,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.recyclerAlbum = recyclerAlbum;
    this.tvAddAlbum = tvAddAlbum;
    this.tvTitle = tvTitle;
  }
}
