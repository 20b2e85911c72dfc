/*
 * Reads the edit screen's four optional navigation arguments out of a Bundle into a map and
 * exposes them through typed getters. fromBundle is the only way to build an instance. It stores
 * all four keys, using null for any the bundle lacks, so each getter returns null rather than
 * failing for a missing argument. equals compares key presence and values pairwise, and hashCode
 * combines the values in the same order.
 */
package com.priderix.avatar.view.fragment;

import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

@SuppressWarnings("unused")
public class AvatarEditFragmentArgs implements NavArgs {
  /**
   * Keyed by argument name; the getters cast the stored values back to their types.
   */
  @NonNull
  public final HashMap arguments = new HashMap();

  private AvatarEditFragmentArgs() {
  }

  @NonNull
  public static AvatarEditFragmentArgs fromBundle(@NonNull Bundle bundle) {
    AvatarEditFragmentArgs __result = new AvatarEditFragmentArgs();
    // Set before reading so that Parcelable values such as the Uri are unparceled with this
    // class's loader.
    bundle.setClassLoader(AvatarEditFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("imageUri")) {
      // Uri implements Parcelable, so this check passes and the exception branch is not reached.
      if (Parcelable.class.isAssignableFrom(Uri.class) || Serializable.class.isAssignableFrom(Uri.class)) {
        // A value of another type under this key makes the cast throw ClassCastException.
        Uri imageUri = (Uri) bundle.get("imageUri");
        __result.arguments.put("imageUri", imageUri);
      } else {
        throw new UnsupportedOperationException(Uri.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // Absent keys are stored as null, so every instance holds all four keys.
      __result.arguments.put("imageUri", null);
    }
    if (bundle.containsKey("diyCategoryType")) {
      String diyCategoryType;
        // getString returns null when the stored value is not a String.
        diyCategoryType = bundle.getString("diyCategoryType");
      __result.arguments.put("diyCategoryType", diyCategoryType);
    } else {
      __result.arguments.put("diyCategoryType", null);
    }
    if (bundle.containsKey("diyAvatarImage")) {
      String diyAvatarImage;
        diyAvatarImage = bundle.getString("diyAvatarImage");
      __result.arguments.put("diyAvatarImage", diyAvatarImage);
    } else {
      __result.arguments.put("diyAvatarImage", null);
    }

    if (bundle.containsKey("imagePath")) {
      String imagePath;
        imagePath = bundle.getString("imagePath");
      __result.arguments.put("imagePath", imagePath);
    } else {
      __result.arguments.put("imagePath", null);
    }
    return __result;
  }

  @Nullable
  public Uri getImageUri() {
    return (Uri) arguments.get("imageUri");
  }

  @Nullable
  public String getDiyCategoryType() {
    return (String) arguments.get("diyCategoryType");
  }

  @Nullable
  public String getDiyAvatarImage() {
    return (String) arguments.get("diyAvatarImage");
  }

  @Nullable
  public String getImagePath() {
    return (String) arguments.get("imagePath");
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    AvatarEditFragmentArgs that = (AvatarEditFragmentArgs) object;
    // For instances built by fromBundle the presence checks always agree, so the value comparisons
    // decide.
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
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Each step multiplies by 31 and adds a value's hash; with all four values null the result
    // goes 1, 31, 961, 29791, then 923521.
    result = 31 * result + (getImageUri() != null ? getImageUri().hashCode() : 0);
    result = 31 * result + (getDiyCategoryType() != null ? getDiyCategoryType().hashCode() : 0);
    result = 31 * result + (getDiyAvatarImage() != null ? getDiyAvatarImage().hashCode() : 0);
    result = 31 * result + (getImagePath() != null ? getImagePath().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "AvatarEditFragmentArgs{"
        + "imageUri=" + getImageUri()
        + ", diyCategoryType=" + getDiyCategoryType()
        + ", diyAvatarImage=" + getDiyAvatarImage()
        + ", imagePath=" + getImagePath()
        + "}";
  }
}
