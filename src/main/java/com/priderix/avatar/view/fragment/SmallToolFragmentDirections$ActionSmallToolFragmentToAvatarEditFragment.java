/*
 * Carries the arguments for one navigation action: four optional values stored by name in a map.
 * getArguments turns them into a Bundle, and equals and hashCode compare them by value. The
 * private constructor leaves the map empty, and each getter returns null for a name that is
 * absent. getArguments always writes all four names, so the receiving side sees every key, with
 * null for any that were never set.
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

public class SmallToolFragmentDirections$ActionSmallToolFragmentToAvatarEditFragment implements NavDirections {
   /**
    * Raw map keyed by argument name; the getters cast on read, so a value of the wrong type fails
    * with ClassCastException only when it is read.
    */
   public final HashMap arguments = new HashMap();

   private SmallToolFragmentDirections$ActionSmallToolFragmentToAvatarEditFragment() {
   }

   @Override
   @NonNull
   public Bundle getArguments() {
      Bundle bundle = new Bundle();
      // A missing imageUri still gets a key, written through putSerializable with null.
      if(this.arguments.containsKey("imageUri")) {
         Uri imageUri = (Uri)this.arguments.get("imageUri");
         // Uri implements Parcelable, so this branch always runs. The Serializable branch and the
         // exception apply only to argument types that are not Parcelable.
         if(Parcelable.class.isAssignableFrom(Uri.class) || imageUri == null) {
            bundle.putParcelable("imageUri", (Parcelable)Parcelable.class.cast(imageUri));
         } else {
            if(!Serializable.class.isAssignableFrom(Uri.class)) {
               throw new UnsupportedOperationException(Uri.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }

            bundle.putSerializable("imageUri", (Serializable)Serializable.class.cast(imageUri));
         }
      } else {
         bundle.putSerializable("imageUri", (Serializable)null);
      }

      if(this.arguments.containsKey("diyCategoryType")) {
         bundle.putString("diyCategoryType", (String)this.arguments.get("diyCategoryType"));
      } else {
         bundle.putString("diyCategoryType", (String)null);
      }

      if(this.arguments.containsKey("diyAvatarImage")) {
         bundle.putString("diyAvatarImage", (String)this.arguments.get("diyAvatarImage"));
      } else {
         bundle.putString("diyAvatarImage", (String)null);
      }

      if(this.arguments.containsKey("imagePath")) {
         bundle.putString("imagePath", (String)this.arguments.get("imagePath"));
      } else {
         bundle.putString("imagePath", (String)null);
      }

      return bundle;
   }

   @Override
   public int getActionId() {
      // Fixed action id that a NavController uses to find this action in the graph.
      return 2131296414;
   }

   @Nullable
   public Uri getImageUri() {
      return (Uri)this.arguments.get("imageUri");
   }

   @Nullable
   public String getDiyCategoryType() {
      return (String)this.arguments.get("diyCategoryType");
   }

   @Nullable
   public String getDiyAvatarImage() {
      return (String)this.arguments.get("diyAvatarImage");
   }

   @Nullable
   public String getImagePath() {
      return (String)this.arguments.get("imagePath");
   }

   @Override
   public boolean equals(Object object) {
      // Two instances are equal only if, for each of the four names, the key is present in both or
      // neither, and the values match by equals. Example: one map holds imageUri mapped to null
      // and the other lacks imageUri. Both getters return null, yet equals returns false.
      if(this == object) {
         return true;
      }
      if(object == null || this.getClass() != object.getClass()) {
         return false;
      }
      SmallToolFragmentDirections$ActionSmallToolFragmentToAvatarEditFragment that = (SmallToolFragmentDirections$ActionSmallToolFragmentToAvatarEditFragment)object;
      if(this.arguments.containsKey("imageUri") != that.arguments.containsKey("imageUri")) {
         return false;
      }
      if(this.getImageUri() != null ? !this.getImageUri().equals(that.getImageUri()) : that.getImageUri() != null) {
         return false;
      }
      if(this.arguments.containsKey("diyCategoryType") != that.arguments.containsKey("diyCategoryType")) {
         return false;
      }
      if(this.getDiyCategoryType() != null ? !this.getDiyCategoryType().equals(that.getDiyCategoryType()) : that.getDiyCategoryType() != null) {
         return false;
      }
      if(this.arguments.containsKey("diyAvatarImage") != that.arguments.containsKey("diyAvatarImage")) {
         return false;
      }
      if(this.getDiyAvatarImage() != null ? !this.getDiyAvatarImage().equals(that.getDiyAvatarImage()) : that.getDiyAvatarImage() != null) {
         return false;
      }
      if(this.arguments.containsKey("imagePath") != that.arguments.containsKey("imagePath")) {
         return false;
      }
      if(this.getImagePath() != null ? !this.getImagePath().equals(that.getImagePath()) : that.getImagePath() != null) {
         return false;
      }
      // getActionId returns a constant, so this check always passes once the arguments match.
      return this.getActionId() == that.getActionId();
   }

   @Override
   public int hashCode() {
      // Hashes values only, not key presence, so the null-versus-absent pair above hashes the
      // same; unequal objects may share a hash. With all four values null the result is 31^5 =
      // 28629151 plus the action id, which overflows and wraps in int arithmetic.
      int imageUriHash = 0;
      if(this.getImageUri() != null) {
         imageUriHash = this.getImageUri().hashCode();
      }

      int categoryTypeHash = 0;
      if(this.getDiyCategoryType() != null) {
         categoryTypeHash = this.getDiyCategoryType().hashCode();
      }

      int avatarImageHash = 0;
      if(this.getDiyAvatarImage() != null) {
         avatarImageHash = this.getDiyAvatarImage().hashCode();
      }

      int imagePathHash = 0;
      if(this.getImagePath() != null) {
         imagePathHash = this.getImagePath().hashCode();
      }

      return ((((31 + imageUriHash) * 31 + categoryTypeHash) * 31 + avatarImageHash) * 31 + imagePathHash) * 31 + this.getActionId();
   }

   @Override
   public String toString() {
      // Prints the action id and all four argument values; absent ones print as null.
      return "ActionSmallToolFragmentToAvatarEditFragment(actionId=" + this.getActionId() + "){imageUri=" + this.getImageUri() + ", diyCategoryType=" + this.getDiyCategoryType() + ", diyAvatarImage=" + this.getDiyAvatarImage() + ", imagePath=" + this.getImagePath() + "}";
   }
}
