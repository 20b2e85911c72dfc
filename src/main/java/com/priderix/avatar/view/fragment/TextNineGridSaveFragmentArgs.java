/*
 * Reads the two required navigation arguments of the nine-grid save screen from a Bundle: the big
 * image path and the string list of small image paths. The constructor is private, so fromBundle
 * is the only way to build an instance. fromBundle throws IllegalArgumentException if either key
 * is missing or holds null, so any instance it returns has both values. The getters, equals,
 * hashCode and toString all read the arguments map.
 */
package com.priderix.avatar.view.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class TextNineGridSaveFragmentArgs implements NavArgs {
    /**
     * The map is public and mutable, so anything put into it later is seen by the getters.
     */
    public final HashMap<String,Object> arguments=new HashMap<String,Object>();

    @SuppressWarnings("unchecked")
    @NonNull
    public static TextNineGridSaveFragmentArgs fromBundle(@NonNull Bundle bundle) {
        TextNineGridSaveFragmentArgs __result=new TextNineGridSaveFragmentArgs();
        // The class loader is set on the Bundle before any key is checked or value is read.
        bundle.setClassLoader(TextNineGridSaveFragmentArgs.class.getClassLoader());
        // Checked in order: if the big image path fails, the small-list key is never read.
        if (bundle.containsKey("nineGridBigImagePath")) {
            String nineGridBigImagePath;
            nineGridBigImagePath = bundle.getString("nineGridBigImagePath");
            // bundle.getString returns null both for a stored null and for a value that is not a
            // String, so both cases fail here.
            if (nineGridBigImagePath == null) {
                throw new IllegalArgumentException("Argument \"nineGridBigImagePath\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("nineGridBigImagePath", nineGridBigImagePath);
        } else {
            // No default value exists, so a missing key is an error rather than an empty string.
            throw new IllegalArgumentException("Required argument \"nineGridBigImagePath\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("nineGridSmallImagePathList")) {
            String nineGridSmallImagePathList;
            nineGridSmallImagePathList = bundle.getString("nineGridSmallImagePathList");
            // Same rule as for the big image path: the value must be present and must be a
            // non-null String.
            if (nineGridSmallImagePathList == null) {
                throw new IllegalArgumentException("Argument \"nineGridSmallImagePathList\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("nineGridSmallImagePathList", nineGridSmallImagePathList);
        } else {
            throw new IllegalArgumentException("Required argument \"nineGridSmallImagePathList\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    private TextNineGridSaveFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getNineGridBigImagePath() {
        return (String) arguments.get("nineGridBigImagePath");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getNineGridSmallImagePathList() {
        return (String) arguments.get("nineGridSmallImagePathList");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        TextNineGridSaveFragmentArgs that = (TextNineGridSaveFragmentArgs) object;
        // The presence of each key is compared before its value, so an instance missing a key
        // never equals one that holds it.
        if (arguments.containsKey("nineGridBigImagePath") != that.arguments.containsKey("nineGridBigImagePath")) {
            return false;
        }
        // Null-safe comparison: two nulls are equal, and one null against a value is not.
        if (getNineGridBigImagePath() != null ? !getNineGridBigImagePath().equals(that.getNineGridBigImagePath()) : that.getNineGridBigImagePath() != null) {
            return false;
        }
        if (arguments.containsKey("nineGridSmallImagePathList") != that.arguments.containsKey("nineGridSmallImagePathList")) {
            return false;
        }
        if (getNineGridSmallImagePathList() != null ? !getNineGridSmallImagePathList().equals(that.getNineGridSmallImagePathList()) : that.getNineGridSmallImagePathList() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (getNineGridBigImagePath() != null ? getNineGridBigImagePath().hashCode() : 0);
        // Combines both hashes as (31 + h1) * 31 + h2, with 0 for a null string; unlike the
        // navigation action's hash, no action id term is added.
        result = 31 * result + (getNineGridSmallImagePathList() != null ? getNineGridSmallImagePathList().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "TextNineGridSaveFragmentArgs{"
                + "nineGridBigImagePath=" + getNineGridBigImagePath()
                + ", nineGridSmallImagePathList=" + getNineGridSmallImagePathList()
                + "}";
    }
}
