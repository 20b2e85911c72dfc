/*
 * Navigation action from the category detail screen to the star category details screen, carrying
 * one required argument, searchStar. The constructor rejects a null string and stores it in a map.
 * getArguments copies it into a new Bundle under the same key, and getActionId names the action
 * from generated resources. equals and hashCode combine searchStar with the action id.
 */
package com.priderix.avatar.view.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import app.avatar.callbacks.EmptyPlaceholder;

import com.priderix.avatar.R;

import java.util.HashMap;

public class CategoryDetailFragmentDirections$ActionCategoryDetailFragmentToStarCategoryDetailsFragment implements NavDirections {
    /**
     * Raw map keyed by argument name; only "searchStar" is ever put into it.
     */
    public final HashMap arguments = new HashMap();

    public CategoryDetailFragmentDirections$ActionCategoryDetailFragmentToStarCategoryDetailsFragment(@NonNull
    String searchStar, EmptyPlaceholder marker) {
      if (searchStar == null) {
        throw new IllegalArgumentException("Argument \"searchStar\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("searchStar", searchStar);
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      // A new Bundle is built on each call, so changes made to it never reach this object's map.
      Bundle __result = new Bundle();
      if (arguments.containsKey("searchStar")) {
        String searchStar = (String) arguments.get("searchStar");
        __result.putString("searchStar", searchStar);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @Override
    public int getActionId() {
      // The same for every instance; the navigation controller uses this id to look up the action.
      return R.id.action_categoryDetailFragment_to_starCategoryDetailsFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getSearchStar() {
      return (String) arguments.get("searchStar");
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
      CategoryDetailFragmentDirections$ActionCategoryDetailFragmentToStarCategoryDetailsFragment that = (CategoryDetailFragmentDirections$ActionCategoryDetailFragmentToStarCategoryDetailsFragment) object;
      if (arguments.containsKey("searchStar") != that.arguments.containsKey("searchStar")) {
        return false;
      }
      // Null-safe string comparison, although the constructor never stores null.
      if (getSearchStar() != null ? !getSearchStar().equals(that.getSearchStar()) : that.getSearchStar() != null) {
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
      // Example: searchStar "A" gives 31*1+65 = 96, and the result is then 31*96 plus the action
      // id.
      result = 31 * result + (getSearchStar() != null ? getSearchStar().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionCategoryDetailFragmentToStarCategoryDetailsFragment(actionId=" + getActionId() + "){"
          + "searchStar=" + getSearchStar()
          + "}";
    }
  }
