/*
 * Navigation action from the make screen to the avatar editor, carrying four optional arguments:
 * imageUri, diyCategoryType, diyAvatarImage and imagePath. Values live in the public arguments map
 * and callers put them there directly; getters cast them back and return null for an absent key.
 * getArguments always writes all four keys into the Bundle, with null standing for an absent one.
 * equals also compares which keys are present, while hashCode uses only the values and the action
 * id.
 */
package com.priderix.avatar.view.fragment;

import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import app.avatar.callbacks.EmptyPlaceholder;

import java.io.Serializable;
import java.util.HashMap;

public class MakeFragmentDirections$ActionMakeFragmentToAvatarEditFragment implements NavDirections {
    /**
     * Keys are the argument names; values are a Uri for imageUri and Strings for the other three,
     * since the getters cast to those types.
     */
    public final HashMap arguments;

    private MakeFragmentDirections$ActionMakeFragmentToAvatarEditFragment() {
        arguments = new HashMap();
    }

    /**
     * The marker parameter is not used; this only creates the empty map.
     */
    public MakeFragmentDirections$ActionMakeFragmentToAvatarEditFragment(EmptyPlaceholder marker) {
        this();
    }

    @Nullable
    public Uri getImageUri() {
        // A value of another type under this key makes the cast throw ClassCastException.
        return (Uri) arguments.get("imageUri");
    }

    @SuppressWarnings("unchecked")
    @Override
    public int getActionId() {
        // Fixed action id, also part of equals and hashCode.
        return 2131296370;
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

    @NonNull
    @Override
    public Bundle getArguments() {
        // The receiver always finds all four keys, so an absent argument reads as null rather than
        // as a missing key.
        Bundle __result = new Bundle();
        if (arguments.containsKey("imageUri")) {
            Uri imageUri = (Uri) arguments.get("imageUri");
            // Check if Parcelable is implemented or the argument is null
            if (Parcelable.class.isAssignableFrom(Uri.class) || imageUri == null) {
                // android.net.Uri implements Parcelable, so the URI is stored with putParcelable,
                // and a null value goes in the same way.
                __result.putParcelable("imageUri", (Parcelable) Parcelable.class.cast(imageUri));
                // Check if Serializable is implemented here
            } else if (Serializable.class.isAssignableFrom(Uri.class)) {
                __result.putSerializable("imageUri", (Serializable) Serializable.class.cast(imageUri));
            } else {
                throw new UnsupportedOperationException(Uri.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // An absent imageUri still writes the key, with a null value.
            __result.putSerializable("imageUri", null);
        }
        if (arguments.containsKey("diyCategoryType")) {
            __result.putString("diyCategoryType", (String) arguments.get("diyCategoryType"));
        } else {
            // Same rule for the three String arguments: absent ones are written as null.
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
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        MakeFragmentDirections$ActionMakeFragmentToAvatarEditFragment that = (MakeFragmentDirections$ActionMakeFragmentToAvatarEditFragment) object;
        // An explicitly stored null and an absent key compare unequal here, though hashCode treats
        // both as 0; equal objects still share a hash, so the equals/hashCode contract holds.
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
        // Each argument adds 31 times the previous result, so with all four null the value is 31^4
        // = 923521 before the action id is mixed in.
        result = 31 * result + (getImageUri() != null ? getImageUri().hashCode() : 0);
        result = 31 * result + (getDiyCategoryType() != null ? getDiyCategoryType().hashCode() : 0);
        result = 31 * result + (getDiyAvatarImage() != null ? getDiyAvatarImage().hashCode() : 0);
        result = 31 * result + (getImagePath() != null ? getImagePath().hashCode() : 0);
        result = 31 * result + getActionId();
        return result;
    }

    @Override
    public String toString() {
        return "ActionMakeFragmentToAvatarEditFragment(actionId=" + getActionId() + "){"
                + "imageUri=" + getImageUri()
                + ", diyCategoryType=" + getDiyCategoryType()
                + ", diyAvatarImage=" + getDiyAvatarImage()
                + ", imagePath=" + getImagePath()
                + "}";
    }
}
