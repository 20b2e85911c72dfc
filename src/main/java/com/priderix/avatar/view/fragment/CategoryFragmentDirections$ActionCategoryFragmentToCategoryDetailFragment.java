/*
 * Navigation action from the category list to the category detail screen, carrying categoryId and
 * categoryName. getArguments writes exactly the keys that CategoryDetailFragmentArgs.fromBundle
 * requires, and the constructor always fills both, so a bundle built here passes those checks.
 * equals, hashCode and toString read the values back through the typed getters and also include
 * the action id.
 */
package com.priderix.avatar.view.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import app.avatar.callbacks.EmptyPlaceholder;

import com.priderix.avatar.R;

import java.util.HashMap;

public class CategoryFragmentDirections$ActionCategoryFragmentToCategoryDetailFragment implements NavDirections {
    /**
     * Raw map keyed by argument name, holding a boxed Long under "categoryId" and a String under
     * "categoryName".
     */
    public final HashMap arguments = new HashMap();

    public CategoryFragmentDirections$ActionCategoryFragmentToCategoryDetailFragment(long categoryId,
            @NonNull
            String categoryName, EmptyPlaceholder marker) {
      // The id is boxed to Long in the map; any long, including zero or a negative value, is
      // accepted.
      this.arguments.put("categoryId", categoryId);
      // A null name is rejected here, matching the non-null check fromBundle makes on the
      // receiving side.
      if (categoryName == null) {
        throw new IllegalArgumentException("Argument \"categoryName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("categoryName", categoryName);
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      // Each call builds a fresh Bundle; the id goes in through putLong so fromBundle can read it
      // back with getLong.
      Bundle __result = new Bundle();
      if (arguments.containsKey("categoryId")) {
        long categoryId = (long) arguments.get("categoryId");
        __result.putLong("categoryId", categoryId);
      }
      if (arguments.containsKey("categoryName")) {
        String categoryName = (String) arguments.get("categoryName");
        __result.putString("categoryName", categoryName);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @Override
    public int getActionId() {
      return R.id.action_categoryFragment_to_categoryDetailFragment;
    }

    @SuppressWarnings("unchecked")
    public long getCategoryId() {
      // Unboxes the Long the constructor put into the map.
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
      CategoryFragmentDirections$ActionCategoryFragmentToCategoryDetailFragment that = (CategoryFragmentDirections$ActionCategoryFragmentToCategoryDetailFragment) object;
      // Both keys are always present after construction, so these presence checks pass and the
      // values decide.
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
      // Example with id 1000 and name "A": 31*1+1000 = 1031, then 31*1031+65 = 32026, then
      // 31*32026 plus the action id.
      result = 31 * result + (int) (getCategoryId() ^ (getCategoryId() >>> 32));
      result = 31 * result + (getCategoryName() != null ? getCategoryName().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionCategoryFragmentToCategoryDetailFragment(actionId=" + getActionId() + "){"
          + "categoryId=" + getCategoryId()
          + ", categoryName=" + getCategoryName()
          + "}";
    }
  }
