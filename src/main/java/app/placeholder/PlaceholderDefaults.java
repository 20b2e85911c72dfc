package app.placeholder;

import com.priderix.avatar.R;

/**
 * The image shown by avatar pictures while they load and when they fail.
 */
public final class PlaceholderDefaults {

    public static final int DEFAULT = R.drawable.ic_placeholder;

    private PlaceholderDefaults() {
    }
}
