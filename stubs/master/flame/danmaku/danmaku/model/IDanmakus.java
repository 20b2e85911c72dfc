// Stands in for DanmakuFlameMaster (master.flame.danmaku), which no registry serves: the members the app calls.
package master.flame.danmaku.danmaku.model;

/** A collection of danmakus. */
public interface IDanmakus {
    boolean addItem(BaseDanmaku item);

    int size();

    boolean isEmpty();
}
