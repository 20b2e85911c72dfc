/*
 * Reads the single required int navigation argument showPosition from a Bundle into an untyped
 * map, and throws IllegalArgumentException when it is absent. The getter unboxes the stored value,
 * and equals, hashCode and toString depend only on it.
 */
package com.priderix.avatar.view.fragment.mine;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class MineFollowFransFragmentArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    /**
     * Private, so instances come only from fromBundle and always hold showPosition.
     */
    private MineFollowFransFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public static MineFollowFransFragmentArgs fromBundle(@NonNull Bundle bundle) {
        MineFollowFransFragmentArgs __result = new MineFollowFransFragmentArgs();
        // The class loader must be set on the bundle before any Parcelable value in it is read.
        bundle.setClassLoader(MineFollowFransFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("showPosition")) {
            int showPosition;
            showPosition = bundle.getInt("showPosition");
            __result.arguments.put("showPosition", showPosition);
        } else {
            throw new IllegalArgumentException("Required argument \"showPosition\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public int getShowPosition() {
        // Unboxes the stored Integer. It is never null, because fromBundle always puts it.
        return (int) arguments.get("showPosition");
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
        MineFollowFransFragmentArgs that = (MineFollowFransFragmentArgs) object;
        if (arguments.containsKey("showPosition") != that.arguments.containsKey("showPosition")) {
            return false;
        }
        return getShowPosition() == that.getShowPosition();
    }

    @Override
    public int hashCode() {
        int result = 1;
        // For showPosition 1 the hash is 31*1+1 = 32.
        result = 31 * result + getShowPosition();
        return result;
    }

    @Override
    public String toString() {
        return "MineFollowFransFragmentArgs{"
                + "showPosition=" + getShowPosition()
                + "}";
    }
}
