package app.color;

import java.util.ArrayList;
import java.util.List;

public class PathLists {
    /**
     * A capacity of 20 is not a size limit. Both lists are shared and unsynchronized.
     */
    public static List<String> recentPaths = new ArrayList<>(20);
    public static List<String> cachedPaths = new ArrayList<>(20);
    /** The same lists under the names the text and background panels read. */
    public static List<String> iterableText = recentPaths;
    public static List<String> allColorText = cachedPaths;
}
