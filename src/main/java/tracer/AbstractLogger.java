/*
 * Base for log sinks: dispatch filters each entry by the enabled flag and a level bitmask, then
 * hands it to the subclass's onLog.
 */
package tracer;

public abstract class AbstractLogger
{
    public volatile int level = 60;

    public volatile boolean enabled = true;

    public Strategy policy = Strategy.IGNORE;

    public AbstractLogger(int level, boolean enabled, Strategy policy)
    {
        this.level = level;
        this.enabled = enabled;
        this.policy = policy;
    }

    public void dispatch(int level, Thread thread, long timestamp, String tag, String message, Throwable error)
    {
        // An entry passes only if all its bits are in this.level: with 60 (binary 111100), 4 and
        // 12 pass, 2 fails, and 0 always passes.
        if(enabled && (level == (this.level & level)))
            onLog(level, thread, timestamp, tag, message, error);
    }

    public abstract void onLog(int entryLevel, Thread entryThread, long entryTimestamp, String entryTag, String entryText, Throwable entryError);
}
