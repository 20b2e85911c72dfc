/*
 * Supplies a default title string from the app's resources and cycles five pastel colors by
 * position.
 */
package app.color;

import android.graphics.Color;

import com.priderix.avatar.R;
import com.priderix.avatar.base.BaseApplication;

public class PastelColors {
    public static final String[] colorHexes = {
            "#FCDFDF", "#FCF0DC", "#DEF4E6", "#E8DDFA", "#E1F1FE"
    };

    public static String getDefaultTitle() {
        return BaseApplication.context.getString(R.string.avatar_diy_music_base_title);
    }
    /**
     * Position 7 picks 7 % 5 = 2, which is "#DEF4E6", parsed to an opaque ARGB int. Negative
     * positions throw.
     */
    public static Integer pickColor(int position) {
        String colorHex = colorHexes[
                position % colorHexes.length
        ];
        return Color.parseColor(colorHex);
    }
}
