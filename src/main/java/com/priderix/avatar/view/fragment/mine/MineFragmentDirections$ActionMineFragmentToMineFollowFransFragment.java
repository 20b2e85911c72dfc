/*
 * Carries the navigation action from the profile screen to the follow and fans screen, with one
 * int argument, showPosition. The constructor stores it in a map, getArguments copies it into a
 * Bundle, and equality and hashing cover it together with the action id.
 */
package com.priderix.avatar.view.fragment.mine;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.priderix.avatar.R;

import minelisteners.NavArgsMarker;

import java.util.HashMap;

public class MineFragmentDirections$ActionMineFragmentToMineFollowFransFragment implements NavDirections {

    public final HashMap arguments = new HashMap();

    public MineFragmentDirections$ActionMineFragmentToMineFollowFransFragment(int showPosition, NavArgsMarker navArgsMarker) {
        // Autoboxed to Integer, which getArguments and getShowPosition unbox; the key is always
        // present once the constructor has run.
        this.arguments.put("showPosition", showPosition);
    }

    @Override
    @NonNull
    public Bundle getArguments() {
        Bundle __result = new Bundle();
        if (this.arguments.containsKey("showPosition")) {
            __result.putInt("showPosition", ((Integer) this.arguments.get("showPosition")).intValue());
        }
        return __result;
    }

    @Override
    public int getActionId() {
        return R.id.action_mineFragment_to_mineFollowFransFragment;
    }

    public int getShowPosition() {
        return ((Integer) this.arguments.get("showPosition")).intValue();
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        MineFragmentDirections$ActionMineFragmentToMineFollowFransFragment that = (MineFragmentDirections$ActionMineFragmentToMineFollowFransFragment) object;
        if (this.arguments.containsKey("showPosition") != that.arguments.containsKey("showPosition")) {
            return false;
        }
        if (getShowPosition() != that.getShowPosition()) {
            return false;
        }
        if (getActionId() == that.getActionId()) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // For showPosition 1: (1 + 31) * 31 = 992, plus the action id.
        return ((getShowPosition() + 31) * 31) + getActionId();
    }

    @Override
    public String toString() {
        return "ActionMineFragmentToMineFollowFransFragment(actionId=" + getActionId() + "){showPosition=" + getShowPosition() + "}";
    }
}
