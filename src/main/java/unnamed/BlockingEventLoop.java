/*
 * An event loop tied to the thread passed at construction.
 */
package unnamed;

/** Stand-in for kotlinx's BlockingEventLoop. */
public class BlockingEventLoop extends EventLoop {
    public final Thread thread;

    public BlockingEventLoop(Thread thread) {
        this.thread = thread;
    }
}
