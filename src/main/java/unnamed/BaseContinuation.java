/*
 * Abstract continuation base that keeps only the delegate it is given; its context is always empty
 * and resuming does nothing.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

/**
 * Stand-in for the kotlin continuation bases the library copies extend (BaseContinuationImpl /
 * SuspendLambda, RestrictedContinuationImpl, kotlinx ScopeCoroutine).
 */
public abstract class BaseContinuation implements Continuation {
    public Continuation delegate;

    public BaseContinuation(Continuation delegate) {
        this.delegate = delegate;
    }

    /**
     * The context argument is ignored; getContext still returns the empty context.
     */
    public BaseContinuation(Continuation delegate, CoroutineContext context) {
        this.delegate = delegate;
    }

    /**
     * The arity is dropped and the completion becomes the delegate.
     */
    public BaseContinuation(int arity, Continuation completion) {
        this.delegate = completion;
    }

    public CoroutineContext getContext() {
        return EmptyCoroutineContext.INSTANCE;
    }

    /**
     * Returns its argument unchanged unless a subclass overrides it.
     */
    public Object invokeSuspend(Object result) {
        return result;
    }

    /**
     * Throws unless a subclass overrides it.
     */
    public Continuation create(Continuation completion, Object value) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void resumeWith(Object result) {
    }

    public void resume(Object value) {
    }

    public void tryResume(Object value) {
    }
}
