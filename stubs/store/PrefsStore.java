// Stands in for the device-id helper's preference store (named store.PrefsStore by the app): one
// named SharedPreferences file.
package store;

import android.content.Context;
import android.content.SharedPreferences;

public final class PrefsStore {
    public static PrefsStore instance;

    public final SharedPreferences preferences;

    public PrefsStore(Context context, String name) {
        this.preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }
}
