/*
 * Reads and holds the two navigation arguments for the collection details screen: a required
 * non-null collectionName string and a required collectionId long. fromBundle checks both and
 * copies them into an untyped map. The getters cast the values back out. equals, hashCode and
 * toString are all built from these two values only.
 */
package com.priderix.avatar.view.fragment.mine;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class MineCollectionDetailsFragmentArgs implements NavArgs {
    /**
     * Keys are the argument names. The values are a String and a boxed Long, which the getters
     * cast back.
     */
    public final HashMap arguments = new HashMap();

    /**
     * Private, so fromBundle is the only way to build an instance, and each instance holds both
     * keys.
     */
    private MineCollectionDetailsFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public static MineCollectionDetailsFragmentArgs fromBundle(@NonNull Bundle bundle) {
        MineCollectionDetailsFragmentArgs __result = new MineCollectionDetailsFragmentArgs();
        // The class loader must be set on the bundle before any Parcelable value in it is read.
        bundle.setClassLoader(MineCollectionDetailsFragmentArgs.class.getClassLoader());
        // A missing key and a key present with a null value both end in IllegalArgumentException.
        if (bundle.containsKey("collectionName")) {
            String collectionName;
            collectionName = bundle.getString("collectionName");
            if (collectionName == null) {
                throw new IllegalArgumentException("Argument \"collectionName\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("collectionName", collectionName);
        } else {
            throw new IllegalArgumentException("Required argument \"collectionName\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("collectionId")) {
            long collectionId;
            collectionId = bundle.getLong("collectionId");
            __result.arguments.put("collectionId", collectionId);
        } else {
            throw new IllegalArgumentException("Required argument \"collectionId\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getCollectionName() {
        return (String) arguments.get("collectionName");
    }

    @SuppressWarnings("unchecked")
    public long getCollectionId() {
        // Unboxes the stored Long. It is never null, because fromBundle always puts this key.
        return (long) arguments.get("collectionId");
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
        MineCollectionDetailsFragmentArgs that = (MineCollectionDetailsFragmentArgs) object;
        if (arguments.containsKey("collectionName") != that.arguments.containsKey("collectionName")) {
            return false;
        }
        // Null-safe string comparison. Two null names count as equal, though fromBundle never
        // stores a null name.
        if (getCollectionName() != null ? !getCollectionName().equals(that.getCollectionName()) : that.getCollectionName() != null) {
            return false;
        }
        if (arguments.containsKey("collectionId") != that.arguments.containsKey("collectionId")) {
            return false;
        }
        return getCollectionId() == that.getCollectionId();
    }

    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (getCollectionName() != null ? getCollectionName().hashCode() : 0);
        // Folds the high and low 32 bits of the long into an int. For a name hash h and id 5 the
        // result is 31*(31+h)+(5^0) = 966+31h.
        result = 31 * result + (int) (getCollectionId() ^ (getCollectionId() >>> 32));
        return result;
    }

    @Override
    public String toString() {
        // Builds text of the form MineCollectionDetailsFragmentArgs{collectionName=…,
        // collectionId=…} from the getters.
        return "MineCollectionDetailsFragmentArgs{"
                + "collectionName=" + getCollectionName()
                + ", collectionId=" + getCollectionId()
                + "}";
    }
}
