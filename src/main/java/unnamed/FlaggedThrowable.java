package unnamed;

public final class FlaggedThrowable
{
    /**
     * Shared instances with a null throwable. Both stay null when AbstractResolvableFuture.GENERATE_CANCELLATION_CAUSES is
     * set, so callers must then construct their own.
     */
    public static FlaggedThrowable FALSE_INSTANCE;
    public static FlaggedThrowable TRUE_INSTANCE;
    public final Throwable throwable;
    public final boolean value;
    
    static {
        if (AbstractResolvableFuture.GENERATE_CANCELLATION_CAUSES) {
            TRUE_INSTANCE = (FALSE_INSTANCE = null);
        }
        else {
            FALSE_INSTANCE = new FlaggedThrowable(null, false);
            TRUE_INSTANCE = new FlaggedThrowable(null, true);
        }
    }
    
    public FlaggedThrowable(final Throwable throwable, final boolean value) {
        this.value = value;
        this.throwable = throwable;
    }
}
