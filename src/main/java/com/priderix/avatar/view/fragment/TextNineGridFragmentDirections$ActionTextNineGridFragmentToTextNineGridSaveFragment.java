/*
 * Describes one navigation action, from the nine-grid editor to its save screen, carrying two
 * required strings: the big image path and a string that holds the list of small image paths. The
 * constructor checks both values and stores them in the arguments map. getArguments copies them
 * into a Bundle under the same keys that TextNineGridSaveFragmentArgs.fromBundle reads on the
 * receiving side, and getActionId names the navigation action. equals and hashCode take the action
 * id into account as well as both values.
 */
package com.priderix.avatar.view.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import app.avatar.callbacks.EmptyStub;

import com.priderix.avatar.R;

import java.util.HashMap;

public class TextNineGridFragmentDirections$ActionTextNineGridFragmentToTextNineGridSaveFragment implements NavDirections {
    /**
     * The map is public and mutable, and the getters and getArguments read whatever it holds at
     * the time they are called.
     */
    public final HashMap<String,Object> arguments=new HashMap<String,Object>();

    // The third parameter is not used; it only marks the accessor constructor.
    @SuppressWarnings("unchecked")
    public TextNineGridFragmentDirections$ActionTextNineGridFragmentToTextNineGridSaveFragment(@NonNull String nineGridBigImagePath, @NonNull String nineGridSmallImagePathList,
            EmptyStub nothing) {
        // The parameters are annotated non-null, but a Java caller can still pass null, so each
        // one is checked before it goes into the map. A failure on the first argument stops the
        // constructor before the second is checked.
        if (nineGridBigImagePath == null) {
            throw new IllegalArgumentException("Argument \"nineGridBigImagePath\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("nineGridBigImagePath", nineGridBigImagePath);
        if (nineGridSmallImagePathList == null) {
            throw new IllegalArgumentException("Argument \"nineGridSmallImagePathList\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("nineGridSmallImagePathList", nineGridSmallImagePathList);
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
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        TextNineGridFragmentDirections$ActionTextNineGridFragmentToTextNineGridSaveFragment that = (TextNineGridFragmentDirections$ActionTextNineGridFragmentToTextNineGridSaveFragment) object;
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
        // Compared last; getActionId returns a constant, so it matches for any two instances that
        // passed the class check.
        if (getActionId() != that.getActionId()) {
            return false;
        }
        return true;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
        // Only keys present in the map are written, so the receiving fromBundle throws for any key
        // that is absent. The key names, such as nineGridBigImagePath, must match exactly what the
        // save screen reads.
        Bundle __result=new Bundle();
        if (arguments.containsKey("nineGridBigImagePath")) {
            String nineGridBigImagePath = (String) arguments.get("nineGridBigImagePath");
            __result.putString("nineGridBigImagePath", nineGridBigImagePath);
        }
        if (arguments.containsKey("nineGridSmallImagePathList")) {
            String nineGridSmallImagePathList = (String) arguments.get("nineGridSmallImagePathList");
            __result.putString("nineGridSmallImagePathList", nineGridSmallImagePathList);
        }
        return __result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public int hashCode() {
        int result = 1;
        result = 31 * result + (getNineGridBigImagePath() != null ? getNineGridBigImagePath().hashCode() : 0);
        result = 31 * result + (getNineGridSmallImagePathList() != null ? getNineGridSmallImagePathList().hashCode() : 0);
        // Adds the action id as a third term, giving ((31 + h1) * 31 + h2) * 31 + actionId, where
        // a null string counts as 0 and int overflow wraps.
        result = 31 * result + getActionId();
        return result;
    }

    @Override
    public String toString() {
        return "ActionTextNineGridFragmentToTextNineGridSaveFragment(actionId=" + getActionId() + "){"
                + "nineGridBigImagePath=" + getNineGridBigImagePath()
                + ", nineGridSmallImagePathList=" + getNineGridSmallImagePathList()
                + "}";
    }

    @Override
    public int getActionId() {
        // The id comes from the navigation resources, and NavController uses it to choose the
        // destination.
        return R.id.action_textNineGridFragment_to_textNineGridSaveFragment;
    }
}
