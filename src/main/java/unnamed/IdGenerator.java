/*
 * Shared atomic id counter, seeded at class load with elapsed realtime milliseconds truncated to
 * an int.
 */
package unnamed;

import android.os.SystemClock;

import java.util.concurrent.atomic.AtomicInteger;

abstract public class IdGenerator
{
    public static final AtomicInteger nextId = new AtomicInteger((int) SystemClock.elapsedRealtime());
}
