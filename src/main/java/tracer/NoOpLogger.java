/*
 * Logger that discards every entry: dispatch still runs the level and enabled checks, but onLog
 * does nothing, and one shared instance is provided.
 */
package tracer;

public final class NoOpLogger extends AbstractLogger
{
    public static final NoOpLogger instance = new NoOpLogger();

    public NoOpLogger()
    {
        super(60, true, Strategy.IGNORE);
    }

    @Override
    public void onLog(int entryLevel, Thread entryThread, long entryTimestamp, String entryTag, String entryText, Throwable entryError)
    {
        // do nothing
    }
}
