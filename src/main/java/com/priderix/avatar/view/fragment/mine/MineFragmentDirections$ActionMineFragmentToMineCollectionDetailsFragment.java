/*
 * Carries the navigation action from the profile screen to collection details, with a collection
 * name and id. The constructor stores both arguments in a map; getArguments copies them into a
 * Bundle under the same keys, and the getters read them back with casts. equals, hashCode and
 * toString cover both arguments plus the action id, so two instances with equal arguments compare
 * equal and hash alike.
 */
package com.priderix.avatar.view.fragment.mine;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.priderix.avatar.R;

import minelisteners.NavArgsMarker;

import java.util.HashMap;

public class MineFragmentDirections$ActionMineFragmentToMineCollectionDetailsFragment implements NavDirections {

    public final HashMap arguments = new HashMap();

    /**
     * A null name throws before anything is stored, so every constructed instance holds both keys
     * and the getters never meet a missing entry.
     */
    public MineFragmentDirections$ActionMineFragmentToMineCollectionDetailsFragment(@NonNull String collectionName, long collectionId, NavArgsMarker navArgsMarker) {
        if (collectionName != null) {
            this.arguments.put("collectionName", collectionName);
            // The long is autoboxed to Long, which getArguments and getCollectionId unbox; storing
            // any other type under this key would make their casts fail.
            this.arguments.put("collectionId", collectionId);
            return;
        }
        throw new IllegalArgumentException("Argument \"collectionName\" is marked as non-null but was passed a null value.");
    }

    @Override
    @NonNull
    public Bundle getArguments() {
        // Each key is copied only when present, which the constructor always ensures for both.
        Bundle __result = new Bundle();
        if (this.arguments.containsKey("collectionName")) {
            __result.putString("collectionName", (String) this.arguments.get("collectionName"));
        }
        if (this.arguments.containsKey("collectionId")) {
            __result.putLong("collectionId", ((Long) this.arguments.get("collectionId")).longValue());
        }
        return __result;
    }

    @Override
    public int getActionId() {
        return R.id.action_mineFragment_to_mineCollectionDetailsFragment;
    }

    @NonNull
    public String getCollectionName() {
        return (String) this.arguments.get("collectionName");
    }

    public long getCollectionId() {
        return ((Long) this.arguments.get("collectionId")).longValue();
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        MineFragmentDirections$ActionMineFragmentToMineCollectionDetailsFragment that = (MineFragmentDirections$ActionMineFragmentToMineCollectionDetailsFragment) object;
        if (this.arguments.containsKey("collectionName") != that.arguments.containsKey("collectionName")) {
            return false;
        }
        // Compares names with null handled on either side, so two null names count as equal.
        if (getCollectionName() != null ? !getCollectionName().equals(that.getCollectionName()) : that.getCollectionName() != null) {
            return false;
        }
        if (this.arguments.containsKey("collectionId") != that.arguments.containsKey("collectionId")) {
            return false;
        }
        if (getCollectionId() != that.getCollectionId()) {
            return false;
        }
        if (getActionId() == that.getActionId()) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Folds the name, id and action id with multiplier 31. For a null name and id 5: (0 + 31)
        // * 31 = 961, then (961 + 5) * 31 = 29946, plus the action id. The xor with the id shifted
        // right by 32 mixes its high and low halves into one int, as Long.hashCode does.
        int hashCode = ((getCollectionName() != null ? getCollectionName().hashCode() : 0) + 31) * 31;
        long collectionId = getCollectionId();
        int result = (hashCode + ((int) (collectionId ^ (collectionId >>> 32)))) * 31;
        return getActionId() + result;
    }

    @Override
    public String toString() {
        return "ActionMineFragmentToMineCollectionDetailsFragment(actionId=" + getActionId() + "){collectionName=" + getCollectionName() + ", collectionId=" + getCollectionId() + "}";
    }
}
