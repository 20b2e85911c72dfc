/*
 * Cycles any non-negative position through four pull-down or four pull-up drawable ids. Selected
 * backgrounds come from the pull-down set, and normal backgrounds from the pull-up set.
 */
package app.color;

import com.priderix.avatar.R;

public class IconSets {
    public static Integer[] iconSetA = { R.drawable.pull_down_0, R.drawable.pull_down_1, R.drawable.pull_down_2, R.drawable.pull_down_3 };
    public static Integer[] iconSetB = { R.drawable.pull_up_0, R.drawable.pull_up_1, R.drawable.pull_up_2, R.drawable.pull_up_3 };
    public static Integer getIconA(int i) {
        // Position 6 gives 6 % 4 = 2, which is pull_down_2. A negative position gives a negative
        // index and throws.
        return iconSetA[i % iconSetA.length];
    }
    public static Integer getIconB(int i) {
        return iconSetB[i % iconSetB.length];
    }
    public static Integer getSelectedBackground(int i) {
        return getIconA(i);
    }
    public static Integer getNormalBackground(int i) {
        return getIconB(i);
    }
    public static Integer getSelectedBackgroundRes(int i) {
        return getIconA(i);
    }
    public static Integer getBackgroundRes(int i) {
        return getIconB(i);
    }
}
