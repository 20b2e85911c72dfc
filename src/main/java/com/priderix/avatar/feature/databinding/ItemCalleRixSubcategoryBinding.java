/*
 * A ViewBinding implementation without state: getRoot returns null, and the class provides no way
 * to inflate or bind a layout.
 */
package com.priderix.avatar.feature.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemCalleRixSubcategoryBinding implements ViewBinding {
  @Override
  @NonNull
  public View getRoot() {
    return null;
  }

}
