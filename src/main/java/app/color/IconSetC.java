/*
 * Four drawable resource ids for the album pull icons, at indexes 0 to 3.
 */
package app.color;

import com.priderix.avatar.R;

public class IconSetC {
    public static Integer[] iconIds = { R.drawable.album_pull_0, R.drawable.album_pull_1, R.drawable.album_pull_2, R.drawable.album_pull_3 };
}
