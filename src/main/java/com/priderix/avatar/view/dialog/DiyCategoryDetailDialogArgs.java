/*
 * Holds the navigation argument of the category detail dialog, which is a single required JSON
 * string under "diyCategory". fromBundle checks it and copies it into the values map, and
 * getDiyCategory reads it back. equals, hashCode and toString all work from that one entry.
 */
package com.priderix.avatar.view.dialog;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class DiyCategoryDetailDialogArgs implements NavArgs {
    public final HashMap values = new HashMap();

    private DiyCategoryDetailDialogArgs() {
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public static DiyCategoryDetailDialogArgs fromBundle(@NonNull Bundle bundle) {
        DiyCategoryDetailDialogArgs __result = new DiyCategoryDetailDialogArgs();
        // The class loader is set before any reads, because a Bundle needs one to unparcel custom
        // types.
        bundle.setClassLoader(DiyCategoryDetailDialogArgs.class.getClassLoader());
        if (bundle.containsKey("diyCategory")) {
            @NonNull
            String diyCategory;
            diyCategory = bundle.getString("diyCategory");
            // A key that is present but holds null is rejected just like a missing key, so any
            // instance that fromBundle returns has a non-null category string.
            if (diyCategory == null) {
                throw new IllegalArgumentException("Argument \"diyCategory\" is marked as non-null but was passed a null value.");
            }
            __result.values.put("diyCategory", diyCategory);
        } else {
            throw new IllegalArgumentException("Required argument \"diyCategory\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getDiyCategory() {
        return (String) values.get("diyCategory");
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
        DiyCategoryDetailDialogArgs that = (DiyCategoryDetailDialogArgs) object;
        // An absent key and a key mapped to null both read as null through the getter, so the
        // presence of the key is compared first to tell them apart.
        if (values.containsKey("diyCategory") != that.values.containsKey("diyCategory")) {
            return false;
        }
        if (getDiyCategory() != null ? !getDiyCategory().equals(that.
                getDiyCategory()) : that.getDiyCategory() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Starting from 1, the result is 31 plus the string's hash, or just 31 when the string is
        // null.
        result = 31 * result + (getDiyCategory() != null ? getDiyCategory().hashCode() : 0);
        return result;
    }

    @SuppressWarnings("unchecked")
    @Override
    public String toString() {
        return "DiyCategoryDetailDialogArgs{"
                + "diyCategory=" + getDiyCategory()
                + "}";
    }
}
