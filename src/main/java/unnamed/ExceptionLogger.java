package unnamed;

import kotlin.coroutines.CoroutineContext;

public class ExceptionLogger extends AbstractCoroutine {
    @Override
    public final boolean handleException(Throwable throwable) {
        Coroutines.handleCoroutineException(context, throwable);
        return true;
    }

    public ExceptionLogger(CoroutineContext coroutineContext, boolean active) {
        super(coroutineContext, active);
    }
}
