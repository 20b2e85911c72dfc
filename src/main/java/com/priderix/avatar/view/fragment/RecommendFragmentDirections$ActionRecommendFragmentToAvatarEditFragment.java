/*
 * Carries the arguments for the navigation action from the recommendation screen to avatar
 * editing: four optional values kept in a raw HashMap keyed by argument name. getArguments turns
 * the map into a Bundle and writes an explicit null for each absent key, so the destination always
 * finds all four keys. equals, hashCode and toString work over the same four values plus the
 * action id.
 */
package com.priderix.avatar.view.fragment;

import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

public class RecommendFragmentDirections$ActionRecommendFragmentToAvatarEditFragment implements NavDirections {
  /**
   * Every getter reads this raw map, where a missing key reads as null. So a getter returns null
   * both for an absent argument and for one stored as null.
   */
  public final HashMap arguments = new HashMap();

  /**
   * The constructor is private and takes nothing, so a new instance starts with an empty map.
   */
  @SuppressWarnings("unchecked")
  private RecommendFragmentDirections$ActionRecommendFragmentToAvatarEditFragment() {
  }

  @Override
  @NonNull
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("imageUri")) {
      Uri imageUri = (Uri) arguments.get("imageUri");
      // android.net.Uri implements Parcelable, so this branch runs whenever the key is present,
      // even when the stored value is null; the Serializable and exception branches serve types
      // that are not parcelable.
      if (Parcelable.class.isAssignableFrom(Uri.class) || imageUri == null) {
        __result.putParcelable("imageUri", Parcelable.class.cast(imageUri));
      } else if (Serializable.class.isAssignableFrom(Uri.class)) {
        __result.putSerializable("imageUri", Serializable.class.cast(imageUri));
      } else {
        throw new UnsupportedOperationException(Uri.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // An absent imageUri is still written as null, so the Bundle holds the key either way.
      __result.putSerializable("imageUri", null);
    }
    if (arguments.containsKey("diyCategoryType")) {
      // The String cast throws ClassCastException if a value of another type was stored under this
      // key; the two string arguments below follow the same rule.
      __result.putString("diyCategoryType", (String) arguments.get("diyCategoryType"));
    } else {
      __result.putString("diyCategoryType", null);
    }
    if (arguments.containsKey("diyAvatarImage")) {
      __result.putString("diyAvatarImage", (String) arguments.get("diyAvatarImage"));
    } else {
      __result.putString("diyAvatarImage", null);
    }
    if (arguments.containsKey("imagePath")) {
      __result.putString("imagePath", (String) arguments.get("imagePath"));
    } else {
      __result.putString("imagePath", null);
    }
    return __result;
  }

  @Override
  @SuppressWarnings("RestrictTo")
  public int getActionId() {
    // A fixed resource id for the navigation action; equals and hashCode both include it.
    return 2131296398;
  }

  @Nullable
  @SuppressWarnings("unchecked")
  public Uri getImageUri() {
    return (Uri) arguments.get("imageUri");
  }

  @Nullable
  @SuppressWarnings("unchecked")
  public String getDiyCategoryType() {
    return (String) arguments.get("diyCategoryType");
  }

  @Nullable
  @SuppressWarnings("unchecked")
  public String getDiyAvatarImage() {
    return (String) arguments.get("diyAvatarImage");
  }

  @Nullable
  @SuppressWarnings("unchecked")
  public String getImagePath() {
    return (String) arguments.get("imagePath");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    RecommendFragmentDirections$ActionRecommendFragmentToAvatarEditFragment that = (RecommendFragmentDirections$ActionRecommendFragmentToAvatarEditFragment) object;
    // Key presence is compared before values because an absent key and a key stored as null both
    // read as null through the getter. With this check, a map holding imageUri=null does not equal
    // an empty map.
    if (arguments.containsKey("imageUri") != that.arguments.containsKey("imageUri")) {
      return false;
    }
    if (getImageUri() != null ? !getImageUri().equals(that.getImageUri()) : that.getImageUri() != null) {
      return false;
    }
    if (arguments.containsKey("diyCategoryType") != that.arguments.containsKey("diyCategoryType")) {
      return false;
    }
    if (getDiyCategoryType() != null ? !getDiyCategoryType().equals(that.getDiyCategoryType()) : that.getDiyCategoryType() != null) {
      return false;
    }
    if (arguments.containsKey("diyAvatarImage") != that.arguments.containsKey("diyAvatarImage")) {
      return false;
    }
    if (getDiyAvatarImage() != null ? !getDiyAvatarImage().equals(that.getDiyAvatarImage()) : that.getDiyAvatarImage() != null) {
      return false;
    }
    if (arguments.containsKey("imagePath") != that.arguments.containsKey("imagePath")) {
      return false;
    }
    if (getImagePath() != null ? !getImagePath().equals(that.getImagePath()) : that.getImagePath() != null) {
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
    // Each step multiplies the running result by 31 and adds the value's hash, with null adding 0.
    // So an absent key and a stored null hash alike, and equal objects still hash equally.
    result = 31 * result + (getImageUri() != null ? getImageUri().hashCode() : 0);
    result = 31 * result + (getDiyCategoryType() != null ? getDiyCategoryType().hashCode() : 0);
    result = 31 * result + (getDiyAvatarImage() != null ? getDiyAvatarImage().hashCode() : 0);
    result = 31 * result + (getImagePath() != null ? getImagePath().hashCode() : 0);
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public String toString() {
    // The text prints the getter results, so absent and null arguments both show as null.
    return "ActionRecommendFragmentToAvatarEditFragment(actionId=" + getActionId() + "){"
        + "imageUri=" + getImageUri()
        + ", diyCategoryType=" + getDiyCategoryType()
        + ", diyAvatarImage=" + getDiyAvatarImage()
        + ", imagePath=" + getImagePath()
        + "}";
  }
}
