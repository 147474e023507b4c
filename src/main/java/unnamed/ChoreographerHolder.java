package unnamed;

/** Stand-in for dynamicanimation's frame-callback provider (kind). */
public class ChoreographerHolder {
    public int kind;

    public ChoreographerHolder(int kind) {
        this.kind = kind;
    }

    /** dynamicanimation: the scheduler's Choreographer, or the duration-scale listener it holds. */
    public Object value;
}
