package unnamed;

import java.util.concurrent.CancellationException;

public final class HandleCancellationException extends CancellationException
{
    /**
     * Transient, so a deserialized copy of this exception has a null handle.
     */
    public final transient CallbackHandle handle;
    
    public HandleCancellationException(final String s, final CallbackHandleImpl handle) {
        super(s);
        this.handle = handle;
    }
}
