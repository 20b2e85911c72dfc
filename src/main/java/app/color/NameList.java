/*
 * One shared string list that starts empty; only the reference is final.
 */
package app.color;

import java.util.ArrayList;
import java.util.List;

public class NameList {
    public static final List<String> emptyNames = new ArrayList<>();
}
