/*
 * Wraps two icon resource ids and a label in a new Setting and appends it to the given list.
 */
package app.listener;

import java.util.ArrayList;

import app.model.Setting;

public final class ItemUtils {

    public static void addItem(Integer iconRes, Integer iconDarkRes, String label, ArrayList<Setting> list) {
        list.add(new Setting(iconRes, iconDarkRes, label));
    }
}
