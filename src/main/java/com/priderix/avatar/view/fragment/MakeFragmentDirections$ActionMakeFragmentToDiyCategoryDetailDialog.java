/*
 * Navigation action from the make screen to the DIY category detail dialog, carrying one required
 * String argument, diyCategory. The constructor checks the value at runtime and stores it in the
 * public arguments map. getArguments copies it into a Bundle, and equals, hashCode and toString
 * use it together with the fixed action id.
 */
package com.priderix.avatar.view.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import app.avatar.callbacks.EmptyPlaceholder;

import java.util.HashMap;

public class MakeFragmentDirections$ActionMakeFragmentToDiyCategoryDetailDialog implements NavDirections {
    public final HashMap arguments;

    public MakeFragmentDirections$ActionMakeFragmentToDiyCategoryDetailDialog(@NonNull String diyCategory, EmptyPlaceholder marker) {
        arguments = new HashMap();
        if (diyCategory == null) {
            throw new IllegalArgumentException("Argument \"diyCategory\" is marked as non-null but was passed a null value.");
        }
        arguments.put("diyCategory", diyCategory);
    }

    @SuppressWarnings("unchecked")
    @Override
    public int getActionId() {
        return 2131296371;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getDiyCategory() {
        return (String) arguments.get("diyCategory");
    }

    @NonNull
    @Override
    public Bundle getArguments() {
        Bundle __result = new Bundle();
        // Only writes the key when it is in the map, which holds from construction unless an entry
        // is removed from the public map.
        if (arguments.containsKey("diyCategory")) {
            String diyCategory = (String) arguments.get("diyCategory");
            __result.putString("diyCategory", diyCategory);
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
        MakeFragmentDirections$ActionMakeFragmentToDiyCategoryDetailDialog that = (MakeFragmentDirections$ActionMakeFragmentToDiyCategoryDetailDialog) object;
        // Compares key presence and then the value; with the same action id on both sides, two
        // actions are equal exactly when their categories are equal strings.
        if (arguments.containsKey("diyCategory") != that.arguments.containsKey("diyCategory")) {
            return false;
        }
        if (getDiyCategory() != null ? !getDiyCategory().equals(that.getDiyCategory()) : that.getDiyCategory() != null) {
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
        result = 31 * result + (getDiyCategory() != null ? getDiyCategory().hashCode() : 0);
        // The hash is (31 + category hash) * 31 + action id.
        result = 31 * result + getActionId();
        return result;
    }

    @Override
    public String toString() {
        return "ActionMakeFragmentToDiyCategoryDetailDialog(actionId=" + getActionId() + "){"
                + "diyCategory=" + getDiyCategory()
                + "}";
    }
}
