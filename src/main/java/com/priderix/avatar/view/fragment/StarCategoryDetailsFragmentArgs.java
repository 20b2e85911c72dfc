/*
 * Holds the navigation arguments of the star category details screen. fromBundle reads the single
 * required string searchStar from a Bundle into the arguments map, and the getter, equals,
 * hashCode and toString all read it back from that map. The constructor is private, so fromBundle
 * is the only way to build an instance, and each instance it builds starts with a non-null
 * searchStar.
 */
package com.priderix.avatar.view.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class StarCategoryDetailsFragmentArgs implements NavArgs {
    public final HashMap<String,Object> arguments=new HashMap<String,Object>();

    @SuppressWarnings("unchecked")
    @NonNull
    public static StarCategoryDetailsFragmentArgs fromBundle(@NonNull Bundle bundle) {
        StarCategoryDetailsFragmentArgs __result=new StarCategoryDetailsFragmentArgs();
        // The class loader is set on the Bundle before any key is checked or value is read.
        bundle.setClassLoader(StarCategoryDetailsFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("searchStar")) {
            String searchStar;
            searchStar = bundle.getString("searchStar");
            // A key that is present but holds null is rejected just like a missing key, so
            // getSearchStar can keep its non-null promise.
            if (searchStar == null) {
                throw new IllegalArgumentException("Argument \"searchStar\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("searchStar", searchStar);
        } else {
            // No default value exists, so a missing key is an error rather than an empty string.
            throw new IllegalArgumentException("Required argument \"searchStar\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    private StarCategoryDetailsFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getSearchStar() {
        return (String) arguments.get("searchStar");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        StarCategoryDetailsFragmentArgs that = (StarCategoryDetailsFragmentArgs) object;
        // Two instances differ if only one of them holds the key, even before the values are
        // compared.
        if (arguments.containsKey("searchStar") != that.arguments.containsKey("searchStar")) {
            return false;
        }
        // Null-safe comparison: two nulls are equal, and one null against a value is not.
        if (getSearchStar() != null ? !getSearchStar().equals(that.getSearchStar()) : that.getSearchStar() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Starts at 1 and combines with the multiplier 31, so the result is 31 plus the string's
        // hash, or 31 when the value is null.
        result = 31 * result + (getSearchStar() != null ? getSearchStar().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "StarCategoryDetailsFragmentArgs{"
                + "searchStar=" + getSearchStar()
                + "}";
    }
}
