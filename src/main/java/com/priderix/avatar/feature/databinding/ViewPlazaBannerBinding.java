/*
 * Implements ViewBinding without fields or lookup; getRoot returns null, so no view is reachable
 * through this binding.
 */
package com.priderix.avatar.feature.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ViewPlazaBannerBinding implements ViewBinding {
  @Override
  @NonNull
  public View getRoot() {
    return null;
  }
}
