/*
 * Holds the app theme color as a packed int, parsed once when the class initializes.
 */
package app.share;

import android.graphics.Color;

public class ThemeColor {

    public static int themeColor = Color.parseColor("");

}
