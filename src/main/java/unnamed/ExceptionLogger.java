package unnamed;

public class ExceptionLogger extends BaseHandler {
    @Override
    public final boolean handleException(Throwable throwable) {
        Coroutines.handleCoroutineException(context, throwable);
        return true;
    }

    public ExceptionLogger(uk coroutineContext, boolean active) {
        super(coroutineContext, active);
    }
}
