/*
 * Holds the single required navigation argument best_user_type for HowToBeBestFragment. The
 * private constructor means instances come only from fromBundle, which rejects a missing or null
 * value. equals, hashCode and toString are built on that one value.
 */
package com.priderix.avatar.view.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class HowToBeBestFragmentArgs implements NavArgs {
    /**
     * Key "best_user_type" to a non-null String when built by fromBundle.
     */
    public final HashMap arguments = new HashMap();

    private HowToBeBestFragmentArgs() {
    }

    @NonNull
    public static HowToBeBestFragmentArgs fromBundle(@NonNull Bundle bundle) {
        HowToBeBestFragmentArgs __result = new HowToBeBestFragmentArgs();
        // Lets the bundle unmarshal any parcelled values with this app's class loader before it is
        // read.
        bundle.setClassLoader(HowToBeBestFragmentArgs.class.getClassLoader());
        // The key must be present and its value non-null; both a missing key and an explicit null
        // throw IllegalArgumentException.
        if (bundle.containsKey("best_user_type")) {
            String bestUserType;
            bestUserType = bundle.getString("best_user_type");
            if (bestUserType == null) {
                throw new IllegalArgumentException("Argument \"best_user_type\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("best_user_type", bestUserType);
        } else {
            throw new IllegalArgumentException("Required argument \"best_user_type\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @NonNull
    public String getBestUserType() {
        return (String) arguments.get("best_user_type");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        HowToBeBestFragmentArgs that = (HowToBeBestFragmentArgs) object;
        // Key presence is compared as well as the value, so an instance holding the key differs
        // from one without it even though both getters could return null.
        if (arguments.containsKey("best_user_type") != that.arguments.containsKey("best_user_type")) {
            return false;
        }
        if (getBestUserType() != null ? !getBestUserType().equals(that.getBestUserType()) : that.getBestUserType() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Starts from 1, so the hash is 31 + the string's hash, or 31 when the value is null.
        result = 31 * result + (getBestUserType() != null ? getBestUserType().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "HowToBeBestFragmentArgs{"
                + "bestUserType=" + getBestUserType()
                + "}";
    }
}
