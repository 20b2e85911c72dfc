/*
 * ViewBinding holding no views: getRoot returns null and there is no bind method or field.
 */
package com.priderix.avatar.velritec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemVelriTecMenuShapeBinding implements ViewBinding {
  @Override
  @NonNull
  public View getRoot() {
    return null;
  }
}
