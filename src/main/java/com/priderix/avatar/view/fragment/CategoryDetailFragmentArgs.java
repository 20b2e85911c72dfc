/*
 * Holds the two navigation arguments of the category detail screen, categoryId and categoryName,
 * read out of a Bundle. The constructor is private, so fromBundle is the only way to build an
 * instance, and it rejects a bundle missing either key or carrying a null name. The getters unbox
 * values from the shared map, and equals, hashCode and toString all go through those getters.
 */
package com.priderix.avatar.view.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class CategoryDetailFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name, holding a boxed Long and a String.
   */
  public final HashMap arguments = new HashMap();

  private CategoryDetailFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static CategoryDetailFragmentArgs fromBundle(@NonNull Bundle bundle) {
    CategoryDetailFragmentArgs __result = new CategoryDetailFragmentArgs();
    // Sets the class loader the bundle uses when it unparcels its contents, before any value is
    // read.
    bundle.setClassLoader(CategoryDetailFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("categoryId")) {
      long categoryId;
      categoryId = bundle.getLong("categoryId");
      __result.arguments.put("categoryId", categoryId);
    } else {
      throw new IllegalArgumentException("Required argument \"categoryId\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("categoryName")) {
      String categoryName;
      categoryName = bundle.getString("categoryName");
      if (categoryName == null) {
        throw new IllegalArgumentException("Argument \"categoryName\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("categoryName", categoryName);
    } else {
      throw new IllegalArgumentException("Required argument \"categoryName\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public long getCategoryId() {
    // Unboxes the Long stored by fromBundle; for instances built there the key is always present.
    return (long) arguments.get("categoryId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getCategoryName() {
    return (String) arguments.get("categoryName");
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
    CategoryDetailFragmentArgs that = (CategoryDetailFragmentArgs) object;
    // Key presence is compared before values; instances from fromBundle always hold both keys, so
    // the values decide.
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
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Folds the 64-bit id into 32 bits as Long.hashCode does. Example: id 1000 and name "A" give
    // 31*1+1000 = 1031, then 31*1031+65 = 32026.
    result = 31 * result + (int) (getCategoryId() ^ (getCategoryId() >>> 32));
    result = 31 * result + (getCategoryName() != null ? getCategoryName().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Reads both values through the getters, so the output matches what equals compares.
    return "CategoryDetailFragmentArgs{"
        + "categoryId=" + getCategoryId()
        + ", categoryName=" + getCategoryName()
        + "}";
  }
}
