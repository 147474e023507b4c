/*
 * A CancellationException that carries the ValueTransformer which ended a flow early. Its
 * fillInStackTrace sets an empty trace and returns itself, so creating it records no frames.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class AbortFlowException extends CancellationException {

    public final transient ValueTransformer collector;

    public AbortFlowException(ValueTransformer collector) {
        super("Flow was aborted, no more elements needed");
        this.collector = collector;
    }

    @Override
    public final Throwable fillInStackTrace() {
        this.setStackTrace(new StackTraceElement[0]);
        return this;
    }
}
