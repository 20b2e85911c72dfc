/*
 * Holds the five navigation arguments of the avatar preview screen in a map, built only through
 * fromBundle because the constructor is private. fromBundle reads each key from a Bundle. It
 * throws IllegalArgumentException for a null value or a missing required key, and stores weixin
 * when previewType is absent. The typed getters cast the stored values back. equals, hashCode and
 * toString are built from those same five getters, so two instances are equal only when every
 * argument matches.
 */
package com.priderix.avatar.view.fragment;

import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

public class AvatarPreviewFragmentArgs implements NavArgs {
  /**
   * Keys are the argument names; the raw HashMap is why each getter casts its value.
   */
  public final HashMap arguments = new HashMap();

  private AvatarPreviewFragmentArgs() {
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static AvatarPreviewFragmentArgs fromBundle(@NonNull Bundle bundle) {
    AvatarPreviewFragmentArgs __result = new AvatarPreviewFragmentArgs();
    // The bundle needs this class loader to unmarshal the Parcelable Uri stored under imageUri.
    bundle.setClassLoader(AvatarPreviewFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("imageUri")) {
      Uri imageUri;
      // Uri implements Parcelable, so the first branch reads it with Bundle.get and a cast.
      if (Parcelable.class.isAssignableFrom(Uri.class) || Serializable.class.isAssignableFrom(Uri.class)) {
        imageUri = (Uri) bundle.get("imageUri");
      } else {
        throw new UnsupportedOperationException(Uri.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      if (imageUri == null) {
        throw new IllegalArgumentException("Argument \"imageUri\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("imageUri", imageUri);
    } else {
      throw new IllegalArgumentException("Required argument \"imageUri\" is missing and does not have an android:defaultValue");
    }
    // previewType is the only optional argument: an absent key means weixin, but a key present
    // with a null value still throws.
    if (bundle.containsKey("previewType")) {
      String previewType;
      previewType = bundle.getString("previewType");
      if (previewType == null) {
        throw new IllegalArgumentException("Argument \"previewType\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("previewType", previewType);
    } else {
      __result.arguments.put("previewType", "weixin");
    }
    // avatarFrameJson, avatarStickerJson and avatarDisplayText are required alike: a missing key
    // and a null value both throw, so a successful parse yields non-null strings for all three.
    if (bundle.containsKey("avatarFrameJson")) {
      String avatarFrameJson;
      avatarFrameJson = bundle.getString("avatarFrameJson");
      if (avatarFrameJson == null) {
        throw new IllegalArgumentException("Argument \"avatarFrameJson\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("avatarFrameJson", avatarFrameJson);
    } else {
      throw new IllegalArgumentException("Required argument \"avatarFrameJson\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("avatarStickerJson")) {
      String avatarStickerJson;
      avatarStickerJson = bundle.getString("avatarStickerJson");
      if (avatarStickerJson == null) {
        throw new IllegalArgumentException("Argument \"avatarStickerJson\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("avatarStickerJson", avatarStickerJson);
    } else {
      throw new IllegalArgumentException("Required argument \"avatarStickerJson\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("avatarDisplayText")) {
      String avatarDisplayText;
      avatarDisplayText = bundle.getString("avatarDisplayText");
      if (avatarDisplayText == null) {
        throw new IllegalArgumentException("Argument \"avatarDisplayText\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("avatarDisplayText", avatarDisplayText);
    } else {
      throw new IllegalArgumentException("Required argument \"avatarDisplayText\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Uri getImageUri() {
    // fromBundle stores a non-null Uri here, so the cast returns it as it was read from the
    // bundle.
    return (Uri) arguments.get("imageUri");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getPreviewType() {
    return (String) arguments.get("previewType");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getAvatarFrameJson() {
    return (String) arguments.get("avatarFrameJson");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getAvatarStickerJson() {
    return (String) arguments.get("avatarStickerJson");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getAvatarDisplayText() {
    return (String) arguments.get("avatarDisplayText");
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
    AvatarPreviewFragmentArgs that = (AvatarPreviewFragmentArgs) object;
    // Each argument is checked twice: first whether both maps hold the key, then whether the
    // values match, using a null-safe equals.
    if (arguments.containsKey("imageUri") != that.arguments.containsKey("imageUri")) {
      return false;
    }
    if (getImageUri() != null ? !getImageUri().equals(that.getImageUri()) : that.getImageUri() != null) {
      return false;
    }
    if (arguments.containsKey("previewType") != that.arguments.containsKey("previewType")) {
      return false;
    }
    if (getPreviewType() != null ? !getPreviewType().equals(that.getPreviewType()) : that.getPreviewType() != null) {
      return false;
    }
    if (arguments.containsKey("avatarFrameJson") != that.arguments.containsKey("avatarFrameJson")) {
      return false;
    }
    if (getAvatarFrameJson() != null ? !getAvatarFrameJson().equals(that.getAvatarFrameJson()) : that.getAvatarFrameJson() != null) {
      return false;
    }
    if (arguments.containsKey("avatarStickerJson") != that.arguments.containsKey("avatarStickerJson")) {
      return false;
    }
    if (getAvatarStickerJson() != null ? !getAvatarStickerJson().equals(that.getAvatarStickerJson()) : that.getAvatarStickerJson() != null) {
      return false;
    }
    if (arguments.containsKey("avatarDisplayText") != that.arguments.containsKey("avatarDisplayText")) {
      return false;
    }
    if (getAvatarDisplayText() != null ? !getAvatarDisplayText().equals(that.getAvatarDisplayText()) : that.getAvatarDisplayText() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Folds the five values with multiplier 31 in the same order equals checks them, counting null
    // as 0, so equal instances give equal hashes.
    int result = 1;
    result = 31 * result + (getImageUri() != null ? getImageUri().hashCode() : 0);
    result = 31 * result + (getPreviewType() != null ? getPreviewType().hashCode() : 0);
    result = 31 * result + (getAvatarFrameJson() != null ? getAvatarFrameJson().hashCode() : 0);
    result = 31 * result + (getAvatarStickerJson() != null ? getAvatarStickerJson().hashCode() : 0);
    result = 31 * result + (getAvatarDisplayText() != null ? getAvatarDisplayText().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "AvatarPreviewFragmentArgs{"
        + "imageUri=" + getImageUri()
        + ", previewType=" + getPreviewType()
        + ", avatarFrameJson=" + getAvatarFrameJson()
        + ", avatarStickerJson=" + getAvatarStickerJson()
        + ", avatarDisplayText=" + getAvatarDisplayText()
        + "}";
  }
}
