package unnamed;

/** dynamicanimation's end-listener dispatch (stand-in: no listeners). */
public abstract class EndListenerSupport {
    public static void dispatchEnd() {
    }
}
