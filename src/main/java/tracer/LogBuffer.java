/*
 * Holds log lines in a concurrent queue and writes them through a caller-supplied char array to up
 * to two writers. writeTo walks the queue in order and packs characters into the array with no
 * separator between lines. Each time the array fills, it is sent to both writers; after the last
 * line the partial tail is sent, and both writers are flushed. Lines stay in the queue after
 * writing; clear empties the queue and resets count.
 */
package tracer;

import java.io.IOException;
import java.io.Writer;
import java.util.Iterator;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicInteger;

public class LogBuffer implements Iterable<String>
{
    /**
     * The queue's iterator is weakly consistent: lines added or removed while writeTo runs may or
     * may not be written, and iteration never throws for it.
     */
    public ConcurrentLinkedQueue<String> entries = null;
    public AtomicInteger count = null;

    public LogBuffer()
    {
        entries = new ConcurrentLinkedQueue<String>();
        count = new AtomicInteger(0);
    }

    public void writeTo(Writer[] subscribers, char[] buffer)
        throws IOException
    {
        // Nothing is written if the array is null or empty or fewer than two writer slots are
        // given; with a zero-length array, cnt would stay 0 and the copy loop would never end.
        if(buffer == null || buffer.length == 0 || subscribers.length < 2)
            return;

        int entryIdx = 0;
        int bufferIdx = 0;
        int bufferLen = buffer.length;
        int bufferRem = bufferLen;
        String entry = null;
        int cnt = 0;
        int remaining = 0;
        Writer writerA = subscribers[0];
        Writer writerB = subscribers[1];

        for(Iterator<String> entryIt = this.iterator(); entryIt.hasNext();)
        {
            entry = entryIt.next();
            remaining = entry.length();
            entryIdx = 0;

            // Example with a 4-char array and lines "abc", "defgh": "abc" fills 3 chars, "d"
            // completes "abcd", which is written, and "efgh" fills and is written again, leaving
            // bufferIdx 0 and so no tail.
            while(remaining > 0)
            {
                // get max possible count to copy
                cnt = bufferRem > remaining ? remaining : bufferRem;

                // copy
                entry.getChars(entryIdx, entryIdx + cnt, buffer, bufferIdx);

                // update remaining count to copy for current entry
                remaining -= cnt;
                entryIdx += cnt;

                // update counts
                bufferIdx += cnt;
                bufferRem -= cnt;
                
                // write data if buffer full
                if(bufferRem == 0)
                {
                    // A null writer slot is skipped, so a single writer works with the other slot
                    // left null; a failed write only loses this chunk for that writer.
                    if(writerA != null)
                    {
                        try
                        {
                            writerA.write(buffer, 0, bufferLen);
                        }
                        catch(Exception exc)
                        {
                            // write failures are ignored
                        }
                    }

                    if(writerB != null)
                    {
                        try
                        {
                            writerB.write(buffer, 0, bufferLen);
                        }
                        catch(Exception exc)
                        {
                            // write failures are ignored
                        }
                    }

                    // The next chunk overwrites the array from the start, which is why both
                    // writers are called before this reset.
                    bufferIdx = 0;
                    bufferRem = bufferLen;
                }
            }
        }

        // process tail end
        if(bufferIdx > 0)
        {
            if(writerA != null)
            {
                try
                {
                    // Only the first bufferIdx chars belong to this pass; the rest of the array
                    // still holds an earlier chunk.
                    writerA.write(buffer, 0, bufferIdx);
                }
                catch(Exception exc)
                {
                    // write failures are ignored
                }
            }

            if(writerB != null)
            {
                try
                {
                    writerB.write(buffer, 0, bufferIdx);
                }
                catch(Exception exc)
                {
                    // write failures are ignored
                }
            }
        }

        // Flushing happens even when nothing was written, for example with an empty queue.
        if(writerA != null)
        {
            try
            {
                writerA.flush();
            }
            catch(Exception exc)
            {
                // flush failures are ignored
            }
        }

        if(writerB != null)
        {
            try
            {
                writerB.flush();
            }
            catch(Exception exc)
            {
                // flush failures are ignored
            }
        }

    }

    public void clear()
    {
        entries.clear();
        // count is reset together with the queue; writeTo neither reads nor changes it.
        count.set(0);
    }

    // Iterable

    @Override
    public Iterator<String> iterator()
    {
        return entries.iterator();
    }
}
