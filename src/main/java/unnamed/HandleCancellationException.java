/*
 * A CancellationException that also carries the coroutine Job it relates to. The Job is transient,
 * so serialization drops it.
 */
package unnamed;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.Job;

public final class HandleCancellationException extends CancellationException
{
    public final transient Job handle;
    
    public HandleCancellationException(final String s, final Job handle) {
        super(s);
        this.handle = handle;
    }
}
