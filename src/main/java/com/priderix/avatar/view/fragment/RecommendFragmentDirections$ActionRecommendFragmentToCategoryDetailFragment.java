/*
 * Carries a required category id and name for the navigation action to the category detail screen.
 * The constructor stores both in the raw map and rejects a null name, so getArguments writes a
 * long and a string for every instance it builds. Value equality, hashing and toString cover the
 * id, the name and the action id.
 */
package com.priderix.avatar.view.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import app.avatar.callbacks.EmptyPlaceholder;

import java.util.HashMap;

public class RecommendFragmentDirections$ActionRecommendFragmentToCategoryDetailFragment implements NavDirections {
  public final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  public RecommendFragmentDirections$ActionRecommendFragmentToCategoryDetailFragment(long categoryId, @NonNull String categoryName, EmptyPlaceholder self) {
    // The long is boxed to Long in the map, and getCategoryId unboxes it again.
    this.arguments.put("categoryId", categoryId);
    // @NonNull is only an annotation, so this explicit check is what rejects null. The id is
    // already stored by then, but the constructor throws, so no object is returned.
    if (categoryName == null) {
      throw new IllegalArgumentException("Argument \"categoryName\" is marked as non-null but was passed a null value.");
    }
    this.arguments.put("categoryName", categoryName);
  }

  @Override
  @NonNull
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("categoryId")) {
      // The unboxing cast relies on the constructor having stored a Long under this key.
      long categoryId = (Long) arguments.get("categoryId");
      __result.putLong("categoryId", categoryId);
    }
    if (arguments.containsKey("categoryName")) {
      String categoryName = (String) arguments.get("categoryName");
      __result.putString("categoryName", categoryName);
    }
    return __result;
  }

  @Override
  @SuppressWarnings("RestrictTo")
  public int getActionId() {
    // A fixed resource id for the navigation action; equals and hashCode both include it.
    return 2131296399;
  }

  @SuppressWarnings("unchecked")
  public long getCategoryId() {
    // Casting the map value to long unboxes it; a missing key would throw NullPointerException,
    // but the constructor always stores the id.
    return (long) arguments.get("categoryId");
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public String getCategoryName() {
    return (String) arguments.get("categoryName");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    RecommendFragmentDirections$ActionRecommendFragmentToCategoryDetailFragment that = (RecommendFragmentDirections$ActionRecommendFragmentToCategoryDetailFragment) object;
    // Key presence is checked first, matching the pattern used for optional arguments, although
    // here both keys are always set.
    if (arguments.containsKey("categoryId") != that.arguments.containsKey("categoryId")) {
      return false;
    }
    if (getCategoryId() != that.getCategoryId()) {
      return false;
    }
    if (arguments.containsKey("categoryName") != that.arguments.containsKey("categoryName")) {
      return false;
    }
    if (getCategoryName() != null ? !getCategoryName().equals(that.getCategoryName()) : that.getCategoryName() != null) {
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
    // This folds the 64-bit id into an int by XOR of its high and low halves. For id 5 the high
    // half is 0, so the step gives 31*1+5 = 36 before the name is mixed in.
    result = 31 * result + (int) (getCategoryId() ^ (getCategoryId() >>> 32));
    result = 31 * result + (getCategoryName() != null ? getCategoryName().hashCode() : 0);
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public String toString() {
    return "ActionRecommendFragmentToCategoryDetailFragment(actionId=" + getActionId() + "){"
        + "categoryId=" + getCategoryId()
        + ", categoryName=" + getCategoryName()
        + "}";
  }
}
