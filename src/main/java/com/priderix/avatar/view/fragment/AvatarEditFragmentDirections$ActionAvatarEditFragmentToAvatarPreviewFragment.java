/*
 * Carries the navigation from the edit screen to the preview screen together with its arguments.
 * The constructor checks four required values for null and stores them, with an optional preview
 * type, in a map. getArguments turns that map into a Bundle, filling previewType with "weixin"
 * when none was stored, and getActionId names the navigation action. equals, hashCode and toString
 * cover all five arguments plus the action id.
 */
package com.priderix.avatar.view.fragment;

import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.priderix.avatar.R;

import java.io.Serializable;
import java.util.HashMap;

public class AvatarEditFragmentDirections$ActionAvatarEditFragmentToAvatarPreviewFragment implements NavDirections {
  /**
   * Keyed by argument name; previewType is present only when the constructor received one.
   */
  @NonNull
  public final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  public AvatarEditFragmentDirections$ActionAvatarEditFragmentToAvatarPreviewFragment(@NonNull Uri imageUri,
      @NonNull String avatarFrameJson, @NonNull String avatarStickerJson,
      @NonNull String avatarDisplayText, String previewType) {
    // The annotations do not stop null at runtime, so each required value is checked here; a null
    // throws IllegalArgumentException at construction rather than later during navigation.
    if (imageUri == null) {
      throw new IllegalArgumentException("Argument \"imageUri\" is marked as non-null but was passed a null value.");
    }
    this.arguments.put("imageUri", imageUri);
    if (avatarFrameJson == null) {
      throw new IllegalArgumentException("Argument \"avatarFrameJson\" is marked as non-null but was passed a null value.");
    }
    this.arguments.put("avatarFrameJson", avatarFrameJson);
    if (avatarStickerJson == null) {
      throw new IllegalArgumentException("Argument \"avatarStickerJson\" is marked as non-null but was passed a null value.");
    }
    this.arguments.put("avatarStickerJson", avatarStickerJson);
    if (avatarDisplayText == null) {
      throw new IllegalArgumentException("Argument \"avatarDisplayText\" is marked as non-null but was passed a null value.");
    }
    this.arguments.put("avatarDisplayText", avatarDisplayText);
    // Null keeps the default ("weixin").
    if (previewType != null) {
      this.arguments.put("previewType", previewType);
    }
  }

  @Override
  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle getArguments() {
    Bundle __outBundle = new Bundle();
    if (arguments.containsKey("imageUri")) {
      Uri imageUri = (Uri) arguments.get("imageUri");
      // Uri implements Parcelable, so the image is written with putParcelable.
      if (Parcelable.class.isAssignableFrom(Uri.class) || imageUri == null) {
        __outBundle.putParcelable("imageUri", (Parcelable) Parcelable.class.cast(imageUri));
      } else if (Serializable.class.isAssignableFrom(Uri.class)) {
        __outBundle.putSerializable("imageUri", (Serializable) Serializable.class.cast(imageUri));
      } else {
        throw new UnsupportedOperationException(Uri.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    // The default is written only into the bundle; the map stays without previewType, so
    // getPreviewType still returns null when none was passed.
    if (arguments.containsKey("previewType")) {
      String previewType = (String) arguments.get("previewType");
      __outBundle.putString("previewType", previewType);
    } else {
      __outBundle.putString("previewType", "weixin");
    }
    // The constructor always stores these three keys, so each check passes.
    if (arguments.containsKey("avatarFrameJson")) {
      String avatarFrameJson = (String) arguments.get("avatarFrameJson");
      __outBundle.putString("avatarFrameJson", avatarFrameJson);
    }
    if (arguments.containsKey("avatarStickerJson")) {
      String avatarStickerJson = (String) arguments.get("avatarStickerJson");
      __outBundle.putString("avatarStickerJson", avatarStickerJson);
    }
    if (arguments.containsKey("avatarDisplayText")) {
      String avatarDisplayText = (String) arguments.get("avatarDisplayText");
      __outBundle.putString("avatarDisplayText", avatarDisplayText);
    }
    return __outBundle;
  }

  @Override
  public int getActionId() {
    // Generated resource id of the navigation action from the edit screen to the preview screen.
    return R.id.action_avatarEditFragment_to_avatarPreviewFragment;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public Uri getImageUri() {
    // Never null for an instance built by the constructor, which rejects a null Uri.
    return (Uri) arguments.get("imageUri");
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public String getPreviewType() {
    // Returns null when the constructor got a null preview type.
    return (String) arguments.get("previewType");
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public String getAvatarFrameJson() {
    return (String) arguments.get("avatarFrameJson");
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public String getAvatarStickerJson() {
    return (String) arguments.get("avatarStickerJson");
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public String getAvatarDisplayText() {
    return (String) arguments.get("avatarDisplayText");
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    AvatarEditFragmentDirections$ActionAvatarEditFragmentToAvatarPreviewFragment that = (AvatarEditFragmentDirections$ActionAvatarEditFragmentToAvatarPreviewFragment) object;
    if (arguments.containsKey("imageUri") != that.arguments.containsKey("imageUri")) {
      return false;
    }
    if (getImageUri() != null ? !getImageUri().equals(that.getImageUri()) : that.getImageUri() != null) {
      return false;
    }
    // Presence counts: an instance built with null and one built with "weixin" are not equal, even
    // though both produce a bundle whose previewType is "weixin".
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
    // The action id is the same constant for every instance of this class, so this check never
    // fails between two of them.
    if (getActionId() != that.getActionId()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Uses the same 31-multiplier scheme as AvatarEditFragmentArgs, over the five values in the
    // order equals checks them, then the action id.
    result = 31 * result + (getImageUri() != null ? getImageUri().hashCode() : 0);
    result = 31 * result + (getPreviewType() != null ? getPreviewType().hashCode() : 0);
    result = 31 * result + (getAvatarFrameJson() != null ? getAvatarFrameJson().hashCode() : 0);
    result = 31 * result + (getAvatarStickerJson() != null ? getAvatarStickerJson().hashCode() : 0);
    result = 31 * result + (getAvatarDisplayText() != null ? getAvatarDisplayText().hashCode() : 0);
    // Adding the action id keeps the hash in line with equals, which compares it too.
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public String toString() {
    // Prints each argument as stored, so previewType shows null rather than the bundle default
    // when none was passed.
    return "ActionAvatarEditFragmentToAvatarPreviewFragment(actionId=" + getActionId() + "){"
        + "imageUri=" + getImageUri()
        + ", previewType=" + getPreviewType()
        + ", avatarFrameJson=" + getAvatarFrameJson()
        + ", avatarStickerJson=" + getAvatarStickerJson()
        + ", avatarDisplayText=" + getAvatarDisplayText()
        + "}";
  }
}
