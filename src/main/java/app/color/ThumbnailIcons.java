/*
 * Four drawable resource ids for the background pull icons, at indexes 0 to 3.
 */
package app.color;

import com.priderix.avatar.R;

public class ThumbnailIcons {
    public static Integer[] thumbnailIds = { R.drawable.background_pull_0, R.drawable.background_pull_1, R.drawable.background_pull_2, R.drawable.background_pull_3 };
}
