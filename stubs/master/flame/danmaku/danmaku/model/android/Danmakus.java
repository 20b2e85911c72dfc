// Stands in for DanmakuFlameMaster (master.flame.danmaku), which no registry serves: the members the app calls.
package master.flame.danmaku.danmaku.model.android;

import java.util.ArrayList;
import java.util.List;

import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.IDanmakus;

/** A list of danmakus, kept in the order added. */
public class Danmakus implements IDanmakus {
    private final List<BaseDanmaku> items = new ArrayList<>();
    private final boolean duplicateMergingEnabled;

    public Danmakus(int sortType, boolean duplicateMergingEnabled) {
        this.duplicateMergingEnabled = duplicateMergingEnabled;
    }

    @Override
    public boolean addItem(BaseDanmaku item) {
        if (duplicateMergingEnabled && items.contains(item)) {
            return false;
        }
        return items.add(item);
    }

    @Override
    public int size() {
        return items.size();
    }

    @Override
    public boolean isEmpty() {
        return items.isEmpty();
    }
}
