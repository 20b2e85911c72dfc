/*
 * Carries the single required best-user type string for the navigation action to the how-to
 * screen. The string is stored under the key "best_user_type", and the Bundle uses that same key,
 * so the receiving screen must read it exactly; the Java getter and toString use the name
 * bestUserType instead.
 */
package com.priderix.avatar.view.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import app.avatar.callbacks.EmptyPlaceholder;

import java.util.HashMap;

public class RecommendFragmentDirections$ActionRecommendFragmentToHowToBestUserFragment implements NavDirections {
  public final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  public RecommendFragmentDirections$ActionRecommendFragmentToHowToBestUserFragment(@NonNull String bestUserType, EmptyPlaceholder self) {
    // This explicit check is what enforces @NonNull, and its message quotes the Bundle key rather
    // than the parameter name.
    if (bestUserType == null) {
      throw new IllegalArgumentException("Argument \"best_user_type\" is marked as non-null but was passed a null value.");
    }
    this.arguments.put("best_user_type", bestUserType);
  }

  @Override
  @NonNull
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    // For instances from this constructor the key is always present, so the string is always
    // written.
    if (arguments.containsKey("best_user_type")) {
      String bestUserType = (String) arguments.get("best_user_type");
      __result.putString("best_user_type", bestUserType);
    }
    return __result;
  }

  @Override
  @SuppressWarnings("RestrictTo")
  public int getActionId() {
    // A fixed resource id for the navigation action; equals and hashCode both include it.
    return 2131296401;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public String getBestUserType() {
    return (String) arguments.get("best_user_type");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    RecommendFragmentDirections$ActionRecommendFragmentToHowToBestUserFragment that = (RecommendFragmentDirections$ActionRecommendFragmentToHowToBestUserFragment) object;
    // Key presence and then value are compared, so two instances with the same type string and
    // action id are equal.
    if (arguments.containsKey("best_user_type") != that.arguments.containsKey("best_user_type")) {
      return false;
    }
    if (getBestUserType() != null ? !getBestUserType().equals(that.getBestUserType()) : that.getBestUserType() != null) {
      return false;
    }
    if (getActionId() != that.getActionId()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example: for type "a" (hash 97) this gives 31*1+97 = 128, and the next line computes 128*31
    // plus the action id.
    result = 31 * result + (getBestUserType() != null ? getBestUserType().hashCode() : 0);
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public String toString() {
    return "ActionRecommendFragmentToHowToBestUserFragment(actionId=" + getActionId() + "){"
        + "bestUserType=" + getBestUserType()
        + "}";
  }
}
