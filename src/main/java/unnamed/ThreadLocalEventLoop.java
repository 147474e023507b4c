/*
 * Gives each thread its own EventLoop. The first call on a thread creates a BlockingEventLoop
 * bound to that thread and caches it, and later calls return the same loop.
 */
package unnamed;

public abstract class ThreadLocalEventLoop {

    public static final ThreadLocal CURRENT_THREAD_LOCAL = new ThreadLocal<>();

    public static EventLoop getEventLoop() {
        ThreadLocal threadLocal = CURRENT_THREAD_LOCAL;
        EventLoop handler = (EventLoop) threadLocal.get();
        if (handler == null) {
            handler = new BlockingEventLoop(Thread.currentThread());
            threadLocal.set(handler);
        }
        return handler;
    }
}
