/*
 * One shared AvatarStyle list that starts empty; any code can add to it.
 */
package app.color;

import java.util.ArrayList;
import java.util.List;

import app.edit.AvatarStyle;

public class ItemRegistry {
    public static final List<AvatarStyle> pendingItems = new ArrayList<>();
}
