/*
 * Describes the navigation from the category detail dialog to the avatar edit screen and carries
 * up to four optional values: imageUri, diyCategoryType, diyAvatarImage and imagePath. Callers
 * create it through the one-argument constructor and fill the public values map directly, as
 * DiyCategoryDetailDialog does. getArguments turns that map into the Bundle that the navigation
 * library passes on, and getActionId names the destination action. equals and hashCode cover all
 * four values plus the action id.
 */
package com.priderix.avatar.view.dialog;

import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.priderix.avatar.R;

import app.avatar.callbacks.EmptyPlaceholder;

import java.io.Serializable;
import java.util.HashMap;

public class DiyCategoryDetailDialogDirections$ActionDiyCategoryDetailDialogToAvatarEditFragment implements NavDirections {
    /**
     * A raw map keyed by argument name; nothing checks value types when they are put in, so a
     * wrong type shows up as a ClassCastException in a getter or in getArguments.
     */
    public final HashMap values = new HashMap();
    private DiyCategoryDetailDialogDirections$ActionDiyCategoryDetailDialogToAvatarEditFragment() {
    }

    /**
     * The marker is ignored; this constructor only delegates to the private one, so the map starts
     * empty.
     */
    public DiyCategoryDetailDialogDirections$ActionDiyCategoryDetailDialogToAvatarEditFragment(EmptyPlaceholder marker) {
        this();
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
        Bundle __result = new Bundle();
        // Each of the four keys is always written to the Bundle, with null when the map lacks it,
        // so the receiving side sees every key.
        if (values.containsKey("imageUri")) {
        @SuppressWarnings("unchecked")
        Uri imageUri = (Uri) values.get("imageUri");
        // Uri implements Parcelable, so imageUri goes in through putParcelable, including when its
        // value is null.
        if (Parcelable.class.isAssignableFrom(Uri.class) || imageUri == null) {
          __result.putParcelable("imageUri",(Parcelable) Parcelable.class.cast(imageUri));
        } else if (Serializable.class.isAssignableFrom(Uri.class)) {
            __result.putSerializable("imageUri", (Serializable) Serializable.class.cast(imageUri));
        } else {
            throw new UnsupportedOperationException(Uri.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        } else {
            // A missing imageUri is still written as a null entry under the same key.
            __result.putSerializable("imageUri", null);
        }
        if (values.containsKey("diyCategoryType")) {
            __result.putString("diyCategoryType", (String) values.get("diyCategoryType"));
        } else {
            __result.putString("diyCategoryType", null);
        }
        if (values.containsKey("diyAvatarImage")) {
            __result.putString("diyAvatarImage", (String) values.get("diyAvatarImage"));
        } else {
            __result.putString("diyAvatarImage", null);
        }
        if (values.containsKey("imagePath")) {
            __result.putString("imagePath", (String) values.get("imagePath"));
        } else {
            __result.putString("imagePath", null);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public Uri getImageUri() {
        return (Uri) values.get("imageUri");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getDiyCategoryType() {
        return (String) values.get("diyCategoryType");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getDiyAvatarImage() {
        return (String) values.get("diyAvatarImage");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getImagePath() {
        return (String) values.get("imagePath");
    }

    @Override
    @IdRes
    public int getActionId() {
        return R.id.action_diyCategoryDetailDialog_to_avatarEditFragment;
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
        DiyCategoryDetailDialogDirections$ActionDiyCategoryDetailDialogToAvatarEditFragment that = (DiyCategoryDetailDialogDirections$ActionDiyCategoryDetailDialogToAvatarEditFragment) object;
        // Presence of each key is compared before its value, so a key set explicitly to null does
        // not equal an absent key.
        if (values.containsKey("imageUri") != that.values.containsKey("imageUri")) {
            return false;
        }
        if (getImageUri() != null ? !getImageUri().equals(that.getImageUri()) : that.getImageUri() != null) {
            return false;
        }
        if (values.containsKey("diyCategoryType") != that.values.containsKey("diyCategoryType")) {
            return false;
        }
        if (getDiyCategoryType() != null ? !getDiyCategoryType().equals(that.getDiyCategoryType()) : that.getDiyCategoryType() != null) {
            return false;
        }
        if (values.containsKey("diyAvatarImage") != that.values.containsKey("diyAvatarImage")) {
            return false;
        }
        if (getDiyAvatarImage() != null ? !getDiyAvatarImage().equals(that.getDiyAvatarImage()) : that.getDiyAvatarImage() != null) {
            return false;
        }
        if (values.containsKey("imagePath") != that.values.containsKey("imagePath")) {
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
        // Each step multiplies by 31 and adds a value's hash, or 0 for null. With all four values
        // null, the result before the action id is added is 31 to the fifth power, 28629151. Int
        // arithmetic wraps around on overflow.
        result = 31 * result + (getImageUri() != null ? getImageUri().hashCode() : 0);
        result = 31 * result + (getDiyCategoryType() != null ? getDiyCategoryType().hashCode() : 0);
        result = 31 * result + (getDiyAvatarImage() != null ? getDiyAvatarImage().hashCode() : 0);
        result = 31 * result + (getImagePath() != null ? getImagePath().hashCode() : 0);
        result = 31 * result + getActionId();
        return result;
    }

    @SuppressWarnings("unchecked")
    @Override
    public String toString() {
        return "ActionDiyCategoryDetailDialogToAvatarEditFragment(actionId=" + getActionId() + "){"
                + "imageUri=" + getImageUri()
                + ", diyCategoryType=" + getDiyCategoryType()
                + ", diyAvatarImage=" + getDiyAvatarImage()
                + ", imagePath=" + getImagePath()
                + "}";
    }
}
