/*
 * Completion handle for a future. set and setException mark the handle completed and pass the
 * result to the SafeFuture's delegate; when the delegate accepts it, they drop every reference.
 * finalize runs when the handle is garbage collected. It fails a still-pending delegate with a
 * StatusException that names the tag, and if neither setter ran, it completes future with null.
 */
package unnamed;

public final class Completer
{
    public Object tag;
    public SafeFuture completer;
    public ResolvableFuture future;
    public boolean completed;

    public final void set(Object value)
    {
        completed = true;

        SafeFuture completer = this.completer;

        // References are cleared only when the delegate accepts the value. completed is already
        // true even when the delegate rejects it.
        if (completer != null && completer.delegate.set(value))
        {
            tag = null;
            this.completer = null;
            future = null;
        }
    }

    public final void setException(Throwable throwable)
    {
        completed = true;

        SafeFuture completer = this.completer;

        if (completer != null && completer.delegate.setException(throwable))
        {
            tag = null;
            this.completer = null;
            future = null;
        }
    }

    @Override
    public final void finalize()
    {
        AbstractResolvableFuture future;

        SafeFuture completer = this.completer;

        if (completer != null)
        {
            AbstractResolvableFuture delegate = completer.delegate;
            if (!delegate.isDone())
            {
                String message = "The completer object was garbage collected - this future would otherwise never complete. The tag was: "
                    + tag;

                delegate.setException(new StatusException(1, message));
            }
        }

        // Both setters set completed before anything else, so this branch runs only when neither
        // was ever called.
        if (!completed)
        {
            future = this.future;

            if (future != null)
            {
                future.set(null);
            }
        }
    }
}
