/*
 * Supplies the built-in text templates as AvatarStyle entries. It fills the shared
 * ItemRegistry.pendingItems list the first time that list is empty and returns that same list on
 * every call. INSTANCE lets callers reuse one provider as a Callable.
 */
package app.avatar.callbacks2;

import android.graphics.Color;

import app.color.ItemRegistry;

import app.edit.AvatarStyle;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class TextTemplateProvider implements Callable {
    public static final TextTemplateProvider INSTANCE = new TextTemplateProvider();

    @Override // java.util.concurrent.Callable
    public final Object call() {
        // The list is shared state: whatever it already holds is returned as is, and any existing
        // entry, even one added elsewhere, skips the whole fill.
        ArrayList<AvatarStyle> list = (ArrayList<AvatarStyle>) ItemRegistry.pendingItems;
        // Fill the built-in templates only once
        if (list.size() <= 0) {
            // The first entry differs from the rest: its id is -1, its second argument is 0 and
            // every other field is null, while all the others pass 1 as the second argument.
            list.add(new AvatarStyle(-1, 0, (String) null, (String) null, (Integer) null, (Integer) null, (Integer) null, (Integer) null, (String) null, (Integer) null, (String) null, (String) null));
            // Each template passes one color twice, as the int from Color.parseColor and again as
            // the same hex string two arguments later, and its svg path follows svg/<id>.svg. The
            // (Integer) 0 in the fifth position is the color int 0, which Android treats as fully
            // transparent.
            list.add(new AvatarStyle(0, 1, (String) null, "生活明朗 万物可爱", (Integer) 0, (Integer) null, (Integer) null, Integer.valueOf(Color.parseColor("#000000")), "#000000", 17, "49d7ec4e004f48da918d21d770a9150f.otf", "svg/0.svg"));
            list.add(new AvatarStyle(1, 1, (String) null, "至此江湖再会", Integer.valueOf(Color.parseColor("#1B1B1B")), (Integer) null, (Integer) null, Integer.valueOf(Color.parseColor("#FFFFFF")), "#FFFFFF", 17, "49d7ec4e004f48da918d21d770a9150f.otf", "svg/1.svg"));
            list.add(new AvatarStyle(2, 1, (String) null, "恋爱选我我超甜", Integer.valueOf(Color.parseColor("#FFFFFF")), (Integer) null, (Integer) null, Integer.valueOf(Color.parseColor("#EF8787")), "#EF8787", 22, "43ab7b4848454b9b8d374859a59ce26e.ttf", "svg/2.svg"));
            list.add(new AvatarStyle(3, 1, (String) null, "长安归故里", Integer.valueOf(Color.parseColor("#FFFFFF")), (Integer) null, (Integer) null, Integer.valueOf(Color.parseColor("#69B0D8")), "#69B0D8", 17, "241d6ec3eda2426b852a3cd3b9de1a53.ttf", "svg/3.svg"));
            // -1 is the int that Color.parseColor("#FFFFFF") returns (0xFFFFFFFF as a signed int),
            // so it matches the hex string beside it.
            list.add(new AvatarStyle(4, 1, (String) null, "故里有长安", Integer.valueOf(Color.parseColor("#434343")), (Integer) null, (Integer) null, -1, "#FFFFFF", 17, "241d6ec3eda2426b852a3cd3b9de1a53.ttf", "svg/4.svg"));
            list.add(new AvatarStyle(5, 1, (String) null, "单身待撩", Integer.valueOf(Color.parseColor("#F18F8F")), (Integer) null, (Integer) null, Integer.valueOf(Color.parseColor("#FFFFFF")), "#FFFFFF", 22, "43ab7b4848454b9b8d374859a59ce26e.ttf", "svg/5.svg"));
            list.add(new AvatarStyle(6, 1, (String) null, "臭弟弟", Integer.valueOf(Color.parseColor("#90ABD6")), (Integer) null, (Integer) null, Integer.valueOf(Color.parseColor("#FFFFFF")), "#FFFFFF", 22, "43ab7b4848454b9b8d374859a59ce26e.ttf", "svg/6.svg"));
            list.add(new AvatarStyle(7, 1, (String) null, "男盆友", (Integer) 0, (Integer) null, (Integer) null, Integer.valueOf(Color.parseColor("#000000")), "#000000", 17, "fde893684381462b989e4e42227b9e94.otf", "svg/7.svg"));
            list.add(new AvatarStyle(8, 1, (String) null, "小仙女", (Integer) 0, (Integer) null, (Integer) null, Integer.valueOf(Color.parseColor("#F18FB6")), "#F18FB6", 17, "fde893684381462b989e4e42227b9e94.otf", "svg/8.svg"));
            // Ids run from 0 to 8 and then from 11 to 14, so an id does not equal its list index;
            // with the -1 entry in front, id 0 sits at index 1.
            list.add(new AvatarStyle(11, 1, (String) null, "CDX", Integer.valueOf(Color.parseColor("#2C4829")), (Integer) null, (Integer) null, Integer.valueOf(Color.parseColor("#FFFFFF")), "#FFFFFF", 22, "43ab7b4848454b9b8d374859a59ce26e.ttf", "svg/11.svg"));
            list.add(new AvatarStyle(12, 1, (String) null, "awsl", (Integer) 0, (Integer) null, (Integer) null, Integer.valueOf(Color.parseColor("#FF0000")), "#FF0000", 22, "fde893684381462b989e4e42227b9e94.otf", "svg/12.svg"));
            list.add(new AvatarStyle(13, 1, (String) null, "积极废人", Integer.valueOf(Color.parseColor("#A48BBA")), (Integer) null, (Integer) null, Integer.valueOf(Color.parseColor("#FFFFFF")), "#FFFFFF", 17, "49d7ec4e004f48da918d21d770a9150f.otf", "svg/13.svg"));
            list.add(new AvatarStyle(14, 1, (String) null, "不打游戏!", Integer.valueOf(Color.parseColor("#564940")), (Integer) null, (Integer) null, Integer.valueOf(Color.parseColor("#FFFFFF")), "#FFFFFF", 22, "43ab7b4848454b9b8d374859a59ce26e.ttf", "svg/14.svg"));
        }
        // After the first fill the list holds fourteen entries: the id -1 entry plus thirteen
        // templates.
        return list;
    }
}
