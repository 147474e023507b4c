package unnamed;

/** Stand-in for kotlinx's BlockingEventLoop. */
public class ThreadLoopHandler extends EventLoop {
    public final Thread thread;

    public ThreadLoopHandler(Thread thread) {
        this.thread = thread;
    }
}
