package unnamed;

import kotlin.coroutines.CoroutineContext;

/** Stand-in for kotlinx's internal Segment as SemaphoreSegment extends it. */
public abstract class Segment {
    public final long d;

    public Segment(long id, Segment prev, int pointers) {
        this.d = id;
    }

    public abstract int f();

    public abstract void g(int index, CoroutineContext context);

    public void h() {
    }
}
